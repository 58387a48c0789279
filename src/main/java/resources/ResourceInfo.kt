/*
 * An empty class that exposes one shared DEFAULT instance to Java as a static field.
 */
package resources

class ResourceInfo {
    companion object {
        @JvmField
        val DEFAULT = ResourceInfo()
    }
}
