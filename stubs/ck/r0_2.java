// Stand-in for the outside sink interface.
package ck;

public interface r0_2 {
}
