/*
 * Builds styled Compose containers. Each container entry point resolves omitted arguments from its
 * $default bitmask and reads the current spacing value from spacingLocal. It then provides the
 * content color and an adjusted spacing to nested content through CompositionLocalProvider before
 * handing everything to a wrapped content lambda. Nested containers therefore see the spacing
 * their ancestors accumulated. Two helpers build a modifier chain of shadow, border, background
 * and clip, and compute a surface color lightened by elevation in dark theme.
 */
package app.ui;

import app.animation.HashCombiner;
import app.button.ButtonState;
import app.clip.ClipHelper;
import kotlin.jvm.functions.Function0;
import app.graphics.ColorOps;
import app.graphics.ColorUtils;
import app.graphics.GraphicsLayer;
import app.loader.BorderModifier;
import app.loader.BorderSpec;
import app.loader.ImageLoader;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import app.ui3.ComposeCalls;
import app.ui3.LocalProvider;
import app.ui3.ProvidedEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import app.dimension.DimensionUtil;

public abstract class ComposeStyles {
    /**
     * Composition local holding a Dp spacing value, with its default supplied by
     * DefaultValueSupplier. Both container functions read it and provide it again, adjusted, to
     * their content.
     */
    public static final LocalProvider spacingLocal;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(14);
        spacingLocal = new LocalProvider(supplier);
    }

    public static final void styledContainer(
            Modifier modifier,
            GraphicsLayer colors,
            long containerColor,
            long contentColor,
            float extraElevation,
            float paddingExtra,
            ComposableLambda content,
            Composer composer,
            int $changed,
            int $default) {

        // By the Compose default-mask convention, bit 2 is the second parameter (colors); when it
        // is set the caller omitted colors and the default layer from ColorUtils is used.
        GraphicsLayer resolvedColors = (($default & 2) != 0)
                ? ColorUtils.defaultLayer
                : colors;

        // Bit 8 marks contentColor as omitted. In that case it is derived from containerColor
        // through ContentColors.contentColorFor, so the content color follows the container color
        // unless one is given.
        long resolvedContentColor =
                (($default & 8) != 0)
                        ? ContentColors.contentColorFor(containerColor, composer)
                        : contentColor;

        // Omitted elevation and padding extras both default to zero.
        float resolvedExtraElevation =
                (($default & 0x10) != 0) ? 0 : extraElevation;

        float resolvedPaddingExtra =
                (($default & 0x20) != 0) ? 0 : paddingExtra;

        // Reads the spacing provided by the nearest enclosing provider, or the local's default
        // when there is none.
        Dp parentSpacing =
                (Dp) composer.consume(spacingLocal);

        // Example: with an enclosing spacing of 4 and an extraElevation of 2, nested content sees
        // 6. A container nested inside that one with extraElevation 2 would see 8.
        float totalPadding = parentSpacing.getValue() + resolvedExtraElevation;

        ProvidedEntry[] locals = new ProvidedEntry[] {
                ColorLocal.provider.provides(ColorOps.box(resolvedContentColor)),
                spacingLocal.provides(DimensionUtil.box(totalPadding))
        };

        // The wrapped lambda receives totalPadding rather than the raw extraElevation, and null in
        // its fifth slot. The integer key identifies this lambda group across recompositions.
        ComposeCalls.CompositionLocalProvider(
                locals,
                ComposableLambdas.composableLambda(
                        /* key = */ 421772006,
                        /* block = */ new StyledContainerLambda(
                                modifier,
                                resolvedColors,
                                containerColor,
                                totalPadding,
                                null,
                                resolvedPaddingExtra,
                                content
                        ),
                        composer
                ),
                composer,
                56
        );
    }

    /**
     * Variant that also carries a ButtonState and a click callback. Only $default bit 0x20 is
     * checked: when it is set, the content color is derived from extraArg; otherwise the value
     * passed as shape is used as the content color.
     */
    public static final void styledContainerWithState(
            Function0 callback,
            Modifier modifier,
            boolean v,
            GraphicsLayer border,
            long extraArg,
            long shape,
            float elevation,
            BorderSpec styledContainerBorder,
            ButtonState buttonState,
            ComposableLambda styledContainerPaddingTop,
            Composer $composer,
            int $changed,
            int $default) {
        long contentColor;
        if (($default & 0x20) != 0) {
            contentColor = ContentColors.contentColorFor(extraArg, $composer);
        } else {
            contentColor = shape;
        }
        // Fixed at zero, so this variant provides the enclosing spacing unchanged.
        float contentPadding = 0;
        ButtonState buttonState2;
        // With no ButtonState passed, one is created once and remembered in the composition, so it
        // survives recomposition. The two replaceable groups use distinct keys so the slot table
        // stays consistent when a caller switches between passing and omitting a state.
        if (buttonState == null) {
            $composer.startReplaceableGroup(-1701037204);
            Object remembered = $composer.rememberedValue();
            // The empty marker means the slot was never written, which is the case on the first
            // composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = HashCombiner.createState($composer);
                $composer.updateRememberedValue(remembered);
            }
            buttonState2 = (ButtonState) remembered;
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(2023337163);
            $composer.endReplaceableGroup();
            buttonState2 = buttonState;
        }
        Dp resolvedContentPadding = (Dp) $composer.consume(spacingLocal);
        float effectiveContentPadding = resolvedContentPadding.getValue() + contentPadding;
        ProvidedEntry[] values = new ProvidedEntry[] {
                ColorLocal.provider.provides(ColorOps.box(contentColor)),
                spacingLocal.provides(DimensionUtil.box(effectiveContentPadding))
        };
        // The card lambda receives the resolved ButtonState, so a remembered state and a
        // caller-supplied one reach it the same way.
        ComposeCalls.CompositionLocalProvider(
                values,
                ComposableLambdas.composableLambda(
                        849208527,
                        new CardContentLambda(
                                modifier,
                                border,
                                extraArg,
                                effectiveContentPadding,
                                styledContainerBorder,
                                buttonState2,
                                v,
                                callback,
                                elevation,
                                styledContainerPaddingTop
                        ),
                        $composer
                ),
                $composer,
                56
        );
    }

    /**
     * Chains, in fixed order: the given modifier, a shadow when elevation is positive, a border
     * when borderSpec is non-null, a background drawn with the long named border, and finally a
     * clip with color. Without a border spec, m stays the empty Modifier and then(m) adds nothing.
     */
    public static final Modifier applyPadding(Modifier modifier, GraphicsLayer color, long border, BorderSpec borderSpec, float elevation) {
        Modifier m = Modifier.Companion.instance;
        // The shadow is built on the empty modifier before m may be reassigned, so it never
        // includes the border. An elevation of zero or below skips the shadow entirely.
        Modifier s = (elevation > 0.0f) ? ColorUtils.shadow(m, 0.0f, 0.0f, 0.0f, elevation, color, 124895) : m;
        if (borderSpec != null) {
            m = new BorderModifier(borderSpec.width, borderSpec.scope, color);
        }
        Modifier result = modifier.then(s).then(m);
        result = ImageLoader.background(result, border, color);
        return ClipHelper.clip(result, color);
    }

    /**
     * Changes the color only when the background equals the theme's surface color and dark theme
     * is on. In every other case the background is returned unchanged.
     */
    public static final long elevatedColor(long background, float opsComposite, Composer m) {
        ElevationTheme theme = (ElevationTheme) m.consume(ContentColors.LocalElevation);
        boolean darkTheme = ((Boolean) m.consume(ContentColors.LocalDarkTheme)).booleanValue();
        long surface = theme.surfaceColor;
        if (ColorOps.equalsColor(background, surface) && darkTheme) {
            // Zero elevation in dark theme returns the plain surface with no overlay.
            if (DimensionUtil.equal(opsComposite, 0)) {
                return surface;
            }
            // The value grows with the logarithm of elevation. For opsComposite 1: ln 2 ≈ 0.693,
            // times 4.5 ≈ 3.12, plus 2 gives 5.12, divided by 100 gives about 0.051. This value is
            // combined with the theme's overlayAlpha and composited over the surface.
            float calc = ((float) Math.log(opsComposite + 1) * 4.5f + 2.0f) / 100.0f;
            long overlay = ColorOps.withAlpha(calc, theme.overlayAlpha);
            return ColorUtils.compositeOver(overlay, surface);
        }
        return background;
    }
}
