package sw

/** kotlinx.coroutines types under the short names that Kotlin callers use. */
typealias y_2 = kotlinx.coroutines.CoroutineScope
typealias d1_2 = kotlinx.coroutines.Job
typealias z_2 = kotlinx.coroutines.CoroutineStart
