/*
 * Font size steps, each carrying a scale factor on a base size; MEDIUM leaves it unchanged at 1.0,
 * and VERY_LARGE turns 16 into 24.
 */
package de.norrazo.entities.settings

enum class FontSize(val scale: Float) {
    VERY_SMALL(0.7f), SMALL(0.85f), MEDIUM(1.0f), LARGE(1.25f), VERY_LARGE(1.5f)
}
