// Stand-in for the outside capture callbacks; a list of callbacks.
package m0;
import java.util.ArrayList;
public final class e_2 {
    public final ArrayList a = new ArrayList();
}
