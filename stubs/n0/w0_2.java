// Stand-in for the outside deferrable surface; a() closes it and completes e.
package n0;
import java.util.concurrent.CompletableFuture;
public class w0_2 {
    public final CompletableFuture e = new CompletableFuture();
    public void a() {
        e.complete(null);
    }
}
