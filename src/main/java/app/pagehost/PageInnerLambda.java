/*
 * Draws the audio player header for one podcast as the content of a header section. It passes the
 * captured navigator, page state and callbacks through unchanged. The theme's corner dimension
 * spacing is applied through a padding modifier.
 */
package app.pagehost;

import androidx.compose.runtime.Composer;

/** Content of a header section: the audio player header for the item. */
public final class PageInnerLambda implements kotlin.jvm.functions.Function2 {

    public final podcast.Podcast item;
    public final navigation.PageNavigator navigator;
    public final app.feed.ui.ValueMapper pageState;
    public final CallbackRouter callbacks;

    public PageInnerLambda(podcast.Podcast item, navigation.PageNavigator navigator, app.feed.ui.ValueMapper pageState, CallbackRouter callbacks) {
       this.item = item;
       this.navigator = navigator;
       this.pageState = pageState;
       this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
       Composer $composer = (Composer)obj;
       int $changed = ((Number)obj2).intValue();
       int $dirty = $changed;
       // Composes when bit 0 is set or the low two bits differ from 2; otherwise composer.V()
       // skips and keeps the earlier header.
       if ($composer.S($dirty & 0x1, ($dirty & 0x3) != 0x2)) {
          // The spacing value is read from a composition local on each composition, so a change in
          // the theme dimensions reaches the header.
          androidx.compose.ui.Modifier props = d0.c_2.w(androidx.compose.ui.Modifier.Companion, 0.0f, ((app.theme.AppDimensions)$composer.k(app.story.ui.StoryCardStyle.cornerExtraLarge)).spacing, 0x1);
          AudioPlayerContent.audioPlayerHeader(this.item, this.navigator, this.pageState, this.callbacks, props, $composer, 0, 0);
       } else {
          $composer.V();
       }
       return kotlin.Unit.INSTANCE;
    }
}
