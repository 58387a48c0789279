/*
 * A suspending producer that sends its values into the collector handed to intercept.
 */
package flow

interface FlowSource<T> {
    suspend fun intercept(collector: FlowSink<T>)
}
