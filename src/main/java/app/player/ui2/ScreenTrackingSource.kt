package app.player.ui2

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf
import app.tracking2.AnalyticsEvent

/**
 * The trackers that a screen's tracking modifier ([ScreenTrackingNode]) hands the screen's view to,
 * as the screen's ancestor provides them; none where no ancestor does.
 */
val ScreenTrackingSource: ProvidableModifierLocal<(AnalyticsEvent) -> Unit> = modifierLocalOf { {} }
