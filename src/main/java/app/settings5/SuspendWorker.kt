package app.settings5

import app.batch.PodcastSuspendLambda
import app.pager.PrefBoolWriteJob
import kotlinx.coroutines.CoroutineScope

// Applies the settings change carried by the action; caseIndex selects which kind of action it is.
class SuspendWorker(
    private val viewModel: StateViewModel,
    private val params: SettingsAction,
    private val caseIndex: Int
) {

    /**
     * caseIndex and params must match: each branch casts params to its own action type, so a
     * mismatch throws ClassCastException. Any index outside 0..7 falls to the else branch and is
     * read as SetSortOrder.
     */
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val input = (params as SetHideSettings).value
                val r = viewModel.hideSettingsPrefs
                // The value is written before the check below, so it is stored whether it is true
                // or false.
                qd.f_2.s(r.settingsRepository.getSettingsPrefs2(r.settingsRepository.context), PrefBoolWriteJob(r.settingsRepository, input, null, 5))
                // Only a false value goes further: it also turns push off and stops
                // recommended-channel sync.
                if (input) {
                    return
                }
                viewModel.reactionsFlow.setPushEnabled(false)
                viewModel.channelPush.syncRecommendedChannel(false)
            }
            1 -> {
                val input = (params as SetAudioItem).value
                val r = viewModel.userPages
                qd.f_2.s(r.runFlowOnce.getSettingsPrefs2(r.runFlowOnce.context), PodcastSuspendLambda(r.runFlowOnce, input, null, 11))
            }
            2 -> {
                val input = (params as SetVideoItem).value
                val r = viewModel.retryTrigger
                qd.f_2.s(r.runFlowOnce.getSettingsPrefs2(r.runFlowOnce.context), PodcastSuspendLambda(r.runFlowOnce, input, null, 7))
            }
            3 -> {
                val input = (params as SetTopicItem).value
                val r = viewModel.filterState
                qd.f_2.s(r.runFlowOnce.getSettingsPrefs2(r.runFlowOnce.context), PodcastSuspendLambda(r.runFlowOnce, input, null, 9))
            }
            4 -> {
                val enabled = (params as SetPushEnabled).value
                viewModel.reactionsFlow.setPushEnabled(enabled)
                // Enabling push also writes true through the same repository and selector (5) as
                // case 0. Case 0 with false turns push off, so the two settings stay in step from
                // either side.
                if (enabled) {
                    val r = viewModel.hideSettingsPrefs
                    qd.f_2.s(r.settingsRepository.getSettingsPrefs2(r.settingsRepository.context), PrefBoolWriteJob(r.settingsRepository, true, null, 5))
                } else {
                    // Disabling push stops recommended-channel sync, as case 0 does on false.
                    viewModel.channelPush.syncRecommendedChannel(false)
                }
            }
            5 -> {
                val input = (params as SetShareItem).value
                val r = viewModel.loadingState
                qd.f_2.s(r.settingsRepository.getSettingsPrefs2(r.settingsRepository.context), PodcastSuspendLambda(r.settingsRepository, input, null, 10))
            }
            6 -> {
                val input = (params as SetVideoQuality).value
                val r = viewModel.pageSizeConfig
                qd.f_2.s(r.runFlowOnce.getSettingsPrefs2(r.runFlowOnce.context), PodcastSuspendLambda(r.runFlowOnce, input, null, 12))
            }
            7 -> {
                val input = (params as SetErrorState).value
                val r = viewModel.errorState
                qd.f_2.s(r.settingsRepository.getSettingsPrefs2(r.settingsRepository.context), PrefBoolWriteJob(r.settingsRepository, input, null, 2))
            }
            else -> {
                val input = (params as SetSortOrder).value
                val r = viewModel.sortOrder
                qd.f_2.s(r.settingsRepository.getSettingsPrefs2(r.settingsRepository.context), PrefBoolWriteJob(r.settingsRepository, input, null, 0))
            }
        }
    }
}
