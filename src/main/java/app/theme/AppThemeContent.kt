package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.story.ui.StoryCardStyle
import composables.ComposableLambdas

/** The app's theme around [content]: the story theme, light or dark. */
@Composable
fun AppTheme(isDark: Boolean, content: @Composable () -> Unit) {
    val composer = currentComposer
    StoryCardStyle.storyTheme(1, composer, ComposableLambdas.composableLambda(-1916032713, content, composer), isDark)
}
