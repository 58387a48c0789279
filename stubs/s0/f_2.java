// Stand-in for the outside future wrapper; runs a listener when the future completes.
package s0;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
public final class f_2 {
    private final CompletableFuture b;
    private f_2(CompletableFuture future) {
        this.b = future;
    }
    public static f_2 d(CompletableFuture future) {
        return new f_2(future);
    }
    public void a(Runnable r, Executor executor) {
        b.whenComplete((v, t) -> executor.execute(r));
    }
}
