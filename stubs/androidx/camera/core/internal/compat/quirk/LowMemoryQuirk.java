// Stand-in for the outside low-memory device quirk.
package androidx.camera.core.internal.compat.quirk;
/**
 * An empty class here, unlike CameraX's, which implements Quirk.
 */
public final class LowMemoryQuirk {
}
