package app.events3

import errors.ErrorReason

/**
 * The podcast details failed to load. ErrorEvent.java stays out of the build: javac lets no Java
 * class implement the sealed Kotlin [ItemModel]; this is the same class in Kotlin.
 */
data class ErrorEvent(@JvmField val reason: ErrorReason) : ItemModel {
    override fun toString(): String = "Error(reason=$reason)"
}
