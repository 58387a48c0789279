/*
 * An object that exposes init to Java as a static method; calling init changes no state.
 */
package support

/** Start-up hook that ServiceHost.create() runs; nothing in the library needs setting up yet. */
object Initializer {
    @JvmStatic
    fun init() {
    }
}
