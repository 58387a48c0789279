// Stand-in for the outside camera state.
package s;

public final class v_2 {
}
