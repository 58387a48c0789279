// Stand-in for the outside camera config.
package n0;

public final class n0_2 {
}
