/*
 * A suspending consumer that receives each emitted value of type T.
 */
package flow

fun interface FlowSink<T> {
    suspend fun emit(value: T)
}
