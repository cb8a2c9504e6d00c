package app.crashlytics

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The worker that crash-report tasks run on, one after the other. */
class CrashWorkers(@JvmField val worker: ExecutorService = Executors.newSingleThreadExecutor())

/** The crash-report core: when it started, its worker, and the breadcrumbs written so far. */
class CrashCore(@JvmField val workers: CrashWorkers) {
    @JvmField val startTime: Long = System.currentTimeMillis()
    @JvmField val breadcrumbs: MutableList<String> = Collections.synchronizedList(ArrayList())
}

/** Takes analytics events as breadcrumbs of the core. */
class BreadcrumbHandler(@JvmField val core: CrashCore)

/** Writes one breadcrumb, [time] milliseconds after the core's start, on the core's worker. */
class BreadcrumbTask(
    private val core: CrashCore,
    private val time: Long,
    private val message: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        core.breadcrumbs.add("$time $message")
    }
}

/** The reports waiting to be sent; sending hands them on and empties the queue. */
class ReportCoordinator {
    @JvmField val pending: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun sendReports(settings: Any?, executor: Executor): Task<*> {
        val sent = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        return Tasks.forResult(sent)
    }
}

/** Sends the crash reports of earlier runs. */
class CrashReporter(@JvmField val workers: CrashWorkers, @JvmField val coordinator: ReportCoordinator) {
    companion object {
        /** Sends the reports that wait from earlier runs, on the reporter's worker. */
        @JvmStatic
        fun sendPending(reporter: CrashReporter): Task<*> =
            reporter.coordinator.sendReports(null, reporter.workers.worker)
    }
}

/** Holds the reporter that sends the reports once the settings are known. */
class CrashController(@JvmField val reporter: CrashReporter)
