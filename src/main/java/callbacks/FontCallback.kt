/*
 * Receives either a retrieved typeface, which may be null, or an int failure reason.
 */
package callbacks

import android.graphics.Typeface

interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)

    fun onTypefaceRequestFailed(reason: Int)
}
