/*
 * A single-method interface for registering a CallHandler, which may be null, under a channel
 * name.
 */
package messaging

import channels.CallHandler

/** The host's messenger: it keeps one handler per channel name. */
interface Messenger {
    fun setMessageHandler(channel: String, handler: CallHandler?)
}
