/*
 * Restart lambda that calls EmbedScreen again with the arguments it captured whenever Compose
 * recomposes that scope. The changed argument it receives is ignored, and the stored flags and
 * changedBits are used instead.
 */
package app.embed3;

import app.components.LinkedCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media2.LinkType;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

public final class WebViewComposable implements Function2 {
   public final String url;
   public final LinkedCache modifier;
   public final SizeMode sizeMode;
   public final Function1 onUrlClick;
   public final LinkType theme;
   public final Function1 onHeightChanged;
   public final EmbedViewModel state;
   public final int flags;
   public final int changedBits;

   public WebViewComposable(String url, LinkedCache modifier, SizeMode sizeMode, Function1 onUrlClick, LinkType theme, Function1 onHeightChanged, EmbedViewModel state, int flags, int changedBits) {
      this.url = url;
      this.modifier = modifier;
      this.sizeMode = sizeMode;
      this.onUrlClick = onUrlClick;
      this.theme = theme;
      this.onHeightChanged = onHeightChanged;
      this.state = state;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The low bit is set before updateChangedFlags so that the recomposed call is marked as
      // forced, while changedBits passes through unchanged.
      int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      EmbedScreenKt.EmbedScreen(this.url, this.modifier, this.sizeMode, this.onUrlClick, this.theme, this.onHeightChanged, this.state, composer, updatedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
