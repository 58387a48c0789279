/*
 * Reads FlatBuffers field offsets. A table's first int is the distance back to its vtable, the
 * vtable's first short is the vtable's own length, and each later short is a field's offset; a
 * slot at or beyond that length is treated as absent.
 */
package glyphs

import java.nio.ByteBuffer

/** A FlatBuffers table: its buffer and the position of the table in it. */
class MetadataTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The field's offset from the table start, read from the table's vtable; 0 when absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
