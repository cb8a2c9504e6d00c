package app.content.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import app.audio.AudioMenu
import app.components.TeaserMediaBadge
import app.podcast.ResetProgress as AudioResetProgress
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.channel.ChannelSubscribeAction
import app.compose.ComposeContentLambda
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.measurement.AppLaunchTracker
import app.pagehost.CallbackRouter
import app.pagehost.ItemEventMapper
import de.norrazo.R
import network.api.ApiHosts
import theme.ThemeLocals

/**
 * The settings tab's list: the push channels (each switches while the app may change it, else opens
 * its system settings), the bookmarks (a tap opens each as its kind opens, its toggle removes it, a
 * story's badge opens its media and an audio's menu resets its progress; a placeholder while there
 * are none),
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
    // The theme's Material colours are not the palette: the list's text and rows take the palette's.
    val colors = ThemeLocals.LocalColors.current
    val text = Color(colors.onBackground.toULong())
    val secondaryText = Color(colors.mediumEmphasisText.toULong())
    val rowColors = ListItemDefaults.colors(
        containerColor = Color(colors.background.toULong()),
        headlineColor = text,
        supportingColor = secondaryText,
        trailingIconColor = text,
    )
    Column {
        Text(stringResource(R.string.my_area_push_notifications), color = text)
        PushChannelRow(R.string.my_area_push_breaking_news, push.isBreakingNewsSubscribed, ChannelSubscribeAction(push, onLoadVolume, 0))
        PushChannelRow(R.string.my_area_push_premium_push, push.isPremiumPushSubscribed, ChannelSubscribeAction(push, onLoadVolume, 1))
        PushChannelRow(R.string.push_notifications_recommendations, push.isRecommendationsSubscribed, ChannelSubscribeAction(push, onLoadVolume, 2))
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_bookmark_title)) },
            supportingContent = { Text(state.bookmarkedTeasers.size.toString()) },
            modifier = Modifier.clickable { onLoadVolume(OpenBookmarks) },
            colors = rowColors,
        )
        state.bookmarkedTeasers.forEach { teaser ->
            val story = teaser as? NewsStoryTeaser
            ListItem(
                headlineContent = { Text(teaser.title().orEmpty()) },
                modifier = Modifier.clickable { openBookmark(teaser, onLoadVolume) },
                // A story's badge opens what it points at (FeedCallbacks kind 0).
                supportingContent = if (story?.badge == null) null else {
                    { TeaserMediaBadge(story.badge) { onLoadVolume(OpenMediaDirectly(story.badge, story.images, story.topMedium)) } }
                },
                trailingContent = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // An audio's menu offers the reset of its progress while it has some (CallbackRouter kind 10).
                        if (teaser is AudioTeaser && teaser.hasProgress) {
                            @Suppress("UNCHECKED_CAST")
                            val reset = CallbackRouter(onLoadVolume as (Any?) -> Any?, 10)
                            AudioMenu(listOf(AudioResetProgress(teaser.externalId)), { reset(teaser.externalId) }, null, tint = LocalContentColor.current)
                        }
                        IconButton({ onLoadVolume(ToggleBookmark(teaser)) }) {
                            Icon(painterResource(R.drawable.ic_bookmark_filled), stringResource(R.string.context_menu_bookmarked))
                        }
                    }
                },
                colors = rowColors,
            )
        }
        if (state.bookmarkedTeasers.isEmpty()) {
            BookmarkPlaceholder()
        }
        Text(stringResource(R.string.my_area_selection_title), color = text)
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_regions_plural_title)) },
            supportingContent = { Text(state.selectedRegionIds.map { AppLaunchTracker.getRegionName(it, currentComposer) }.joinToString(", ")) },
            modifier = Modifier.clickable { onLoadVolume(NoneAction) },
            colors = rowColors,
        )
        Text(stringResource(R.string.my_area_regions_description), color = secondaryText)
        Text(stringResource(R.string.my_area_legal_links_title), color = text)
        LegalRow(R.string.my_area_imprint, R.string.my_area_imprint_url, onLoadVolume)
        LegalRow(R.string.my_area_data_protection, R.string.my_area_data_protection_url, onLoadVolume)
        ListItem(
            headlineContent = { Text(stringResource(R.string.my_area_license)) },
            modifier = Modifier.clickable { onLoadVolume(OpenLicenses) },
            colors = rowColors,
        )
        Text(stringResource(R.string.my_area_version, state.versionName), color = secondaryText)
    }
}

/**
 * A push channel's row: a tap on its switch runs [onClick], the row's ChannelSubscribeAction (the
 * channel switches while the app may change it, else its system settings open).
 */
@Composable
private fun PushChannelRow(title: Int, subscribed: Boolean, onClick: () -> Any?) {
    val colors = ThemeLocals.LocalColors.current
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        trailingContent = {
            Switch(
                subscribed,
                { onClick() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(colors.onBrand.toULong()),
                    checkedTrackColor = Color(colors.brand.toULong()),
                    uncheckedThumbColor = Color(colors.primary.toULong()),
                    uncheckedTrackColor = Color(colors.divider.toULong()),
                    uncheckedBorderColor = Color(colors.divider.toULong()),
                ),
            )
        },
        colors = ListItemDefaults.colors(
            containerColor = Color(colors.background.toULong()),
            headlineColor = Color(colors.onBackground.toULong()),
        ),
    )
}

/** A legal page's row: a tap opens the page at [url]'s address (on the server that ApiHosts names). */
@Composable
private fun LegalRow(title: Int, url: Int, onAction: (PlayerAction) -> Unit) {
    val address = stringResource(url)
    val colors = ThemeLocals.LocalColors.current
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        modifier = Modifier.clickable { onAction(OpenLegalDetail(ApiHosts.baseUrl(address))) },
        colors = ListItemDefaults.colors(
            containerColor = Color(colors.background.toULong()),
            headlineColor = Color(colors.onBackground.toULong()),
        ),
    )
}

/** The bookmarks' placeholder while there are none: the bookmark icon over the placeholder message. */
private val bookmarkPlaceholder = composableLambdaInstance(1321892206, false, ComposeContentLambda(17))

@Composable
private fun BookmarkPlaceholder() {
    bookmarkPlaceholder.invoke(currentComposer, 0)
}

/**
 * Opens a bookmark as the bookmark list does (my area's list and the Merkliste screen): an audio through CallbackRouter kind 9 (a podcast
 * episode's page, else the player), any other through ItemEventMapper kind 1 with its address (an
 * article's page, a video's stream).
 */
fun openBookmark(teaser: TeaserMetadata, onAction: (PlayerAction) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val listener = onAction as (Any?) -> Any?
    when (teaser) {
        is AudioTeaser -> CallbackRouter(listener, 9).invoke(teaser)
        is VideoTeaser -> ItemEventMapper(listener, 1).invoke(teaser.streams.getPreferredStream(), null, teaser)
        is NewsStoryTeaser -> ItemEventMapper(listener, 1).invoke(teaser.detailUrl, null, teaser)
        is TopNewsStoryTeaser -> ItemEventMapper(listener, 1).invoke(teaser.detailUrl, null, teaser)
    }
}

/** A bookmarked teaser's title. */
private fun TeaserMetadata.title(): String? = when (this) {
    is NewsStoryTeaser -> title
    is TopNewsStoryTeaser -> title
    is VideoTeaser -> title
    is AudioTeaser -> title
    else -> null
}
