// Stand-in for the outside source interface.
package ck;

public interface t0_2 {
}
