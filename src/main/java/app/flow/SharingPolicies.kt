package app.flow

import kotlinx.coroutines.flow.SharingStarted

/** When a stream held as state runs. */
object SharingPolicies {
    /** While anyone collects it, and for five seconds after the last one leaves (a configuration change). */
    @JvmField
    val standard: SharingStarted = SharingStarted.WhileSubscribed(5000)
}
