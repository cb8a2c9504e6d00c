/*
 * Adapts a call to PlayerLayouts.MiniPlayerBar into a two-argument function: the constructor
 * captures eleven values, and invoke replays them with the Composer it receives, so the bar can be
 * recomposed later with exactly the same inputs.
 */
package app.ui.player;

import kotlin.Unit;

import androidx.compose.ui.layout.IntrinsicMeasurable;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import app.playback2.AbstractPlayerViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import function.Function2;

import androidx.compose.ui.Modifier;

public final class ScaffoldBarLambda implements Function2 {
    public final Modifier layoutId;
    public final AbstractPlayerViewModel slot;
    public final Function2 content;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final Function2 extra;
    public final int flags;
    public final long minWidth;
    public final long maxWidth;
    public final IntrinsicMeasurable paddings;
    public final ComposableLambda content6;

	public ScaffoldBarLambda(
			Modifier layoutId, AbstractPlayerViewModel slot, Function2 content,
			ComposableLambda leadingContent, ComposableLambda trailingContent, Function2 extra,
			int flags, long minWidth, long maxWidth, IntrinsicMeasurable paddings,
			ComposableLambda content6, int kind) {

		this.layoutId = layoutId;
		this.slot = slot;
		this.content = content;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
		this.extra = extra;
		this.flags = flags;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.paddings = paddings;
		this.content6 = content6;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;

		// Only the first argument, the Composer, is read. The changed-flags value does not come
		// from the caller; it is built from a fixed constant through
		// ComposerKt.updateChangedFlags, so every invocation reports the same flags.
		PlayerLayouts.MiniPlayerBar(this.layoutId, this.slot, this.content, this.leadingContent, this.trailingContent, this.extra, this.flags, this.minWidth, this.maxWidth, this.paddings, this.content6, composer, ComposerKt.updateChangedFlags(27713));

		// Unit.INSTANCE only satisfies Function2's Object return type and carries no data.
		return Unit.INSTANCE;
	}
}
