// Stand-in for the outside socket sink; bound to its socket store.
package dk;

public final class g_2 implements ck.r0_2 {
    public final app.crypto.SecureStore a;

    public g_2(app.crypto.SecureStore store) {
        this.a = store;
    }
}
