/*
 * Stacks a full-size box in the theme background: a column with the optional header image above
 * the content, and over that column an optional row of top-bar actions.
 */
package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.NetworkImage
import app.theme.LocalAppColors

/**
 * The podcast page's scaffold: the header image that [headerImage] reads (none while it is null)
 * above [content], and, while [showTopBar], [topBarActions] at the top end over both.
 */
@Composable
fun PodcastScaffold(
    showTopBar: Boolean,
    topBarActions: @Composable RowScope.() -> Unit,
    headerImage: () -> String?,
    content: ComposableLambda,
) {
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Column(Modifier.fillMaxSize()) {
            // Aspect ratio 16/9 sets the height from the width, so 360 dp wide gives 202.5 dp
            // tall; a null URL drops the image and the content starts at the top.
            headerImage()?.let { NetworkImage(it, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f)) }
            // Weight 1 gives the content whatever height the image leaves.
            Box(Modifier.weight(1f)) { content.invoke(currentComposer, 0) }
        }
        if (showTopBar) {
            // Placed after the column in the box, the row draws over it; status-bar padding keeps
            // it below the status bar.
            Row(Modifier.align(Alignment.TopEnd).statusBarsPadding(), content = topBarActions)
        }
    }
}
