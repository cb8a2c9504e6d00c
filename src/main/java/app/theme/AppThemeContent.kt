package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.story.ui.StoryCardStyle
import composables.ComposableLambdas

/**
 * The app's theme around [content]: the story theme, dark or light as the system's night mode
 * (which MainContentLambda sets from the theme setting) says. storyTheme takes [isDark] as the
 * slot of its defaulted parameter and fills it from the night mode; its first argument is the
 * composer's changed mask (bit 0 forces the caller's value), so no flag goes there.
 */
@Composable
fun AppTheme(isDark: Boolean, content: @Composable () -> Unit) {
    val composer = currentComposer
    StoryCardStyle.storyTheme(0, composer, ComposableLambdas.composableLambda(-1916032713, content, composer), isDark)
}
