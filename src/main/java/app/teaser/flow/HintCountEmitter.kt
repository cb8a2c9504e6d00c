package app.teaser.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on, of each value of the top news settings, the hint count that [kind] picks: 0 how often
 * the app was opened, any other kind how often the story was swiped; 0 while none was counted.
 */
class HintCountEmitter(
    private val downstream: FlowCollector<Any?>,
    private val preferences: TopNewsPreferences,
    private val kind: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = if (kind == 0) preferences.appOpensHint else preferences.swipeCountHint
        downstream.emit(value[key] ?: 0)
    }
}
