/*
 * Holds an AudioAttributes usage and content type. toAudioAttributes builds a new attributes
 * object from both on every call.
 */
package audio

import android.media.AudioAttributes

/** What a sound is for; equal specs give equal attributes. */
class SoundSpec(val usage: Int, val contentType: Int) {
    fun toAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build()
}
