/*
 * A single-method sink for text log messages, used when sound pools are loaded.
 */
package audio

interface AudioLogger {
    fun log(message: String)
}
