/*
 * Defines the bottom navigation entries as one static list of five NavItems, in the order home,
 * feed, video, audio and profile graph. Each entry carries a label string resource and two
 * drawable resources.
 */
package app.screen;

import de.norrazo.R;
import de.norrazo.ui.audio.navigation.AudioGraph;
import de.norrazo.ui.feed.navigation.NewsGraph;
import de.norrazo.ui.home.navigation.HomeGraph;
import de.norrazo.ui.navigation.MyAreaGraph;
import de.norrazo.ui.video.navigation.VideoGraph;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BottomNavItems {
  /**
   * In every entry the third argument is the drawable whose name ends in _selected, and the fourth
   * is the other icon for the same item.
   */
  public static final List<NavItem> ITEMS =
      CollectionsKt.listOf(new NavItem[] {
          new NavItem(HomeGraph.INSTANCE, R.string.nav_item_home, R.drawable.ic_norrazo_selected, R.drawable.ic_norrazo_monochrome),
          new NavItem(NewsGraph.INSTANCE, R.string.nav_item_feed, R.drawable.ic_feed_selected, R.drawable.ic_feed),
          new NavItem(VideoGraph.INSTANCE, R.string.nav_item_video, R.drawable.ic_play_selected, R.drawable.ic_play),
          new NavItem(AudioGraph.INSTANCE, R.string.nav_item_audio, R.drawable.ic_listen_selected, R.drawable.ic_listen),
          new NavItem(MyAreaGraph.INSTANCE, R.string.nav_item_profile, R.drawable.ic_profile_selected, R.drawable.ic_profile)
      });
}
