/*
 * Runs a SuspendBlock and turns any exception it throws into a return value instead of letting the
 * failure propagate to the caller.
 */
package flow

import app.core.SuspendBlock

object FlowOps {
    /** Runs the block with the collector; returns what it threw, or null. */
    @JvmStatic
    suspend fun catchFailure(block: SuspendBlock, collector: FlowSink<Any?>): Throwable? {
        try {
            block.run(collector)
        } catch (e: Throwable) {
            return e
        }
        return null
    }
}
