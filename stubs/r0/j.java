// Stand-in for the outside sequential executor; runs tasks one after another on the given executor.
package r0;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
public final class j implements Executor {
    private final Executor a;
    private final ArrayDeque<Runnable> b = new ArrayDeque<>();
    private boolean c;
    public j(Executor executor) {
        this.a = executor;
    }
    @Override
    public synchronized void execute(Runnable r) {
        b.add(r);
        if (!c) {
            c = true;
            a.execute(this::d);
        }
    }
    private void d() {
        Runnable r;
        synchronized (this) {
            r = b.poll();
            if (r == null) {
                c = false;
                return;
            }
        }
        try {
            r.run();
        } finally {
            // Each task is posted separately, while the library executor drains the queue in one
            // worker loop.
            a.execute(this::d);
        }
    }
}
