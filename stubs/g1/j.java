// Stand-in for the outside simple array map; a map with get and put.
package g1;

import java.util.HashMap;

public final class j extends HashMap {
    public j(int capacity) {
        super(capacity);
    }
}
