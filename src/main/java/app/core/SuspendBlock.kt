/*
 * A functional interface for a suspending block that runs against a FlowSink collector.
 */
package app.core

import flow.FlowSink

fun interface SuspendBlock {
    suspend fun run(collector: FlowSink<Any?>)
}
