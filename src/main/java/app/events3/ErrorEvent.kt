package app.events3

import errors.ErrorReason

/**
 * The podcast details failed to load: ErrorEvent.java in Kotlin, as no Java class can implement
 * the sealed Kotlin [ItemModel].
 */
data class ErrorEvent(@JvmField val reason: ErrorReason) : ItemModel {
    override fun toString(): String = "Error(reason=$reason)"
}
