// Stand-in for the outside surface-closed callback; closes the reader (kind 1 has none).
package m0;
public final class c_2 implements Runnable {
    private final h0.s1_2 a;
    private final int b;
    public c_2(h0.s1_2 reader, int kind) {
        this.a = reader;
        this.b = kind;
    }
    @Override
    public void run() {
        if (b != 1) {
            a.close();
        }
    }
}
