package app.deeplink

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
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
import app.events3.PodcastDetailScreen
import app.feed.ui.ShowViewModelState
import app.helpers.AppHelpers
import app.main.PushNotificationsContent
import app.news.article.StringResources
import app.region.RegionsScreen
import app.teaser.VideoListScreen
import app.teaser.VideoPlayerScreen
import app.teaser.ViewModelScreen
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
        AppHelpers.deserializeFromBundle(p, EmotionResultRoute::class) as EmotionResultRoute
      }
      // Screens get 0 as their change flags, not the incoming value.
      EmotionResultScreen(
        route.externalId,
        EmotionalReactionCoordinates(route.coordinateX, route.coordinateY),
        null,
        p3 as Composer,
        0
      )
      Unit
    }
    1 -> {
      val p = run {
        checkDestinationArguments(p1, p2, p4)
      }
      val route = run {
        AppHelpers.deserializeFromBundle(p, EmotionSelectorRoute::class) as EmotionSelectorRoute
      }
      EmotionSelectorScreen(
        route.externalId,
        EmotionalReactionCoordinates(route.coordinateX, route.coordinateY),
        null,
        p3 as Composer,
        0
      )
      Unit
    }

    2 -> {
      // The returned entry is dropped here. The call still runs the type checks, so a wrong
      // argument fails before the screen is built.
      checkDestinationArguments(p1, p2, p4)
      // Feed destinations share one screen and differ only in the feed they pass. The region feed
      // takes its id from the route.
      StringResources.FeedScreen(HomeFeed, null, p3 as Composer, 0)
      Unit
    }
    3 -> {
      checkDestinationArguments(p1, p2, p4)
      VideoPlayerScreen(null, p3 as Composer, 0)
      Unit
    }
    4 -> {
      checkDestinationArguments(p1, p2, p4)
      VideoListScreen(null, p3 as Composer, 0)
      Unit
    }
    5 -> {
      checkDestinationArguments(p1, p2, p4)
      ViewModelScreen(null, p3 as Composer, 0)
      Unit
    }
    6 -> {
      checkDestinationArguments(p1, p2, p4)
      ShowViewModelState(null, p3 as Composer, 0)
      Unit
    }
    7 -> {
      checkDestinationArguments(p1, p2, p4)
      StringResources.FeedScreen(RegionalFeed, null, p3 as Composer, 0)
      Unit
    }
    8 -> {
      val p = run {
        checkDestinationArguments(p1, p2, p4)
      }
      val route: RegionRoute = run {
        AppHelpers.deserializeFromBundle(p, RegionRoute::class) as RegionRoute
      }
      StringResources.FeedScreen(Region2(route.regionId), null, p3 as Composer, 0)
      Unit
    }

    9 -> {
      checkDestinationArguments(p1, p2, p4)
      ArticleDetailRoute(null, p3 as Composer, 0)
      Unit
    }
    10 -> {
      checkDestinationArguments(p1, p2, p4)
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
      checkDestinationArguments(p1, p2, p4)
      showGalleryScreen(null, p3 as Composer, 0)
      Unit
    }
    14 -> {
      checkDestinationArguments(p1, p2, p4)
      LegalDetailScreen(null, p3 as Composer, 0)
      Unit
    }
    15 -> {
      checkDestinationArguments(p1, p2, p4)
      // This screen takes the flags before the Composer, unlike the others.
      PushNotificationsContent(0, p3 as Composer)
      Unit
    }
    16 -> {
      checkDestinationArguments(p1, p2, p4)
      PodcastDetailScreen(null, p3 as Composer, 0)
      Unit
    }
    17 -> {
      checkDestinationArguments(p1, p2, p4)
      EpisodeDetailScreen(null, p3 as Composer, 0)
      Unit
    }
    18 -> {
      checkDestinationArguments(p1, p2, p4)
      StringResources.FeedScreen(SecondaryFeed, null, p3 as Composer, 0)
      Unit
    }
    19 -> {
      checkDestinationArguments(p1, p2, p4)
      RegionsScreen(null, p3 as Composer, 0)
      Unit
    }
    20 -> {
      checkDestinationArguments(p1, p2, p4)
      DependencyLicensesScreen(null, p3 as Composer, 0)
      Unit
    }
    else -> n_2(p1 as i_2, p2 as Context, p3 as p_2, p4 as b_2)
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
