// Stand-in for the outside thread check; fails when not on the main thread.
package v5;
import android.os.Looper;
public final class vc_2 {
    public static void a() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
