/*
 * Wraps a deferred call to PlayerLayouts.PlayerOverlay. Its two constructors choose between two
 * call shapes by setting kind. Kind 0 keeps a VideoListLoader and a LazyMeasureDelegate and passes
 * the loader's content on, while kind 1 keeps an ExpansionController and passes it on directly.
 * Both store their values in the same shared fields, so invoke must cast content and paddings back
 * to the types the chosen constructor stored.
 */
package app.ui.player;

import kotlin.Unit;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import app.ui.intrinsic.LazyMeasureDelegate;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import app.playback2.AbstractPlayerViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import function.Function2;

import ui.slider.ExpansionController;

public final class ScaffoldContentLambda implements Function2 {
    public final int kind;
    public final AbstractPlayerViewModel slot;
    /**
     * Holds a VideoListLoader for kind 0 or an ExpansionController for kind 1, and only the
     * matching cast in invoke works.
     */
    public final Object content;
    public final int flags;
    public final Function2 content1;
    public final ComposableLambda content2;
    public final ComposableLambda content3;
    public final Function2 content4;
    public final IntrinsicMeasurable paddings;
    public final ComposableLambda content5;

	public ScaffoldContentLambda(VideoListLoader loader, AbstractPlayerViewModel slot, int flags, Function2 content1, ComposableLambda content2, ComposableLambda content3, Function2 content4, LazyMeasureDelegate lazyDelegate, ComposableLambda content5) {

		this.kind = 0;
		this.content = loader;
		this.slot = slot;
		this.flags = flags;
		this.content1 = content1;
		this.content2 = content2;
		this.content3 = content3;
		this.content4 = content4;
		// The LazyMeasureDelegate is stored in the IntrinsicMeasurable-typed field, and invoke
		// casts it back for kind 0.
		this.paddings = lazyDelegate;
		this.content5 = content5;
	}

	public ScaffoldContentLambda(
			AbstractPlayerViewModel slot, ExpansionController anchor, int flags,
			Function2 content, ComposableLambda content1, ComposableLambda content2,
			Function2 content3, IntrinsicMeasurable paddings, ComposableLambda content5, int kind) {

		this.kind = 1;
		this.slot = slot;
		this.content = anchor;
		this.flags = flags;
		this.content1 = content;
		this.content2 = content1;
		this.content3 = content2;
		this.content4 = content3;
		this.paddings = paddings;
		this.content5 = content5;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		switch (this.kind) {
			case 0: {
				ScaffoldContentLambda scaffoldContentLambda = this;
				VideoListLoader loader = (VideoListLoader) scaffoldContentLambda.content;
				LazyMeasureDelegate lazyDelegate = (LazyMeasureDelegate) scaffoldContentLambda.paddings;

				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				// The test (flags & 3) != 2 is passed as the signal that something changed, and
				// bit 0 is passed as the second argument. When shouldExecute returns false, the
				// group is skipped and the overlay is not called again.
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					PlayerLayouts.PlayerOverlay(scaffoldContentLambda.slot, loader.content, scaffoldContentLambda.flags, scaffoldContentLambda.content1, scaffoldContentLambda.content2, scaffoldContentLambda.content3, scaffoldContentLambda.content4, lazyDelegate, scaffoldContentLambda.content5, composer, 0);

				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			}
			default: {
				ScaffoldContentLambda scaffoldContentLambda = this;
				ExpansionController anchor = (ExpansionController) scaffoldContentLambda.content;
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();

				// This branch never skips: it unboxes the flags argument without using it and
				// always calls the overlay with updateChangedFlags(1), whereas kind 0 passes a
				// plain 0.
				PlayerLayouts.PlayerOverlay(scaffoldContentLambda.slot, anchor, scaffoldContentLambda.flags, scaffoldContentLambda.content1, scaffoldContentLambda.content2, scaffoldContentLambda.content3, scaffoldContentLambda.content4, scaffoldContentLambda.paddings, scaffoldContentLambda.content5, composer, ComposerKt.updateChangedFlags(1));

				return Unit.INSTANCE;
			}
		}
	}
}
