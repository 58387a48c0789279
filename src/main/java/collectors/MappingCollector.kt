/*
 * Wraps a FlowSink so that each emitted value passes through transform first. Emitting suspends
 * until the wrapped collector has accepted the result.
 */
package collectors

import flow.FlowSink
import transforms.ValueTransform

/** Emits each value downstream after the transform. */
class MappingCollector(val collector: FlowSink<Any?>, val transform: ValueTransform, val kind: Int) : FlowSink<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(transform.transform(value))
    }
}
