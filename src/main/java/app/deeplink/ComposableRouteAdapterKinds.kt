package app.deeplink

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.article.ui.ArticleDetailRoute
import app.audiosettings.EpisodeDetailScreen
import app.content.actions2.HomeFeed
import app.content.actions2.Region2
import app.content.actions2.RegionalFeed
import app.content.actions2.SecondaryFeed
import app.emotion2.EmotionalReactionCoordinates
import app.emotion3.EmotionResultScreen
import app.emotion3.EmotionSelectorScreen
import app.events3.PodcastDetailScreens.PodcastDetailScreen
import app.main.PushNotificationsContent
import legal.detail.LegalDetailScreen
import gallery.ui.showGalleryScreen
import app.feed.ui.FeedScreens as StringResources
import app.feed.ui.SelectIndexAction
import app.player.ui2.ScreenTrackingElement
import app.tracking2.ContentId
import app.region.RegionsScreen
import app.ui4.DependencyLicensesScreen
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.feed.navigation.RegionRoute
import app.teaser.VideoScreens.VideoList as VideoListScreen
import app.teaser.VideoScreens.VideoPlayerScreen
import app.teaser.VideoScreens.ViewModelScreen

/*
 * The route contents that the app builds, kinds 0 to 20 (0, 1: the emotional reaction screens, 2, 7,
 * 8, 18: the feed screens, 3, 4, 5: the video tab's screens, 6: the shows page, 9: the article, 10:
 * the web view, 11: the audio tab, 12: the bookmarks, 13: the gallery, 14: the legal page, 15: my
 * area, 16: the podcast page, 17: the episode page, 19: the regions list, 20: the licences), their
 * bodies as ComposableRouteAdapter.kt holds them. Any other kind shows nothing.
 */
// Navigation destination contents sharing one class; [kind] selects the destination.
class ComposableRouteAdapter(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

  /**
   * Arguments arrive as scope, back stack entry, Composer and change flags, except in the last
   * branch, which takes four values of other types.
   */
  public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
    0 -> {
      val p = run {
        // The back stack entry that passed the checks is the source the route arguments are
        // deserialized from.
        checkDestinationArguments(p1, p2, p4)
      }
      val route = run {
        p.toRoute<EmotionResultRoute>()
      }
      // Screens get 0 as their change flags, not the incoming value.
      compose(p3) {
        EmotionResultScreen(
          route.externalId.value,
          EmotionalReactionCoordinates(route.coordinateX, route.coordinateY)
        )
      }
      Unit
    }
    1 -> {
      val p = run {
        checkDestinationArguments(p1, p2, p4)
      }
      val route = run {
        p.toRoute<EmotionSelectorRoute>()
      }
      compose(p3) {
        EmotionSelectorScreen(
          route.externalId.value,
          EmotionalReactionCoordinates(route.coordinateX, route.coordinateY)
        )
      }
      Unit
    }
    // The feed destinations (2: home, 7: regional, 8: one region, 18: for me), as the original holds them.
    2 -> {
      // The returned entry is dropped here. The call still runs the type checks, so a wrong
      // argument fails before the screen is built.
      checkDestinationArguments(p1, p2, p4)
      // Feed destinations share one screen and differ only in the feed they pass. The region feed
      // takes its id from the route.
      // The news tab reports its page, the feed's first category, to the screen trackers.
      compose(p3) { Box(Modifier.then(ScreenTrackingElement(SelectIndexAction(0, 0).invoke() as ContentId))) { StringResources.FeedScreen(HomeFeed) } }
      Unit
    }
    7 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { StringResources.FeedScreen(RegionalFeed) }
      Unit
    }
    8 -> {
      val p = run {
        checkDestinationArguments(p1, p2, p4)
      }
      val route: RegionRoute = run {
        p.toRoute<RegionRoute>()
      }
      compose(p3) { StringResources.FeedScreen(Region2(route.regionId)) }
      Unit
    }

    18 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { StringResources.FeedScreen(SecondaryFeed) }
      Unit
    }
    9 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { ArticleDetailRoute(componentViewModel(entry)) }
      Unit
    }
    19 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { RegionsScreen(componentViewModel(entry)) }
      Unit
    }
    20 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { DependencyLicensesScreen(componentViewModel(entry)) }
      Unit
    }
    // 15: the my area tab (MyAreaRoute), as the original holds it.
    15 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { PushNotificationsContent() }
      Unit
    }
    // 14: the legal page, as the original holds it.
    14 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { LegalDetailScreen(componentViewModel(entry)) }
      Unit
    }
    // 13: the image gallery, as the original holds it.
    13 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { showGalleryScreen(componentViewModel(entry)) }
      Unit
    }
    // 12: the bookmarks screen (BookmarksRoute), the original's i.a_2.b over the route's view model.
    12 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { i.a_2.b(componentViewModel(entry)) }
      Unit
    }
    // 17: the episode page, as the original holds it.
    17 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { EpisodeDetailScreen(componentViewModel(entry)) }
      Unit
    }
    // 16: the podcast page, as the original holds it.
    16 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { PodcastDetailScreen(componentViewModel(entry)) }
      Unit
    }
    // 6: the video tab's shows page (SendungenDetailsRoute), the original's ShowViewModelState over the route's view model.
    6 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { app.feed.ui.ShowViewModelState(componentViewModel(entry)) }
      Unit
    }
    // 10: the web view screen (WebViewRoute), the original's AppUtils.ScreenWithViewModel over the route's view model.
    10 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { app.common.AppUtils.ScreenWithViewModel(componentViewModel(entry)) }
      Unit
    }
    // 3, 4, 5: the video tab's screens (the vertical video player, the video list, the vertical videos), as the original holds them.
    3 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { VideoPlayerScreen(componentViewModel(entry)) }
      Unit
    }
    4 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { VideoListScreen(componentViewModel(entry)) }
      Unit
    }
    5 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { ViewModelScreen(componentViewModel(entry)) }
      Unit
    }
    // 11: the audio tab (AudioRoute), the original's a.a_2.r over the route's view model.
    11 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { a.a_2.r(componentViewModel(entry)) }
      Unit
    }
    // Any other kind shows nothing.
    else -> Unit
  }

  // Composes content with the composer that this lambda was invoked with.
  private fun compose(composer: Any?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
  }

  // Checks the scope, back stack entry and change flags a destination receives and returns the entry.
  private fun checkDestinationArguments(scope: Any?, entry: Any?, changed: Any?): NavBackStackEntry {
    // Scope and flags are only type-checked. A wrong type throws ClassCastException, and nothing
    // else here reads them.
    scope as AnimatedContentScope
    changed as Int
    return entry as NavBackStackEntry
  }
}
