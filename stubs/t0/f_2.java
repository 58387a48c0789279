// Stand-in for the outside IO config option keys; the IO executor key.
package t0;
public final class f_2 {
    public static final String V = "ioExecutor";
}
