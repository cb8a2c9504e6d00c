package app.scaffold

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.media.ErrorTextStyle

/**
 * The scaffold of a screen: [topBar] above [content], with the system bars drawn in [bottomBar]'s
 * style. With [edgeToEdge] the content runs under the system bars and gets no insets as padding.
 */
@Composable
fun AppScaffold(
    edgeToEdge: Boolean,
    topBar: @Composable () -> Unit,
    bottomBar: ErrorTextStyle,
    content: @Composable (PaddingValues) -> Unit,
) {
    val view = LocalView.current
    val activity = view.context as? Activity
    if (activity != null && !view.isInEditMode) {
        SideEffect {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, !(edgeToEdge || bottomBar.edgeToEdgeEnabled))
            val controller = WindowCompat.getInsetsController(window, view)
            controller.isAppearanceLightStatusBars = bottomBar.useDarkIcons
            controller.isAppearanceLightNavigationBars = bottomBar.useDarkIcons
        }
    }
    Scaffold(
        topBar = topBar,
        containerColor = if (edgeToEdge) Color.Transparent else Color.Unspecified,
        contentWindowInsets = if (edgeToEdge) WindowInsets(0, 0, 0, 0) else androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
