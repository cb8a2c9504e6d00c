package app.content.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.ComposeContentLambda
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.helpers.channelIdFor
import app.measurement.AppLaunchTracker
import de.norrazo.R
import network.api.ApiHosts
import push2.PushChannel

/**
 * The settings tab's list: the push channels that the reader can switch while the app may change
 * them, the bookmarks (each with its toggle, which removes it; a placeholder while there are none),
 * the chosen regions (a tap opens the region picker), the legal pages with the licences and the
 * app's version; each choice goes to [onLoadVolume] as
 * the view model's action. [feedRequested] and [hasNext] are the screen's flags that survive the
 * item, set through [onFeed] and [onQuickJump].
 */
@Composable
fun SessionLeadEntry(
    state: SessionData,
    feedRequested: Boolean,
    hasNext: Boolean,
    onLoadVolume: (PlayerAction) -> Unit,
    onQuickJump: (Boolean) -> Unit,
    onFeed: (Boolean) -> Unit,
) {
    val push = state.welteRoSubscriptionData
    Column {
        Text(stringResource(R.string.my_area_push_notifications))
        PushChannelRow(R.string.my_area_push_breaking_news, PushChannel.BreakingNewsChannel.channelIdFor(), push.isBreakingNewsSubscribed, push.canModify, onLoadVolume)
        PushChannelRow(R.string.my_area_push_premium_push, PushChannel.PremiumChannel.channelIdFor(), push.isPremiumPushSubscribed, push.canModify, onLoadVolume)
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_bookmark_title)) },
            supportingContent = { Text(state.bookmarkedTeasers.size.toString()) },
            modifier = Modifier.clickable { onLoadVolume(OpenBookmarks) },
        )
        state.bookmarkedTeasers.forEach { teaser ->
            ListItem(
                headlineContent = { Text(teaser.title().orEmpty()) },
                trailingContent = {
                    IconButton({ onLoadVolume(ToggleBookmark(teaser)) }) {
                        Icon(painterResource(R.drawable.ic_bookmark_filled), stringResource(R.string.context_menu_bookmarked))
                    }
                },
            )
        }
        if (state.bookmarkedTeasers.isEmpty()) {
            BookmarkPlaceholder()
        }
        Text(stringResource(R.string.my_area_selection_title))
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_regions_plural_title)) },
            supportingContent = { Text(state.selectedRegionIds.map { AppLaunchTracker.getRegionName(it, currentComposer) }.joinToString(", ")) },
            modifier = Modifier.clickable { onLoadVolume(NoneAction) },
        )
        Text(stringResource(R.string.my_area_regions_description))
        Text(stringResource(R.string.my_area_legal_links_title))
        LegalRow(R.string.my_area_imprint, R.string.my_area_imprint_url, onLoadVolume)
        LegalRow(R.string.my_area_data_protection, R.string.my_area_data_protection_url, onLoadVolume)
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_license)) },
            modifier = Modifier.clickable { onLoadVolume(OpenLicenses) },
        )
        Text(stringResource(R.string.my_area_version, state.versionName))
    }
}

@Composable
private fun PushChannelRow(title: Int, channel: String, subscribed: Boolean, enabled: Boolean, onAction: (PlayerAction) -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        trailingContent = {
            Switch(subscribed, { onAction(ChangeSubscriptionEvent(channel, it)) }, enabled = enabled)
        },
    )
}

/** A legal page's row: a tap opens the page at [url]'s address (on the server that ApiHosts names). */
@Composable
private fun LegalRow(title: Int, url: Int, onAction: (PlayerAction) -> Unit) {
    val address = stringResource(url)
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        modifier = Modifier.clickable { onAction(OpenLegalDetail(ApiHosts.baseUrl(address))) },
    )
}

/** The bookmarks' placeholder while there are none: the bookmark icon over the placeholder message. */
private val bookmarkPlaceholder = composableLambdaInstance(1321892206, false, ComposeContentLambda(17))

@Composable
private fun BookmarkPlaceholder() {
    bookmarkPlaceholder.invoke(currentComposer, 0)
}

/** A bookmarked teaser's title. */
private fun TeaserMetadata.title(): String? = when (this) {
    is NewsStoryTeaser -> title
    is TopNewsStoryTeaser -> title
    is VideoTeaser -> title
    is AudioTeaser -> title
    else -> null
}
