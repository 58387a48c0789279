// Stand-in for the outside image-available listener of a capture node; takes the latest image and closes it.
package j6;
import android.media.Image;
public final class v_2 {
    private final c4.l_2 a;
    public v_2(c4.l_2 node) {
        this.a = node;
    }
    public void a(n0.g1_2 reader) {
        Image image = reader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }
}
