// Stand-in for the outside image reader over an ImageReader, with its capture callbacks.
package h0;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.concurrent.Executor;
public class h1_2 implements n0.g1_2 {
    public final m0.e_2 Y = new m0.e_2();
    private final ImageReader a;
    public h1_2(int width, int height, int format, int maxImages) {
        this(ImageReader.newInstance(width, height, format, maxImages));
    }
    public h1_2(ImageReader reader) {
        this.a = reader;
    }
    @Override
    public Surface getSurface() {
        return a.getSurface();
    }
    @Override
    public Image acquireLatestImage() {
        // Returns the raw Image, while the library proxy wraps each image it acquires in an image
        // proxy.
        return a.acquireLatestImage();
    }
    @Override
    public void c(j6.v_2 listener, Executor executor) {
        a.setOnImageAvailableListener(r -> executor.execute(() -> listener.a(this)), new Handler(Looper.getMainLooper()));
    }
    @Override
    public void close() {
        a.close();
    }
}
