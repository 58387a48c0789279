// Stand-in for the outside executors helper; the shared background executor and the main-thread one.
package v5;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
public final class zc_2 {
    private static final r0.g_2 a = new r0.g_2();
    public static r0.g_2 c() {
        return a;
    }
    public static Executor d() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
