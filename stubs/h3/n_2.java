// Stand-in for the outside image reader over the ImageReader a holder keeps in X.
package h3;
import android.media.ImageReader;
public final class n_2 extends h0.h1_2 {
    private final int b;
    public n_2(d6.r_2 holder, int kind) {
        super((ImageReader) holder.X);
        this.b = kind;
    }
}
