/*
 * An empty class with no state and no behaviour.
 */
package state

class StateHolder
