// Stand-in for the outside suspend block of a store; holds what it is given.
package b0;

public final class o0 {
    public final app.crypto.SecureStore store;
    public final Object value;
    public final int kind;

    public o0(app.crypto.SecureStore store, Object value, int kind) {
        this.store = store;
        this.value = value;
        this.kind = kind;
    }
}
