package animation

/** One fling: its start velocity, the distance it covers and how long it takes (ms). */
class VideoProgress(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)
