/*
 * Passes the gallery's pager state, images, per-page states, controls visibility and back callback
 * unchanged to TeaserCardContent, then runs the content it returns in the current composition.
 */
package gallery.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.coroutines.CoroutineScope

/**
 * The gallery's pager with its controls; [TeaserCardContent] draws it.
 */
@Composable
fun ImagePagerContent(
    pagerState: PagerState,
    onBack: () -> Unit,
    isTablet: Boolean,
    pageStates: MutableMap<Int, Any>,
    images: List<TeaserImage>,
    scope: CoroutineScope,
    controlsVisible: MutableState<Boolean>,
    currentImage: TeaserImage,
) {
    // The returned content runs under currentComposer with changed flags 0, so it is told nothing
    // about which arguments stayed the same.
    TeaserCardContent(pagerState, onBack, isTablet, pageStates, images, scope, controlsVisible, currentImage)
        .invoke(currentComposer, 0)
}
