/*
 * Composable entry with two modes. Mode 0 wraps mode 1 in AppTheme(false). Mode 1 collects the
 * view model's UI state and renders nothing until that state is MainScreenData. It then applies
 * the chosen night mode, draws MainContent from activity and state fields, and updates
 * activity.active.
 */
package app.main

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screen.MainScreenData
import app.theme.AppTheme
import de.norrazo.ui.MainActivity
import io.VideoItemEvent

class MainContentLambda(
    private val mode: Int,
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke() {
        when (mode) {
            // This recursion goes only one level, because mode 1 never builds another wrapper.
            0 -> AppTheme(false) { MainContentLambda(1, activity)() }
            else -> {
                val screenState by activity.viewModel.uiState.collectAsState()
                if (screenState is MainScreenData) {
                    // The cast is repeated because a delegated property cannot be smart-cast.
                    val data = screenState as MainScreenData
                    val currentTheme = data.theme
                    // From API 31 the night mode goes through UiModeManager, and below that
                    // through AppCompatDelegate. Each when maps SYSTEM, LIGHT and DARK to the
                    // constant its API uses.
                    if (Build.VERSION.SDK_INT >= 31) {
                        val manager = activity.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                        // This runs on every recomposition with MainScreenData, not only when the
                        // theme changes.
                        manager.setApplicationNightMode(
                            when (currentTheme) {
                                VideoItemEvent.SYSTEM -> 0
                                VideoItemEvent.LIGHT -> 1
                                VideoItemEvent.DARK -> 2
                            }
                        )
                    } else {
                        AppCompatDelegate.setDefaultNightMode(
                            when (currentTheme) {
                                VideoItemEvent.SYSTEM -> -1
                                VideoItemEvent.LIGHT -> 1
                                VideoItemEvent.DARK -> 2
                            }
                        )
                    }
                    MainContent(
                        activity.eventBus,
                        activity.deepLinkHandler,
                        data.bottomNavigationBarViewData,
                        activity.navigator,
                        data.showLanreZa,
                        activity.analytics,
                        data.startDestination,
                        data.shouldShowPushDialog,
                        data.shouldShowRecommendationsDialog,
                        data.extraFontScale,
                        activity.viewModel::handleAction,
                        null
                    )
                    // Set after MainContent on each composition: active is true unless the data
                    // asks to hide the splash screen.
                    activity.active = !data.hideSplashscreen
                }
            }
        }
    }
}
