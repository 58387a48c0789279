/*
 * Holds a messenger, a channel name, a codec and an optional task queue. setHandler passes its
 * handler, null included, to the messenger under this channel's name.
 */
package app.core

import channels.CallHandler
import codecs.MessageCodec
import messaging.Messenger

/** A named channel on a messenger; its handler receives the channel's calls. */
class MessageChannel(val messenger: Messenger, val name: String, val codec: MessageCodec, val taskQueue: Any?) {
    fun setHandler(handler: CallHandler?) {
        messenger.setMessageHandler(name, handler)
    }
}
