// Stand-in for the outside capture callbacks helper; adds one callback.
package v5;
public final class bc_2 {
    public static void a(m0.e_2 callbacks, Object callback) {
        callbacks.a.add(callback);
    }
}
