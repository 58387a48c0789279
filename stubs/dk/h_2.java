// Stand-in for the outside socket source; bound to its socket store.
package dk;

public final class h_2 implements ck.t0_2 {
    public final app.crypto.SecureStore a;

    public h_2(app.crypto.SecureStore store) {
        this.a = store;
    }
}
