/*
 * Runs one-time migrations when the stored app version is older than the version set here, then
 * saves that version so later starts skip them. It also forwards one flow's values into a channel
 * shared by several collectors, and the last collector to finish closes it.
 */
package news

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import app.flow3.FollowRepository
import app.log.LogTag
import app.notifications.EmotionalReactionDbMigration
import app.notifications.LegacyChannelMigration
import app.notifications.Migration
import app.notifications.PushSettingsMigration
import app.pager.SettingsRepository
import app.push2.PushController
import app.util.ViewUtils
import flow.SettingFlow
import flow.dataStore
import flow.readAppVersion
import flow.writeAppVersion
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicInteger

suspend fun runMigrations(
    context: Context,
    channels: PushController,
    followRepository: FollowRepository,
    versionReader: SettingFlow,
    versionWriter: SettingFlow,
) {
    val repository: SettingsRepository = versionReader.flowRepository
    // first() reads the stored version once from the reader's DataStore and then stops collecting.
    val oldAppVersion = repository.dataStore(repository.context).data
        .map { repository.readAppVersion(it) }
        .first()
    val currentVersion = "4.4.0"
    if (!ViewUtils.isVersionNewer(currentVersion, oldAppVersion)) {
        Log.d(LogTag.tag, "No Migration needed :)")
        return
    }
    Log.d(LogTag.tag, "Migration started...")
    val migrations = mutableListOf<Migration>()
    // Each check looks at the stored version on its own, so an upgrade across several releases
    // queues every migration that applies.
    if (ViewUtils.isVersionNewer("4.0.0", oldAppVersion)) {
        migrations.add(PushSettingsMigration(context, followRepository, channels))
    }
    // This check matches exact strings, so only upgrades from 4.0.0 or 4.0.1 get this migration.
    if (oldAppVersion == "4.0.1" || oldAppVersion == "4.0.0") {
        migrations.add(LegacyChannelMigration(context, channels))
    }
    if (ViewUtils.isVersionNewer("4.2.0", oldAppVersion)) {
        migrations.add(EmotionalReactionDbMigration(context))
    }
    // Migrations run in the order they were added; if one throws, the version is not saved and the
    // selected migrations run again next time.
    migrations.forEach { it.migrate() }
    // Remember the current version so the migrations don't run again
    val writeRepository: SettingsRepository = versionWriter.flowRepository
    writeRepository.dataStore(writeRepository.context).edit {
        writeRepository.writeAppVersion(it, currentVersion)
    }
    Log.d(LogTag.tag, "Migration finished!")
}

/**
 * remaining must start at the number of collectors sharing the channel; with three collectors, the
 * third to finish takes it from 1 to 0.
 */
suspend fun collectFlow(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: SendChannel<IndexedValue<Any?>>,
) {
    try {
        // Each value is tagged with its flow's index; the finally block runs on completion,
        // failure or cancellation alike.
        flows[index].collect {
            channel.send(IndexedValue(index, it))
        }
    } finally {
        // The last finished flow closes the channel
        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
