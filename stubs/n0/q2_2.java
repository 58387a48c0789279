// Stand-in for the outside use-case config option keys; the option unpacker key.
package n0;
public final class q2_2 {
    public static final String C = "captureConfigUnpacker";
}
