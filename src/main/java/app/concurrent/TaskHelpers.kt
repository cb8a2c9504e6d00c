package app.concurrent

import app.tasks.PendingTask
import com.google.android.gms.tasks.Tasks

/** Play services task helpers under the names the callers use. */
object TaskHelpers {
    @JvmStatic
    fun forResult(result: Any?): PendingTask = Tasks.forResult(result)

    @JvmStatic
    fun whenAll(tasks: Collection<PendingTask>): PendingTask = Tasks.whenAll(tasks)
}
