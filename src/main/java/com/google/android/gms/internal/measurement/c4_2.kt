package com.google.android.gms.internal.measurement

import android.content.Context
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.playback4.ScrollState
import app.ui.dimens.TextResource
import app.ui.dimens.TimeRange
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage

/** The teaser-image mapping under the name that the callers use. */
object c4_2 {
    /**
     * The app's teaser image of an API teaser image: one URL per variant that the API gives, keyed
     * by its aspect ratio and size (the API's 1280 and 640 fallbacks have no key of their own).
     */
    @JvmStatic
    fun T(image: ApiTeaserImage): TeaserImage {
        val v = image.imageVariants
        val variants = if (v == null) emptyMap() else listOf(
            ImageAspectRatio.Original to v.imageOriginal, ImageAspectRatio._16x9.big to v.image16x9big,
            ImageAspectRatio._16x9.small to v.image16x9small, ImageAspectRatio._1x1.big to v.image1x1big,
            ImageAspectRatio._1x1.small to v.image1x1small, ImageAspectRatio._9x16 to v.image9x16,
            ImageAspectRatio._16x7 to v.image16x7,
        ).mapNotNull { (name, url) -> url?.let { name to it } }.toMap()
        return TeaserImage(image.title, image.copyright, image.alttext, variants)
    }

    /**
     * One entry of a row of choices: [label]'s text, marked while [selected]; a tap runs [onClick].
     * The blur state that the row hands in and its [range] style have no use in this plain chip.
     */
    @JvmStatic
    @Composable
    fun b(label: TextResource, selected: Boolean, blur: ScrollState, onClick: () -> Unit, modifier: Modifier, range: TimeRange?) {
        FilterChip(selected, onClick, { Text(stringResource(label.titleRes)) }, modifier)
    }

    /** Whether the device is a tablet: its smallest screen width is 600 dp or more. */
    @JvmStatic
    fun I(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * The full-screen player's entries that its intent asks for: picture in picture ([onPip]) or
     * full screen ([onFullscreen]), once for each pair of flags.
     */
    @Composable
    @JvmStatic
    fun h(enterPip: Boolean, enterFullscreen: Boolean, onPip: () -> Unit, onFullscreen: () -> Unit) {
        androidx.compose.runtime.LaunchedEffect(enterPip, enterFullscreen) {
            if (enterPip) onPip() else if (enterFullscreen) onFullscreen()
        }
    }
}
