/*
 * A functional interface that accepts one value of any type, null included.
 */
package functions

fun interface ValueConsumer {
    fun accept(value: Any?)
}
