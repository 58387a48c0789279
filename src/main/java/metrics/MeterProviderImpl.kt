/*
 * A value holder for a meter provider's producers, keyed readers, views, resource, clock and
 * configurator.
 */
package metrics

import clocks.DefaultClock
import resources.ResourceInfo

class MeterProviderImpl(
    val producers: List<Any?>,
    val readers: Map<Any?, Any?>,
    val views: List<Any?>,
    val resource: ResourceInfo,
    val clock: DefaultClock,
    val configurator: Any?
)
