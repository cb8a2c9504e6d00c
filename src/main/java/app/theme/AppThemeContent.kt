package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.story.ui.StoryCardStyle
import composables.ComposableLambdas

/**
 * The app's theme around [content]: the story theme, dark when [isDark] is set, else as the
 * system's night mode (which MainContentLambda sets from the theme setting) says.
 */
@Composable
fun AppTheme(isDark: Boolean, content: @Composable () -> Unit) {
    val composer = currentComposer
    StoryCardStyle.storyTheme(if (isDark) 1 else 0, composer, ComposableLambdas.composableLambda(-1916032713, content, composer), isDark)
}
