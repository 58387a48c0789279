// Stand-in for the outside support action-mode callback interface.
package k;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean a(b_2 mode, MenuItem item);

    boolean f(b_2 mode, Menu menu);

    boolean h(b_2 mode, Menu menu);

    void j(b_2 mode);
}
