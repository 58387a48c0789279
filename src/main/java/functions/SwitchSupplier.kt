/*
 * Wraps a single int kind and has no other state or behaviour.
 */
package functions

class SwitchSupplier(val kind: Int)
