// Stand-in for the outside serialization registry: its four maps.
package q6;

import java.util.HashMap;

public final class k0_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
}
