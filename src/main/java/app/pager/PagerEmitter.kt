package app.pager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each preferences snapshot, the setting that [caseId] names (null while it was never
 * written): 4 the extra font scale, 5 whether the recommendations dialog is forced to show, 9 and
 * 10 the push prompt's app opens and interval, 11 and 12 the recommendations prompt's app opens and
 * interval, 14 the start destination, 16 the theme.
 */
class PagerEmitter(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val receiver: SettingsRepository,
    @JvmField val caseId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key: Preferences.Key<*> = when (caseId) {
            4 -> receiver.extraFontScalePref
            5 -> receiver.forceShowRecommendationsDialogPref
            9 -> receiver.pushPromptAppOpensPref
            10 -> receiver.pushPromptIntervalPref
            11 -> receiver.recommendationsPromptAppOpensPref
            12 -> receiver.recommendationsPromptIntervalPref
            14 -> receiver.startDestinationPref
            16 -> receiver.themePref
            else -> throw IllegalArgumentException("no setting is known for case $caseId")
        }
        downstream.emit(value[key])
    }
}
