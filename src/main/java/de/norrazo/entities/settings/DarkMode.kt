/*
 * Three-way dark mode choice: follow SYSTEM_DEFAULT, or force the mode off or on.
 */
package de.norrazo.entities.settings

enum class DarkMode {
    SYSTEM_DEFAULT, DARK_MODE_OFF, DARK_MODE_ON
}
