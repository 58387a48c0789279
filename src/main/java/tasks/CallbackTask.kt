/*
 * A Runnable that hands its stored typeface, which may be null, to the callback's success method.
 */
package tasks

import android.graphics.Typeface
import callbacks.FontCallback

class CallbackTask(val callback: FontCallback, val typeface: Typeface?, val kind: Int) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}
