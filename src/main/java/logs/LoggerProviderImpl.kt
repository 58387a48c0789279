package logs

import resources.ResourceInfo
import java.util.logging.Logger

class LoggerProviderImpl(val resource: ResourceInfo, val limits: Any?, val processors: List<Any?>, val configurator: Any?) {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(LoggerProviderImpl::class.java.name)
    }
}
