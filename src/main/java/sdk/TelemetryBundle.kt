/*
 * An immutable grouping of the tracer, meter and logger providers with one propagator set.
 */
package sdk

import logs.LoggerProviderImpl
import metrics.MeterProviderImpl
import propagation.PropagatorSet
import tracing.TracerProviderImpl

class TelemetryBundle(
    val tracerProvider: TracerProviderImpl,
    val meterProvider: MeterProviderImpl,
    val loggerProvider: LoggerProviderImpl,
    val propagators: PropagatorSet
)
