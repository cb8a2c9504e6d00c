/*
 * Maps an integer selector to the content of one navigation destination. Each invocation first
 * checks the arguments a composable destination receives. It may then decode a typed route or get
 * a view model from the back stack entry, and finally emits the screen with the supplied Composer.
 * checkDestinationArguments must run before anything else in each case, because it both checks the
 * types and returns the entry that routes and view models are drawn from. compose adapts a
 * composable lambda to a raw composer call, and any selector outside 0 to 20 falls through to a
 * separate four-argument call.
 */
package app.deeplink

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.article.ui.ArticleDetailRoute
import app.audiosettings.EpisodeDetailScreen
import app.common.ScreenWithViewModel
import app.content.actions2.HomeFeed
import app.content.actions2.Region2
import app.content.actions2.RegionalFeed
import app.content.actions2.SecondaryFeed
import app.emotion2.EmotionalReactionCoordinates
import app.emotion3.EmotionResultScreen
import app.emotion3.EmotionSelectorScreen
import app.events3.PodcastDetailScreens.PodcastDetailScreen
import app.feed.ui.ShowViewModelState
import app.main.PushNotificationsContent
import app.feed.ui.FeedScreens as StringResources
import app.region.RegionsScreen
import app.teaser.VideoScreens.VideoList as VideoListScreen
import app.teaser.VideoScreens.VideoPlayerScreen
import app.teaser.VideoScreens.ViewModelScreen
import app.ui4.DependencyLicensesScreen
import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.feed.navigation.RegionRoute
import ft.i_2
import gallery.ui.showGalleryScreen
import l3.b_2
import legal.detail.LegalDetailScreen
import x0.n_2
import x0.p_2

// Navigation destination contents sharing one class; [kind] selects the destination.
class ComposableRouteAdapter(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

  /**
   * The arguments arrive as scope, back stack entry, composer and change flags. So p3 is always
   * handed on as the Composer, while p1, p2 and p4 go through checkDestinationArguments.
   */
  public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
    0 -> {
      val p = run {
        checkDestinationArguments(p1, p2, p4)
      }
      val route = run {
        // toRoute rebuilds the typed route from the entry's arguments. The route's externalId
        // value and its two coordinates are then passed to the screen.
        p.toRoute<EmotionResultRoute>()
      }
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
        // Same decoding as case 0, but for the selector screen's route.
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

    2 -> {
      // The returned entry is unused here, but the casts still run and throw on a mistyped
      // argument.
      checkDestinationArguments(p1, p2, p4)
      // Cases 2, 7, 8 and 18 all show FeedScreen and differ only in the feed they pass: HomeFeed,
      // RegionalFeed, Region2 of the route's regionId, or SecondaryFeed.
      compose(p3) { StringResources.FeedScreen(HomeFeed) }
      Unit
    }
    3 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      // Every screen that takes a view model gets it through componentViewModel for this
      // destination's back stack entry.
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
    6 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { ShowViewModelState() }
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
        // For example, a RegionRoute whose regionId is r results in FeedScreen(Region2(r)).
        p.toRoute<RegionRoute>()
      }
      compose(p3) { StringResources.FeedScreen(Region2(route.regionId)) }
      Unit
    }

    9 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { ArticleDetailRoute() }
      Unit
    }
    10 -> {
      checkDestinationArguments(p1, p2, p4)
      // Cases 10 to 12 call their composables directly with the composer and 0 flags instead of
      // going through compose, passing null as the first argument.
      ScreenWithViewModel(null, p3 as Composer, 0)
      Unit
    }
    11 -> {
      checkDestinationArguments(p1, p2, p4)
      a.a_2.r(null, p3 as Composer, 0)
      Unit
    }
    12 -> {
      checkDestinationArguments(p1, p2, p4)
      i.a_2.b(null, p3 as Composer, 0)
      Unit
    }
    13 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { showGalleryScreen(componentViewModel(entry)) }
      Unit
    }
    14 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { LegalDetailScreen(componentViewModel(entry)) }
      Unit
    }
    15 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { PushNotificationsContent() }
      Unit
    }
    16 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { PodcastDetailScreen(componentViewModel(entry)) }
      Unit
    }
    17 -> {
      val entry = checkDestinationArguments(p1, p2, p4)
      compose(p3) { EpisodeDetailScreen(componentViewModel(entry)) }
      Unit
    }
    18 -> {
      checkDestinationArguments(p1, p2, p4)
      compose(p3) { StringResources.FeedScreen(SecondaryFeed) }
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
    else -> n_2(p1 as i_2, p2 as Context, p3 as p_2, p4 as b_2)
  }

  // Composes content with the composer that this lambda was invoked with.
  private fun compose(composer: Any?, content: @Composable () -> Unit) {
    // The cast treats the composable lambda as a function of a Composer and an int of change
    // flags, and 0 is passed for the flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
  }

  // Checks the scope, back stack entry and change flags a destination receives and returns the entry.
  private fun checkDestinationArguments(scope: Any?, entry: Any?, changed: Any?): NavBackStackEntry {
    // Each cast throws ClassCastException on a mismatched type; the scope and flags are only
    // checked and never used afterwards.
    scope as AnimatedContentScope
    changed as Int
    return entry as NavBackStackEntry
  }
}
