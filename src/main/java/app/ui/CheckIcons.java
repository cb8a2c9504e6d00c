/*
 * Builds a check-mark vector icon once, stores it in IconCache.sharedState and draws it at the
 * shared icon height. A second composable animates content in with a fade combined with a scale
 * from 0 around the origin (0, 1). Both methods follow the same pattern. They open a group on the
 * session, then either do their work or call skipRemaining. They then close the group, and if the
 * close returns a scope, they register a restart lambda that holds the same arguments.
 */
package app.ui;

import app.animation.FiniteSpec;
import app.functions.BinaryFunction;
import app.graphics.ColorOps;
import app.graphics.OriginOps;
import app.graphics.SolidFill;
import composables.ComposableLambdas;
import app.modifiers.ModifierCompanion;
import app.runtime.ComposeSession;
import androidx.compose.runtime.ScopeUpdateScope;
import app.session.IconCache;
import app.tokens.DimensionTokens;
import app.tokens.MotionSchemeKey;
import app.transitions.EffectSet;
import app.transitions.EnterEffect;
import app.transitions.EnterEffects;
import app.transitions.ExitEffect;
import app.transitions.ScaleEffect;
import app.transitions.Visibility;
import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.Padding;
import app.util.Checks;
import app.util.Failures;
import app.vector.GroupParams;
import app.vector.IconBuilder;
import app.vector.LineCommand;
import app.vector.MoveCommand;
import app.vector.PathClose;
import app.vector.PathElement;
import app.vector.RelativeLineCommand;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;

import java.util.ArrayList;

public final class CheckIcons {
	/**
	 * Shared instance handed to the restart lambdas, so a recomposition calls back into the same
	 * object.
	 */
	public static final CheckIcons INSTANCE = new CheckIcons();
	public static final float iconWidth = DimensionTokens.iconWidth;
	public static final float iconHeight = DimensionTokens.iconHeight;
	public static final Padding defaultStyle = ButtonSpecs.defaultPadding;

	/**
	 * Builds the icon only when the shared cache slot is null; every later composition that runs
	 * the body reuses the cached icon and skips the path building.
	 */
	public final void CheckIcon(int changed, ComposeSession composer) {
		composer.openGroup(-1273041460);
		// When this check fails, the body is skipped entirely, including the cache lookup, and
		// only skipRemaining runs.
		if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
			VectorIcon icon = IconCache.sharedState;
			if (icon == null) {
				IconBuilder builder = new IconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
				int fillRule = VectorDefaults.fillRule;
				SolidFill fill = new SolidFill(ColorOps.defaultColor);
				// Path in order: move to (9, 16.17), line to (4.83, 12), relative step (-1.42,
				// 1.41) ending near (3.41, 13.41), line to (9, 19), line to (21, 7), relative step
				// (-1.41, -1.41) ending at (19.59, 5.59), then close, which traces the tick
				// outline.
				ArrayList arrayList = new ArrayList(32);
				arrayList.add(new MoveCommand(9.0f, 16.17f));
				arrayList.add(new LineCommand(4.83f, 12.0f));
				arrayList.add(new RelativeLineCommand(-1.42f, 1.41f));
				arrayList.add(new LineCommand(9.0f, 19.0f));
				arrayList.add(new LineCommand(21.0f, 7.0f));
				arrayList.add(new RelativeLineCommand(-1.41f, -1.41f));
				arrayList.add(PathClose.instance);
				// The builder cannot be reused once consumed, so a fresh builder is created on
				// each cache miss.
				if (builder.consumed) {
					Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
				}
				((GroupParams) Checks.fromEnd(1, builder.groupStack)).children.add(new PathElement("", arrayList, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
				// The path is added to the innermost open group before finishing, and only the
				// finished icon is stored, so the cache never holds an icon without its path.
				icon = builder.finish();
				IconCache.sharedState = icon;
			}
			// Passes a null description and a modifier sized to iconHeight on the empty modifier.
			ContentUtils.drawLabelWithIcon(icon, null, AlignmentCompanion.sized(ModifierCompanion.empty, iconHeight), 0L, composer, 48, 8);
		} else {
			composer.skipRemaining();
		}
		ScopeUpdateScope t = composer.closeGroup();
		if (t != null) {
			// The restart lambda gets this instance, the original changed value and the constant
			// 2, so a later recomposition repeats the call with the same inputs.
			t.updateScope(new SwitchLambda3(this, changed, 2));
		}
	}

	public final void ToggleRow(boolean visible, BinaryFunction content, ComposeSession composer, int changed) {
		composer.openGroup(-657462570);
		// Adds 4 to the caller's bits when visible differs from the value stored on the last
		// composition and 2 otherwise, and always sets the 0x1b0 bits. The low bits (g & 0xe) are
		// later forwarded to Visibility.animate.
		int g = changed | (composer.hasChanged(visible) ? 4 : 2) | 0x1b0;
		BinaryFunction composableLambda;
		if (composer.shouldCompose(g & 1, (g & 147) != 146)) {
			// When the body runs, the caller's content is replaced by the default slot content,
			// and that default is what the restart lambda receives. On a skip, the caller's
			// content is kept.
			composableLambda = ToggleRowSlots.defaultContent;
			composer.openReplaceableGroup(-1416314439);
			ExitEffect exit = ExitEffect.none;
			// The fade uses the DefaultEffects spec resolved through the session, while the scale
			// below uses the FastSpatial spec.
			EnterEffect fade = EnterEffects.fade(ImageRenderer.resolveSpec(MotionSchemeKey.DefaultEffects, composer), 2);
			long origin = OriginOps.of(0.0f, 1.0f);
			FiniteSpec spatialSpec = ImageRenderer.resolveSpec(MotionSchemeKey.FastSpatial, composer);
			// The enter effect is the fade plus a scale starting at 0 around origin; the exit
			// effect is ExitEffect.none.
			Visibility.animate(visible, null, fade.plus(new EnterEffect(new EffectSet(null, null, null, new ScaleEffect(0.0f, origin, spatialSpec), null, 119))), exit,
					null, ComposableLambdas.remember(2059591811, new CheckContentLambda(5), composer), composer, g & 0xe | 0x30000, 18);
			// Closes the replaceable group opened above; the two calls must stay paired inside
			// this branch.
			composer.closeReplaceableGroup(false);
		} else {
			composer.skipRemaining();
			composableLambda = content;
		}
		ScopeUpdateScope t = composer.closeGroup();
		if (t != null) {
			t.updateScope(new ToggleRowRestart(this, visible, composableLambda, changed));
		}
	}
}
