// Stand-in for the outside camera.
package s;

public final class c_2 {
}
