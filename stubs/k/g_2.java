// Stand-in for the outside framework action mode over a support one; each call goes to b.
package k;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Unlike the library wrapper, getTag, setTag and the title-optional methods are not forwarded
 * here, so they stay on this ActionMode and never reach b.
 */
public final class g_2 extends ActionMode {
    public final Context a;
    public final b_2 b;

    public g_2(Context context, b_2 mode) {
        this.a = context;
        this.b = mode;
    }

    @Override public void setTitle(CharSequence title) { b.setTitle(title); }
    @Override public void setTitle(int resId) { b.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { b.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { b.setSubtitle(resId); }
    @Override public void setCustomView(View view) { b.setCustomView(view); }
    @Override public void invalidate() { b.invalidate(); }
    @Override public void finish() { b.finish(); }
    @Override public Menu getMenu() { return new l.d0_2(a, (l.n_2) b.getMenu()); }
    @Override public CharSequence getTitle() { return b.getTitle(); }
    @Override public CharSequence getSubtitle() { return b.getSubtitle(); }
    @Override public View getCustomView() { return b.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return b.getMenuInflater(); }
}
