package app.tasks

import com.google.android.gms.tasks.Task

/** Goes on with the result of a finished task, giving the next task. */
fun interface TaskContinuation {
    fun then(result: Any?): Task<*>
}
