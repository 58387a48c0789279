// Stand-in for the outside capture node; holds its readers and its input, unset until built.
package c4;
public final class l_2 {
    public h0.s1_2 X;
    public h0.s1_2 Y;
    public m0.a_2 Z;
}
