/*
 * An empty class with no state and no behaviour.
 */
package propagation

class PropagatorSet
