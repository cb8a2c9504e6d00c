/*
 * Builds the navigation handler, backed by NavComponentsNavigationHandler, from a Context and
 * NavController the caller supplies. Tracking, sound, video and app data dependencies come from
 * the scope. It is registered as factory, so every request yields a fresh handler bound to the
 * given controller.
 */
package de.norrazo.app

import android.content.Context
import androidx.navigation.NavController
import de.norrazo.entities.AppData
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.tracking.CommutePlaylistTrackingUseCase
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.interactor.video.VideoPlayerUseCase
import de.norrazo.navigation.NavComponentsNavigationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationHandlerFactory : Function2<Scope, ParametersHolder, NavigationHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationHandler {
        // Parameter order is fixed: Context at index 0 and NavController at index 1. Swapping them
        // or leaving one out makes resolution fail.
        return NavComponentsNavigationHandler(
            parameters.elementAt<Context>(0, Context::class),
            parameters.elementAt<NavController>(1, NavController::class),
            scope.get<StoryTrackingUseCase>(),
            scope.get<PageImpressionTrackingUseCase>(),
            scope.get<StorySoundUseCase>(),
            scope.get<VideoPlayerUseCase>(),
            scope.get<AppData>(),
            scope.get<CommutePlaylistTrackingUseCase>()
        )
    }

}
