package app.scaffold

import androidx.compose.runtime.Composable
import app.systembars.BarAppearance

/**
 * A screen without a top bar: [content] alone, the system bars in [barAppearance]'s look; with
 * [edgeToEdge] the content runs under the system bars.
 */
@Composable
fun ScaffoldComponent(edgeToEdge: Boolean, barAppearance: BarAppearance, content: @Composable () -> Unit) {
    AppScaffold(edgeToEdge, {}, barAppearance.style) { content() }
}
