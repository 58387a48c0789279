// Stand-in for the outside quirks list; finds a quirk by class.
package n0;
import java.util.List;
public final class t1_2 {
    private final List a;
    public t1_2(List quirks) {
        this.a = quirks;
    }
    public boolean a(Class type) {
        return b(type) != null;
    }
    public Object b(Class type) {
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
