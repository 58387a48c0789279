// Stand-in for the outside channel flow; holds what it is given.
package lj;

public final class c_2 {
    public final Object block;
    public final mi.h_2 context;
    public final int capacity;
    public final kj.a_2 overflow;

    public c_2(Object block, mi.h_2 context, int capacity, kj.a_2 overflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }
}
