package app.tasks

/** A Play services task whose result the callers don't type. */
typealias PendingTask = com.google.android.gms.tasks.Task<*>

/** Goes on with the result of a finished task, giving the next task. */
fun interface TaskContinuation {
    fun then(result: Any?): PendingTask
}
