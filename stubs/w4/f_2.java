// Stand-in for the outside work step.
package w4;

public interface f_2 {
}
