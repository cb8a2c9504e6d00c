/*
 * Builds an AudioPlayerViewModel for Koin by resolving four dependencies from the given scope: the
 * player manager, the playlist manager, settings and media tracking. The parameters passed at
 * injection time are not read.
 */
package de.norrazo.presentation

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.audio_player.AudioPlayerManager
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.presentation.audio_player.AudioPlayerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AudioPlayerViewModelFactory : Function2<Scope, ParametersHolder, AudioPlayerViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AudioPlayerViewModel {

        // Only the first argument is named; the other three are positional, so they must keep the
        // constructor's parameter order. Each scope.get fails if the scope has no definition for
        // that type.
        return AudioPlayerViewModel(
            audioPlayerManager = scope.get(clazz = AudioPlayerManager::class),
            scope.get(clazz = AudioPlayerPlaylistManager::class),
            scope.get(clazz = SettingsUseCase::class),
            scope.get(clazz = MediaTrackingUseCase::class)
        )
    }
}
