/*
 * Casts the host's primary to AudioLogger on every load, so a host whose primary is anything else
 * throws ClassCastException. Sample 1 with status 0 logs "Loaded sample 1 with status 0".
 */
package sound

import android.media.SoundPool
import app.core.ServiceHost
import audio.AudioLogger

/** Reports each completed load of its pool through the host's logger. */
class PoolLoadListener(val host: ServiceHost, val holder: PoolHolder) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
        (host.primary as AudioLogger).log("Loaded sample $sampleId with status $status")
    }
}
