// Stand-in for the outside receiver.
package hi;

public final class a_2 {
}
