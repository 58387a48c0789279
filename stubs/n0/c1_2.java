// Stand-in for the outside capture use-case config; options in a map, plus the input format.
package n0;
import java.util.HashMap;
public final class c1_2 {
    public static final String e0 = "outputFormat";
    public static final String g0 = "postviewEnabled";
    public final HashMap a = new HashMap();
    private final int b;
    public c1_2(int inputFormat) {
        this.b = inputFormat;
    }
    public int r() {
        return b;
    }
    public Object c(Object key, Object defaultValue) {
        return a.containsKey(key) ? a.get(key) : defaultValue;
    }
}
