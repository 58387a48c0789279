/*
 * Wraps a single SoundPool instance so that it can be stored and shared.
 */
package sound

import android.media.SoundPool

class PoolHolder(val pool: SoundPool)
