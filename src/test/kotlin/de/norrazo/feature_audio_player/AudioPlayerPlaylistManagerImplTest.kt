/*
 * Submits a one-item playlist, starts it at index 0, then replaces it and starts index 0 again.
 * currentAudio must move to the new item, so a restart at an unchanged index is not taken as no
 * change.
 */
package de.norrazo.feature_audio_player

import de.norrazo.entities.audioplayer.AudioPlayerPlaylistInfo
import de.norrazo.entities.general.AppResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test

/** The playlist manager behind the commute playlist's audio rows. */
class AudioPlayerPlaylistManagerImplTest {

    @Test
    fun aNewPlaylistStartedAtTheSameIndexPlaysItsOwnAudio() = runBlocking {
        val manager = AudioPlayerPlaylistManagerImpl()
        val first = AudioPlayerPlaylistInfo(AppResult.Empty(null), 1)
        val second = AudioPlayerPlaylistInfo(AppResult.Empty(null), 2)
        manager.submitPlaylist(arrayListOf(first))
        manager.start(0)
        withTimeout(5_000) { manager.currentAudio.first { it == first } }

        manager.submitPlaylist(arrayListOf(second))
        manager.start(0)
        withTimeout(5_000) { manager.currentAudio.first { it == second } }
        // runBlocking returns its last expression, so ending with Unit keeps the test method's
        // return type void for JUnit.
        Unit
    }
}
