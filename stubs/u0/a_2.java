// Stand-in for the outside device quirks holder; this device has none.
package u0;
import java.util.ArrayList;
public final class a_2 {
    public static final n0.t1_2 a = new n0.t1_2(new ArrayList());
}
