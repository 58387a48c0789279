// Stand-in for the outside background executor; runs tasks on one background thread.
package r0;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
public final class g_2 implements Executor {
    private final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    });
    @Override
    public void execute(Runnable r) {
        a.execute(r);
    }
}
