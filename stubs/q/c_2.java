// Stand-in for the outside task.
package q;

public final class c_2 {
}
