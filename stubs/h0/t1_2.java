// Stand-in for the outside capture node callback; holds the node and its kind.
package h0;
public final class t1_2 {
    private final c4.l_2 a;
    private final int b;
    public t1_2(c4.l_2 node, int kind) {
        this.a = node;
        this.b = kind;
    }
}
