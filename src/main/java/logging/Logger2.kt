package logging

import java.io.IOException

/**
 * The shared throw helpers that the shrinker outlined from the callers; each one throws with the
 * caller's message.
 */
object Logger2 {
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun v(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logWarning(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun log(message: String): Nothing = throw IOException(message)
}
