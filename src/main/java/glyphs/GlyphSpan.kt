package glyphs

/** Marks a run of text drawn as one glyph; deleteSpanAtCursor removes it whole. */
class GlyphSpan
