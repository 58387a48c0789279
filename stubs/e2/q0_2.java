// Stand-in for the outside completion handler; holds the callback and the store.
package e2;

public final class q0_2 {
    public final z_2 callback;
    public final app.crypto.SecureStore store;

    public q0_2(z_2 callback, app.crypto.SecureStore store) {
        this.callback = callback;
        this.store = store;
    }
}
