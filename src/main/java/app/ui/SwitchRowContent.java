/*
 * Restart lambda that keeps every argument of one ImageRenderer.renderSlots call and repeats that
 * call when invoked with a composer. The second argument must be a non-null Integer and is
 * otherwise unused. The stored changed bits are passed with bit 0 forced on and then through
 * GroupFlags.bump.
 */
package app.ui;

import kotlin.Unit;
import app.functions.BinaryFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lists.ListData;
import app.modifiers.Modifier2;
import app.runtime.ComposeSession;
import app.runtime.GroupFlags;

public final class SwitchRowContent implements BinaryFunction {
	public final int kind;
	public final ComposableLambda modifier;
	public final Modifier2 colors;
	public final long startOffset;
	public final long endOffset;
	public final float radius;
	public final ComposableLambda thumbModifier;
	public final ComposableLambda trackModifier;
	public final ListData shape;
	/**
	 * Changed bits captured from the original call; they are adjusted on each replay.
	 */
	public final int changed;

	public SwitchRowContent(int kind, ComposableLambda modifier, Modifier2 colors, long startOffset, long endOffset, float radius, ComposableLambda thumbModifier, ComposableLambda trackModifier, ListData shape, int changed) {
		this.kind = kind;
		this.modifier = modifier;
		this.colors = colors;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.radius = radius;
		this.thumbModifier = thumbModifier;
		this.trackModifier = trackModifier;
		this.shape = shape;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposeSession composer = (ComposeSession) obj;
		((Integer) obj2).getClass();
		ComposableLambda modifier = this.modifier;
		Modifier2 colors = this.colors;
		ComposableLambda thumbModifier = this.thumbModifier;
		ComposableLambda trackModifier = this.trackModifier;
		ListData shape = this.shape;
		// Replays the render with the captured values; the composer is the only argument that
		// comes from this invocation.
		ImageRenderer.renderSlots(this.kind, modifier, colors, this.startOffset, this.endOffset, this.radius, thumbModifier, trackModifier, shape, composer, GroupFlags.bump(this.changed | 1));
		return Unit.INSTANCE;
	}
}
