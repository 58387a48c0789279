/*
 * An empty clock class that exposes one shared INSTANCE to Java as a static field.
 */
package clocks

class DefaultClock {
    companion object {
        @JvmField
        val INSTANCE = DefaultClock()
    }
}
