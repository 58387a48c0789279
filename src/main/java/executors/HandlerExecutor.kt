/*
 * An Executor that queues each command on its Handler, so no command runs inside execute itself.
 */
package executors

import android.os.Handler
import java.util.concurrent.Executor

/** Runs each task on its Handler's thread. */
class HandlerExecutor(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
