/*
 * Starts from the shared default clock and resource and three SwitchSupplier values told apart
 * only by kind 0, 1 and 2. Its processors list starts empty and stays mutable, so callers can add
 * to it.
 */
package tracing

import clocks.DefaultClock
import functions.SwitchSupplier
import resources.ResourceInfo

/** The defaults a tracer provider is built from. */
class TracerProviderSettings {
    val configuratorBuilder = io.opentelemetry.sdk.internal.j(1)
    val clock = DefaultClock.INSTANCE
    val idSource = SwitchSupplier(0)
    val resource = ResourceInfo.DEFAULT
    val limits = SwitchSupplier(1)
    val sampler = SwitchSupplier(2)
    val processors = ArrayList<Any?>()
}
