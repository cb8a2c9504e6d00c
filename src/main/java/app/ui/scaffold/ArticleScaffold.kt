package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.media.ErrorTextStyle
import app.scaffold.AppScaffold

/**
 * The article screen's scaffold: [topBar] above [content], the system bars in
 * [statusBarAppearance]'s style. Until [isContentAvailable] the top bar stays away; while the top
 * bar is [expanded] it is drawn whatever the content.
 */
@Composable
fun ArticleScaffold(
    modifier: Modifier,
    expanded: Boolean,
    statusBarAppearance: ErrorTextStyle,
    isContentAvailable: () -> Boolean,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.foundation.layout.Box(modifier.testTag("article_scaffold")) {
        AppScaffold(false, { if (expanded || isContentAvailable()) topBar() }, statusBarAppearance, content)
    }
}
