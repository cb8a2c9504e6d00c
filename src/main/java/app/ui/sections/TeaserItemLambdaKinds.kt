package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.components.ActionSheetItem
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import gallery.ui.TeaserPointerHandler
import kotlinx.coroutines.CoroutineScope
import reactions.ReactionState
import theme.ThemeLocals

/*
 * The kind of the merged TeaserItemLambda (TeaserItemLambda.java) that the app constructs:
 * the gallery's page (its second constructor), its body as the original holds it, the image drawn
 * by ActionSheetItem. Its first kind (the video teasers of ArticleListLambda, which nothing
 * constructs) is not held here.
 */
/**
 * One page of the gallery: the image at the page's index of [items], the big 16:9 variant or else
 * another 16:9 one, with the gallery's taps ([TeaserPointerHandler] over [contextCapture], the
 * controls' visibility); a 16:9 placeholder where the image has no such variant. [primaryCapture]
 * keeps one state per page.
 */
class TeaserItemLambda(
    @JvmField val primaryCapture: MutableMap<Int, Any>,
    @JvmField val items: List<TeaserImage>,
    @JvmField val secondaryCapture: CoroutineScope,
    @JvmField val contextCapture: MutableState<Boolean>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val index = arg2 as Int
        val content: @Composable () -> Unit = { Page(index) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(arg3 as Composer, 0)
        return Unit
    }

    @Composable
    private fun Page(index: Int) {
        // Each index keeps the state that it first got, outside composition.
        val cached = primaryCapture[index]
        val reactionState = if (cached != null) cached as ReactionState else remember { ReactionState() }.also { primaryCapture[index] = it }
        val image = items[index]
        val variants = image.imageVariants
        val imageUrl = variants[ImageAspectRatio._16x9.big]
            ?: variants.keys.filterIsInstance<ImageAspectRatio._16x9>().maxByOrNull { it.ordinal }?.let { variants[it] }
        if (imageUrl != null) {
            val handler = remember(secondaryCapture, reactionState) { TeaserPointerHandler(secondaryCapture, reactionState, contextCapture) }
            ActionSheetItem(imageUrl, image.altText, Modifier.fillMaxWidth().pointerInput(index, handler))
        } else {
            // The placeholder keeps a 16:9 slot.
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color(ThemeLocals.LocalColors.current.colorBasicDark.toULong())))
        }
    }
}
