// Stand-in for the outside incorrect-JPEG-metadata device quirk.
package androidx.camera.core.internal.compat.quirk;
/**
 * An empty class here, unlike CameraX's, which implements Quirk.
 */
public final class IncorrectJpegMetadataQuirk {
}
