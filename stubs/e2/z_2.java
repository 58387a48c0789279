// Stand-in for the outside completion callback.
package e2;

public interface z_2 {
}
