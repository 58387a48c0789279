/*
 * A suspending callback that receives the collector and the exception a block threw.
 */
package handlers

import flow.FlowSink

fun interface ErrorHandler {
    suspend fun handle(collector: FlowSink<Any?>, error: Throwable)
}
