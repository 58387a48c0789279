// Stand-in for the outside message helper; e gives the message prefix followed by the value.
package ve;

public final class h_2 {
    public static String e(Object value, String prefix) {
        return prefix + value;
    }
}
