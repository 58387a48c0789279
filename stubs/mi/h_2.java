// Stand-in for the outside coroutine context; K finds the element for a key. X is the empty context.
package mi;

import java.util.Collections;
import java.util.Map;

public final class h_2 {
    public static final h_2 X = new h_2(Collections.emptyMap());
    private final Map a;

    public h_2(Map elements) {
        this.a = elements;
    }

    public Object K(Object key) {
        return a.get(key);
    }
}
