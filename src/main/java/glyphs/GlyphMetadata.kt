/*
 * Wraps a MetadataTable together with a mutable int glyphState that starts at 0.
 */
package glyphs

/** One glyph's metadata table and the cached answer of the glyph check. */
class GlyphMetadata(private val table: MetadataTable) {
    @JvmField
    var glyphState = 0

    fun metadataTable(): MetadataTable = table
}
