package metrics

import clocks.DefaultClock
import resources.ResourceInfo
import java.util.logging.Logger

class MeterProviderImpl(
    val producers: List<Any?>,
    val readers: Map<Any?, Any?>,
    val views: List<Any?>,
    val resource: ResourceInfo,
    val clock: DefaultClock,
    val configurator: Any?
) {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(MeterProviderImpl::class.java.name)
    }
}
