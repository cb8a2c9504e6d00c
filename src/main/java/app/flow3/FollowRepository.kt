/*
 * Keeps the selected region ids and a push flag in a Preferences DataStore reached through the
 * shared SettingsRepository. Ids are stored as a set of decimal strings under one key, and each
 * write replaces the whole set. The kind given at construction decides whether toggleFollow adds
 * or removes an id.
 */
package app.flow3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.region.selectedRegionIds
import app.pager.PagerCollector
import app.pager.PrefBoolWriteJob
import app.pager.SettingsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class FollowRepository(
    val source: SettingsRepository,
    val kind: Int
) {
    fun getDataFlow() = PagerCollector(source.getSettingsPrefs2(source.context).data, source, 7)

    /**
     * Reads the same preferences as getDataFlow, but drops any emission equal to the one before
     * it.
     */
    fun getDataStateFlow() =
        PagerCollector(source.getSettingsPrefs2(source.context).data, source, 17).distinctUntilChanged()

    suspend fun toggleFollow(id: Int) {
        val ids = source.selectedRegionIds().first().toMutableList()
        // Kind 0 only adds and any other kind only removes; an id that is already present when
        // adding, or absent when removing, returns without writing.
        if (kind == 0) {
            if (ids.contains(id)) return
            ids += id
        } else {
            if (!ids.contains(id)) return
            ids -= id
        }
        // Writes the whole list back as strings, so for example [3, 12] is stored as {"3", "12"}
        // and any duplicate collapses into one entry.
        this.source.getSettingsPrefs2(this.source.context).edit { it[source.selectedRegionsPref] = ids.map { it.toString() }.toSet() }
    }

    suspend fun setPushEnabled(enabled: Boolean) {
        this.source.getSettingsPrefs2(this.source.context).edit(PrefBoolWriteJob(this.source, enabled, null, 4) as suspend (MutablePreferences) -> Unit)
        // The prompt is reset only when enabling, and only after the flag has been written.
        if (enabled) {
            this.source.resetRecommendationsPrompt()
        }
    }

    /** Chooses [regionId] in the regions screen: it becomes the one selected region. */
    suspend operator fun invoke(regionId: Int) {
        // Replaces any earlier selection; for example {"3", "12"} becomes {"5"} for regionId 5.
        with(source) { source.context.settingsPrefs }.edit { it[source.selectedRegionsPref] = setOf(regionId.toString()) }
    }
}
