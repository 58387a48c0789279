// Stand-in for the outside capture option unpacker; applies a config's options to a builder.
package s;
public interface r_2 {
    void a(n0.c1_2 config, e0.w_2 builder);
}
