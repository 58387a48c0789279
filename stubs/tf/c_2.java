// Stand-in for the outside type token.
package tf;

public final class c_2 {
}
