// Stand-in for the outside coroutine scope; r gives its context.
package ij;

public final class x_2 {
    private final mi.h_2 a;

    public x_2(mi.h_2 context) {
        this.a = context;
    }

    public mi.h_2 r() {
        return a;
    }
}
