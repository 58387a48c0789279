// Stand-in for the outside immediate surface; holds a surface, its size and format.
package h0;
import android.util.Size;
import android.view.Surface;
public final class z1_2 extends n0.w0_2 {
    private final Surface f;
    private final Size g;
    private final int h;
    public z1_2(Surface surface, Size size, int format) {
        this.f = surface;
        this.g = size;
        this.h = format;
    }
}
