// Stand-in for the outside socket interface: its source, its sink, and cancel.
package ck;

public interface s0_2 {
    t0_2 getSource();

    r0_2 getSink();

    void cancel();
}
