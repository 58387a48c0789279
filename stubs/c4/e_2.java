// Stand-in for the outside camera callback.
package c4;

public final class e_2 {
}
