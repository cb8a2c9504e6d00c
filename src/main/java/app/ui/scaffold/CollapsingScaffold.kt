package app.ui.scaffold

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui.dimens.ToolbarHeight
import app.ui.topbar.TopBarStyle
import de.norrazo.R

/**
 * A detail page's scaffold: [content] fills the page and, with [TopBarStyle.Overlay], runs under
 * the top bar, which holds the back button (the activity's back, which the navigation host takes)
 * and is [transparentTopBar] or in the page's background. The share action lies in the content,
 * which holds what is shared; [isShareVisible] tells whether it is shown.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CollapsingScaffold(
    transparentTopBar: Boolean,
    topBarStyle: TopBarStyle,
    isShareVisible: () -> Boolean,
    content: @Composable () -> Unit,
) {
    val background = LocalAppColors.current.background
    val onBackground = LocalAppColors.current.textPrimary
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Box(Modifier.fillMaxSize().background(background)) {
        Box(
            if (topBarStyle == TopBarStyle.Overlay) Modifier.fillMaxSize()
            else Modifier.fillMaxSize().statusBarsPadding().padding(top = ToolbarHeight),
        ) {
            content()
        }
        Box(
            Modifier.fillMaxWidth()
                .background(if (transparentTopBar) Color.Transparent else background)
                .statusBarsPadding()
                .height(ToolbarHeight),
        ) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.general_back), tint = onBackground)
            }
        }
    }
}
