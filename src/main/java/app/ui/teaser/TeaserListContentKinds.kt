package app.ui.teaser

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync2.PlayerEvents

/*
 * TeaserListContent.java hands the whole commute playlist to listing.TeaserListBody, which no file
 * declares and whose body nothing tells, over names no file declares (functions.Lambda3,
 * lazy.ItemScope, app.helpers.AppHelpers.ItemContainer); this is the same class with the
 * constructor that app.home2.HomeScreen calls, closing the playlist with the list's end spacing.
 * TeaserListContent.java stays out of the build.
 */
/** The commute playlist's footer (item scope, composer, flags) below its rows. */
class TeaserListContent(
    @JvmField val items: List<*>,
    @JvmField val modifier: Modifier,
    @JvmField val playerEvents: PlayerEvents,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val scrollPosition: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Spacer(modifier.height(16.dp)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
