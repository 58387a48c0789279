// Stand-in for the outside check for an unsupported option; always throws.
package ak;
public final class a_2 {
    public static void a() {
        throw new UnsupportedOperationException("Option not supported");
    }
}
