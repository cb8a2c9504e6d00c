/*
 * Wraps a threshold as a one-argument function returning whether it is at least zero, after
 * casting the argument to the type chosen by kind.
 */
package app.telemetry

/**
 * Function that reports whether the threshold is non-negative; [kind] selects the expected argument type.
 */
class ThresholdPredicate(private val threshold: Long, private val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts p1, so a null or mismatched argument throws; otherwise the result depends
     * only on threshold, e.g. -5 gives false.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as PlayableContent
                return 0L <= this.threshold
            }
            1 -> {
                p1 as TimedState
                return 0L <= this.threshold
            }
            2 -> {
                p1 as TimedState
                return 0L <= this.threshold
            }
            3 -> {
                p1 as TimedState
                return 0L <= this.threshold
            }
            else -> {
                p1 as TimedRecord
                return 0L <= this.threshold
            }
        }
    }
}
