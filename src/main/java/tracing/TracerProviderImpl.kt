package tracing

import clocks.DefaultClock
import resources.ResourceInfo
import java.util.logging.Logger

class TracerProviderImpl(
    val clock: DefaultClock,
    val idSource: Any?,
    val resource: ResourceInfo,
    val limits: Any?,
    val sampler: Any?,
    val processors: List<Any?>,
    val configurator: Any?
) {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TracerProviderImpl::class.java.name)
    }
}
