// Stand-in for the outside marker of a kind.
package u7;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
