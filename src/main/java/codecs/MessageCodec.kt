/*
 * An empty codec class that exposes one shared INSTANCE to Java as a static field.
 */
package codecs

class MessageCodec {
    companion object {
        @JvmField
        val INSTANCE = MessageCodec()
    }
}
