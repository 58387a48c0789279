/*
 * A Runnable that, when run, reports its stored code through the callback's failure method.
 */
package executors

import callbacks.FontCallback

class FailureTask(val callback: FontCallback, val code: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(code)
}
