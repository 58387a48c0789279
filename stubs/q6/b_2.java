// Stand-in for the outside key parser; a is its object identifier.
package q6;

public class b_2 {
    public final x6.a_2 a;

    public b_2(x6.a_2 identifier) {
        this.a = identifier;
    }
}
