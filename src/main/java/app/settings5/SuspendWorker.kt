/*
 * Writes one settings change into its preference store, choosing the branch by the caseIndex that
 * StateViewModel.onEvent derived, and reaching each store through the view model's fields. Each
 * branch casts params back to the event type its case stands for and passes the value to qd.f_2.s,
 * together with the store's preferences and a PrefBoolWriteJob or PodcastSuspendLambda. Cases 0
 * and 4 also change push settings, so the hide-settings entry and push state are updated together.
 */
package app.settings5

import app.batch.PodcastSuspendLambda
import app.pager.PrefBoolWriteJob
import kotlinx.coroutines.CoroutineScope
import app.settings5.ComposeRuntimeConstants as SettingsAction
import app.settings5.SwitchTracking as SetHideSettings
import app.settings5.SwitchExtraFontScale as SetAudioItem
import app.settings5.SwitchTheme as SetVideoItem
import app.settings5.SwitchStartDestination as SetTopicItem
import app.settings5.SwitchPersonalization as SetPushEnabled
import app.settings5.SwitchStoryAutoStart as SetShareItem
import app.settings5.SwitchVideoQuality as SetVideoQuality
import app.settings5.SwitchExternalContent as SetErrorState
import app.settings5.SwitchCrashReporting as SetSortOrder

// Applies the settings change carried by the action; caseIndex selects which kind of action it is.
class SuspendWorker(
    private val viewModel: StateViewModel,
    private val params: SettingsAction,
    private val caseIndex: Int
) {

    /**
     * Each cast holds only when caseIndex and params come from the same mapping in onEvent; a
     * mismatched pair throws ClassCastException.
     */
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Case 0 receives SwitchTracking, and its value goes to the hideSettingsPrefs
                // entry that case 4 also writes, using the same job type and last argument 5.
                val input = (params as SetHideSettings).enabled
                val r = viewModel.hideSettingsPrefs
                qd.f_2.s(r.source.getSettingsPrefs2(r.source.context), PrefBoolWriteJob(r.source, input, null, 5))
                // Turning the flag on ends here; turning it off also disables push on
                // reactionsFlow and syncs the recommended channel off.
                if (input) {
                    return
                }
                viewModel.reactionsFlow.setPushEnabled(false)
                viewModel.channelPush.syncRecommendedChannel(false)
            }
            1 -> {
                val input = (params as SetAudioItem).extraFontScale
                val r = viewModel.userPages
                qd.f_2.s(r.repository.getSettingsPrefs2(r.repository.context), PodcastSuspendLambda(r.repository, input, null, 11))
            }
            2 -> {
                val input = (params as SetVideoItem).theme
                val r = viewModel.retryTrigger
                qd.f_2.s(r.repository.getSettingsPrefs2(r.repository.context), PodcastSuspendLambda(r.repository, input, null, 7))
            }
            3 -> {
                val input = (params as SetTopicItem).startDestination
                val r = viewModel.filterState
                qd.f_2.s(r.repository.getSettingsPrefs2(r.repository.context), PodcastSuspendLambda(r.repository, input, null, 9))
            }
            4 -> {
                val enabled = (params as SetPushEnabled).enabled
                // Push is set first; enabling it also writes true to the hideSettingsPrefs entry
                // that case 0 writes, while disabling it only syncs the recommended channel off
                // and leaves that entry unchanged.
                viewModel.reactionsFlow.setPushEnabled(enabled)
                if (enabled) {
                    val r = viewModel.hideSettingsPrefs
                    qd.f_2.s(r.source.getSettingsPrefs2(r.source.context), PrefBoolWriteJob(r.source, true, null, 5))
                } else {
                    viewModel.channelPush.syncRecommendedChannel(false)
                }
            }
            5 -> {
                val input = (params as SetShareItem).autoStart
                val r = viewModel.loadingState
                qd.f_2.s(r.source.getSettingsPrefs2(r.source.context), PodcastSuspendLambda(r.source, input, null, 10))
            }
            6 -> {
                val input = (params as SetVideoQuality).videoQuality
                val r = viewModel.pageSizeConfig
                qd.f_2.s(r.repository.getSettingsPrefs2(r.repository.context), PodcastSuspendLambda(r.repository, input, null, 12))
            }
            7 -> {
                val input = (params as SetErrorState).enabled
                val r = viewModel.errorState
                qd.f_2.s(r.source.getSettingsPrefs2(r.source.context), PrefBoolWriteJob(r.source, input, null, 2))
            }
            else -> {
                val input = (params as SetSortOrder).enabled
                val r = viewModel.sortOrder
                qd.f_2.s(r.source.getSettingsPrefs2(r.source.context), PrefBoolWriteJob(r.source, input, null, 0))
            }
        }
    }
}
