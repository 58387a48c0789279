// Stand-in for the outside capture node input; holds what it is given and its surfaces.
package m0;
import android.util.Size;
import java.util.List;
public final class a_2 {
    public final Size g;
    public final int h;
    public final List f;
    public final boolean i;
    public final t1.e_2 j;
    public final t1.e_2 k;
    public n0.w0_2 a;
    public n0.w0_2 b;
    public n0.w0_2 c;
    public a_2(Size size, int format, List formats, boolean alternate, t1.e_2 edge, t1.e_2 errorEdge) {
        this.g = size;
        this.h = format;
        this.f = formats;
        this.i = alternate;
        this.j = edge;
        this.k = errorEdge;
    }
}
