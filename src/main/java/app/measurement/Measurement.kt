package app.measurement

import android.os.Bundle
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The kinds of consent that measurement asks for, in the order their codes are written. */
enum class ConsentKey { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** Where a consent state came from, with the code that stands for it in the written form. */
enum class ConsentValue(val code: Char) {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
}

/** Logs the events that the app hands to measurement. */
interface EventLogger {
    fun logEventIfValid(appId: String?, name: String?, params: Bundle?)
}

/** One level of the measurement log. */
class LogChannel(private val priority: Int) {
    fun log(message: String?) {
        Log.println(priority, TAG, message ?: "")
    }

    fun logWith(arg: Any?, message: String?) = log("$message, $arg")

    fun logWithTwo(message: String?, first: Any?, second: Any?) = log("$message, $first, $second")

    fun logWithThree(message: String?, first: Any?, second: Any?, third: Any?) = log("$message, $first, $second, $third")

    private companion object {
        const val TAG = "FA"
    }
}

/** The measurement log, a channel a level; errors and warnings also by their origin. */
class MeasurementLogger {
    @JvmField var initialized = true
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val debug = LogChannel(Log.DEBUG)
    @JvmField val info = LogChannel(Log.INFO)
    @JvmField val warning = LogChannel(Log.WARN)
    @JvmField val localWarning = LogChannel(Log.WARN)
    @JvmField val serviceWarning = LogChannel(Log.WARN)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val localError = LogChannel(Log.ERROR)
    @JvmField val serviceError = LogChannel(Log.ERROR)
}

/** The running measurement: its log. */
class MeasurementRuntime(@JvmField val logger: MeasurementLogger = MeasurementLogger()) {
    companion object {
        /** Fails unless the part was created and initialized. */
        @JvmStatic
        fun checkInitialized(part: MeasurementLogger?) {
            checkNotNull(part) { "Component not created" }
            check(part.initialized) { "Component not initialized" }
        }
    }
}

/** A part of measurement, created by its runtime. */
class MeasurementComponent(@JvmField val owner: Any)

/** Runs measurement's work one task after the other. */
class MeasurementScheduler(private val executor: Executor = Executors.newSingleThreadExecutor()) {
    fun post(task: Runnable) = executor.execute(task)
}

/** Measurement as the app reaches it: the runtime, once started, and the scheduler. */
class MeasurementService(@JvmField var runtime: MeasurementRuntime? = null) {
    private val scheduler = MeasurementScheduler()

    fun scheduler(): MeasurementScheduler = scheduler
}

/** Logs one event on measurement's scheduler. */
class LogEventTask(
    private val logger: EventLogger,
    private val appId: String?,
    private val name: String?,
    private val params: Bundle?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        Log.v("FA", "Logging event: $appId $name $params")
    }
}
