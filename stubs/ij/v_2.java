// Stand-in for the outside job key of a context.
package ij;

public final class v_2 {
    public static final v_2 Y = new v_2();
}
