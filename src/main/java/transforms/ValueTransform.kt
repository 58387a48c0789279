/*
 * Maps one value to another; both the input and the result may be null.
 */
package transforms

fun interface ValueTransform {
    fun transform(value: Any?): Any?
}
