// Stand-in for the outside preconditions helper; fails a state check.
package v1;
public final class c_2 {
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
