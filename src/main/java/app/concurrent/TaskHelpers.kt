package app.concurrent

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play services task helpers under the names the callers use. */
object TaskHelpers {
    @JvmStatic
    fun forResult(result: Any?): Task<*> = Tasks.forResult(result)

    @JvmStatic
    fun whenAll(tasks: Collection<Task<*>>): Task<*> = Tasks.whenAll(tasks)
}
