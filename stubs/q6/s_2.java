// Stand-in for the outside lite key parser; a is its object identifier.
package q6;

public class s_2 {
    public final x6.a_2 a;

    public s_2(x6.a_2 identifier) {
        this.a = identifier;
    }
}
