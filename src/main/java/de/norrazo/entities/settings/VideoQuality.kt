/*
 * Four video quality levels, with AUTO alongside the fixed LOW, MEDIUM and HIGH.
 */
package de.norrazo.entities.settings

enum class VideoQuality {
    AUTO, LOW, MEDIUM, HIGH
}
