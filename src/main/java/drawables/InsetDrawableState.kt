/*
 * Holds a drawable, its insets and a mutable bounds Rect that starts empty. applyBounds hands the
 * four edges it is given to the drawable's setBounds exactly as they are.
 */
package drawables

import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Bounds of an inset drawable: the raw bounds, the insets, and the drawable they wrap. */
class InsetDrawableState(val drawable: Drawable, val insets: Rect) {
    val bounds = Rect()

    companion object {
        @JvmStatic
        fun applyBounds(state: InsetDrawableState, left: Int, top: Int, right: Int, bottom: Int) {
            state.drawable.setBounds(left, top, right, bottom)
        }
    }
}
