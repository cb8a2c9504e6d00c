/*
 * Bridges Compose's FloatDecayAnimationSpec to five plainly named methods: implementers supply
 * those, and each override below forwards to one, reordering arguments so that the play time comes
 * last.
 */
package anim

import androidx.compose.animation.core.FloatDecayAnimationSpec

/**
 * A float decay spec under the member names that its implementers give, handed to Compose as its
 * FloatDecayAnimationSpec.
 */
interface DecaySpec : FloatDecayAnimationSpec {
    fun absVelocityThreshold(): Float
    fun velocityAt(velocity: Float, playTimeNanos: Long): Float
    fun valueAt(value: Float, velocity: Float, playTimeNanos: Long): Float
    fun durationNanos(velocity: Float): Long
    fun targetValue(value: Float, velocity: Float): Float

    /**
     * The getter calls the method on each read, so the value is never stored.
     */
    override val absVelocityThreshold: Float get() = absVelocityThreshold()
    /**
     * Velocity and duration depend only on the start velocity, so the initial value is dropped
     * when forwarding.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float) = velocityAt(initialVelocity, playTimeNanos)
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float) = valueAt(initialValue, initialVelocity, playTimeNanos)
    override fun getDurationNanos(initialValue: Float, initialVelocity: Float) = durationNanos(initialVelocity)
    override fun getTargetValue(initialValue: Float, initialVelocity: Float) = targetValue(initialValue, initialVelocity)
}
