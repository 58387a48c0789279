/*
 * A value holder for a logger provider's resource, limits, processors and configurator.
 */
package logs

import resources.ResourceInfo

class LoggerProviderImpl(val resource: ResourceInfo, val limits: Any?, val processors: List<Any?>, val configurator: Any?)
