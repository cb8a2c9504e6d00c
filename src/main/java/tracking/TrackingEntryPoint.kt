package tracking

import android.content.Context
import app.flow3.FollowRepository
import app.flow3.FlowRunner
import app.flow4.ClientHolder
import app.push2.PushController
import flow.SettingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import news.runMigrations

/**
 * The update migrations at the app's start: in the app's scope, the steps that the stored app
 * version needs run (push settings, push channels, the reactions database), then the current
 * version is stored.
 */
class TrackingEntryPoint(
    val context: Context,
    val scope: CoroutineScope,
    val flowRunner: FlowRunner,
    val pushController: PushController,
    val clientHolder: ClientHolder,
    val versionReader: SettingFlow,
    val versionWriter: SettingFlow,
) {
    init {
        scope.launch {
            runMigrations(context, pushController, FollowRepository(flowRunner.repository, 11), versionReader, versionWriter)
        }
    }
}
