// Stand-in for the outside safe-close image reader; holds the reader it wraps, close() closes it.
package h0;
public final class s1_2 {
    public final n0.g1_2 a;
    public s1_2(n0.g1_2 reader) {
        this.a = reader;
    }
    public void close() {
        a.close();
    }
}
