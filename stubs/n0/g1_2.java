// Stand-in for the outside image reader interface.
package n0;
import android.media.Image;
import android.view.Surface;
import java.util.concurrent.Executor;
public interface g1_2 {
    Surface getSurface();
    Image acquireLatestImage();
    void c(j6.v_2 listener, Executor executor);
    void close();
}
