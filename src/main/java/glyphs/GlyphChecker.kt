/*
 * Gives each checker its own TextPaint. The StringBuilder slot is per thread, is shared by all
 * checkers, and stays empty until a thread sets it.
 */
package glyphs

import android.text.TextPaint

/** Asks its paint whether a glyph can be drawn. */
class GlyphChecker {
    @JvmField
    val paint = TextPaint()

    companion object {
        @JvmField
        val BUILDER = ThreadLocal<StringBuilder>()
    }
}
