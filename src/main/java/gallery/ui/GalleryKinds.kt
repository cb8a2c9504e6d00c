package gallery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.sections.TeaserItemLambda
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.coroutines.CoroutineScope
import reactions.ReactionState
import theme.ThemeLocals

/*
 * The gallery's parts as the app builds them: TeaserCardContent.java's variant 0 (the gallery
 * screen; its variant 1, the audio teaser card, nothing constructs), TeaserImageContent.java's two
 * variants and TeaserPointerHandler.java, the same classes, with their compiled layout nodes
 * drawn through Compose's own Box, Column, pager and animations. The double tap's zoom
 * (reactions.ReactionState stands for a zoom library's state and is an empty class here) is not
 * drawn.
 */

// Composes content with the composer that a lambda was invoked with.
private fun compose(composer: Any?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
}

/**
 * The gallery screen: the pager over [list] with a page per image, the back button calling
 * [onClickGallery] above it, and at the bottom an overlay with [imageurl]'s title and copyright
 * and the page indicator. With [hideUnusedControls] a tap hides the overlay's text, and while it
 * shows the overlay darkens the whole screen.
 */
class TeaserCardContent(
    private val pagerState: PagerState,
    private val onClickGallery: () -> Unit,
    private val hideUnusedControls: Boolean,
    private val config: MutableMap<Int, Any>,
    private val list: List<TeaserImage>,
    private val rememberCoroutineScope: CoroutineScope,
    private val visibilityState: MutableState<Boolean>,
    private val imageurl: TeaserImage,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p2 as Int
        compose(p1) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val colors = ThemeLocals.LocalColors.current
        val spacing = ThemeLocals.LocalSpacing.current.spacingDefault.dp
        val background = Color(colors.background.toULong())
        Box(Modifier.fillMaxSize().background(background)) {
            HorizontalPager(pagerState, Modifier.align(Alignment.Center).fillMaxSize()) { page ->
                TeaserItemLambda(config, list, rememberCoroutineScope, visibilityState).invoke(this, page, currentComposer, 0)
            }
            IconButton(onClickGallery, Modifier.padding(start = spacing, top = 74.dp).zIndex(1.0f)) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.general_back), tint = Color(colors.textPrimary.toULong()))
            }
            val visible = visibilityState.value
            val overlayModifier = if (hideUnusedControls && visible) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
            // The overlay turns transparent while hidden controls are not shown.
            val overlayColor = if (!visible && hideUnusedControls) Color.Transparent else background.copy(alpha = 0.6f)
            val animatedColor = animateColorAsState(overlayColor).value
            Box(overlayModifier.align(Alignment.BottomCenter)) {
                Column(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(animatedColor)
                        .padding(horizontal = spacing)
                        .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                        .padding(vertical = spacing),
                ) {
                    if (hideUnusedControls) {
                        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                            AnimatedVisibility(visible) { TeaserImageContent(imageurl, 0).invoke(this, currentComposer, 0) }
                            showPageIndicator(list.size, pagerState.currentPage, Modifier.align(Alignment.CenterHorizontally).padding(vertical = 10.dp))
                        }
                    } else {
                        Column(Modifier.align(Alignment.CenterHorizontally).widthIn(max = 650.dp).fillMaxWidth()) {
                            AnimatedVisibility(visible) { TeaserImageContent(imageurl, 1).invoke(this, currentComposer, 0) }
                            imageurl.copyright?.let { showText(it) }
                        }
                        showPageIndicator(list.size, pagerState.currentPage, Modifier.align(Alignment.CenterHorizontally).padding(vertical = 10.dp))
                    }
                }
            }
        }
    }
}

/**
 * The text of the gallery's current image: variant 0 its whole title above its copyright, any
 * other variant its title cut to four lines.
 */
class TeaserImageContent(private val teaserImage: TeaserImage, private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        compose(p2) {
            when (variant) {
                0 -> Column {
                    teaserImage.title?.let { showImage(it, Int.MAX_VALUE) }
                    teaserImage.copyright?.let { showText(it) }
                }
                else -> teaserImage.title?.let { showImage(it, 4) }
            }
        }
        return Unit
    }
}

/** A gallery page's taps: a tap shows or hides the gallery's controls ([visibilityState]). */
class TeaserPointerHandler(
    private val rememberCoroutineScope: CoroutineScope,
    private val keysLiveEvent: ReactionState,
    private val visibilityState: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { visibilityState.value = !visibilityState.value })
    }
}
