/*
 * Holds one shared DEFAULT value and exposes it to Java as a static field.
 */
package types

object TypeTokens {
    @JvmField
    val DEFAULT = tf.c_2()
}
