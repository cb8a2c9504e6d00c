package pictures

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image loader's composable, for Java callers that pass the composer and flags themselves. */
object AsyncImages {
    /** The image that [model] (a URL or an image request) loads, scaled into [modifier]'s bounds by [contentScale]. */
    @JvmStatic
    @Composable
    fun image(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
