/*
 * A value holder for a tracer provider's clock, id source, resource, limits, sampler, processors
 * and configurator.
 */
package tracing

import clocks.DefaultClock
import resources.ResourceInfo

class TracerProviderImpl(
    val clock: DefaultClock,
    val idSource: Any?,
    val resource: ResourceInfo,
    val limits: Any?,
    val sampler: Any?,
    val processors: List<Any?>,
    val configurator: Any?
)
