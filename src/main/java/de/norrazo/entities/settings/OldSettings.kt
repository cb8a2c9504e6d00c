/*
 * Data class bundling the setting enums above with boolean flags and an Int list of regions; every
 * field is nullable, so any value may be missing on its own.
 */
package de.norrazo.entities.settings

data class OldSettings(
    val startPage: StartPage?,
    val newsOrder: ArticleSorting?,
    val fontSize: FontSize?,
    val isPushEnabled: Boolean?,
    val usePushSound: Boolean?,
    val isMachineLearningEnabled: Boolean?,
    val isTrackingEnabled: Boolean?,
    val videoQuality: VideoQuality?,
    val autoStart: AutoStart?,
    val regions: List<Int>?,
    val ratingPopupWasShown: Boolean?,
    val pushPopupWasShown: Boolean?
)
