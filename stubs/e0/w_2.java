// Stand-in for the outside capture config builder; holds what the unpacker sets, f() builds it.
package e0;
import java.util.HashMap;
import java.util.Map;
public final class w_2 {
    public final HashMap a = new HashMap();
    public Map f() {
        return new HashMap(a);
    }
}
