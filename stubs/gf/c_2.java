// Stand-in for the outside reply callback.
package gf;

public interface c_2 {
    void a(Object reply);
}
