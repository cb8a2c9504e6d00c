/*
 * Computes a vertical pixel offset from the expansion animation. The progress between HIDDEN and
 * COLLAPSED is scaled, rounded and negated to become the y of an IntOffset, and x stays 0. Both
 * kinds run the same computation, and a null offsetSource yields a zero offset.
 */
package app.ui.player;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.LayoutState;

import unit.Density;
import unit.IntOffset;

import function.Function1;

import ui.slider.ExpansionController;

public final class ScaffoldOffsetLambda implements Function1 {
    public final int kind;
    public final AbstractPlayerViewModel offsetSource;
    public final ExpansionController anchor;
    public final float scale;

    public ScaffoldOffsetLambda(AbstractPlayerViewModel offsetSource, ExpansionController anchor, float scale, int kind) {
        this.kind = kind;
        this.offsetSource = offsetSource;
        this.anchor = anchor;
        this.scale = scale;
    }

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Density density = (Density) obj;
		switch (i) {
			case 0: {
				long startOffset = 0L;
				if (offsetSource == null) {
					return new IntOffset(startOffset);
				}
				// Only the vertical component is set; it lives in the low 32 bits.
				int roundY = -Math.round(anchor.animationState.progress(LayoutState.HIDDEN, LayoutState.COLLAPSED) * scale);
				// The mask keeps a negative y from sign-extending into the high half that holds x.
				// For progress 0.5 and scale 120, y is -60 and the packed value is 4294967236,
				// with x still 0.
				long packed = (roundY & 4294967295L) | (((long) 0) << 32);
				return new IntOffset(packed);
			}

			default: {
				long startOffset = 0L;
				if (offsetSource == null) {
					return new IntOffset(startOffset);
				}
				int roundY = -Math.round(anchor.animationState.progress(LayoutState.HIDDEN, LayoutState.COLLAPSED) * scale);
				long packed = (roundY & 4294967295L) | (((long) 0) << 32);
				return new IntOffset(packed);
			}
		}
	}
}
