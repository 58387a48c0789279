// Stand-in for the outside parameters.
package d0;

public final class p_2 {
}
