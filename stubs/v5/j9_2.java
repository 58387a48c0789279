// Stand-in for the outside image reader factory; a holder whose X is a new ImageReader.
package v5;
import android.media.ImageReader;
public final class j9_2 {
    public static d6.r_2 a(int width, int height, int format, int maxImages) {
        d6.r_2 holder = new d6.r_2();
        holder.X = ImageReader.newInstance(width, height, format, maxImages);
        return holder;
    }
}
