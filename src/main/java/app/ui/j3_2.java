/*
 * Draws an icon from a painter, or from an image vector that is first turned into a painter,
 * inside a restartable group. Each call records per-parameter change bits, skips drawing when all
 * inputs are known to be unchanged, and resolves the defaulted modifier and tint color. It
 * remembers a color filter and a semantics description, sizes the icon from the painter's
 * intrinsic size or the fallback modifier a, and registers a restart callback holding the resolved
 * values. The vector variant b resolves its own defaults, then delegates to a with explicit
 * values.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public abstract class j3_2 {
    /**
     * Fallback size modifier, built once and applied when the painter reports no usable intrinsic
     * size.
     */
    public static final androidx.compose.ui.Modifier a = d0.r1_2.j(androidx.compose.ui.Modifier.Companion, 24.0F);

    public static final void a(final androidx.compose.ui.graphics.painter.Painter painter, final String description, final androidx.compose.ui.Modifier modifier, long color, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        // Each parameter owns a three-bit slot in dirty (painter 0xE, description 0x70, modifier
        // 0x380, color 0x1c00). A zero slot means the caller gave no information, so the composer
        // is asked; 4/32/256/2048 mean changed and 2/16/128/1024 mean unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier marks its slot 0x180, so it never counts as a change.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted color (defaults bit 8) counts as unchanged here, because its value is
            // read from the composer further down.
            dirty |= (defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024;
        }
        // The body can be skipped only when the masked bits equal 2+16+128+1024 = 1170, meaning
        // every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
            // On a restart whose defaults are still valid, the default block is skipped and the
            // passed values stay. The color slot is cleared for a defaulted color so the later
            // check asks the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = baseModifier;
                }
                if ((defaults & 8) != 0) {
                    color = b2.v_2.a(composer.consume(a2_2.a));
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // Rebuild the filter when the color slot reads changed (2048), or when the slot is
            // zero or cleared and composer.changed reports a new color.
            final int colorChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(color) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object colorFilter = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The filter is also built on first composition, when nothing has been remembered yet.
            if (colorChanged != 0 || colorFilter == empty) {
                // no filter for an unspecified color
                if (b2.v_2.c(color, b2.v_2.i)) {
                    colorFilter = null;
                } else {
                    colorFilter = IconPainting.tint(color);
                }
                composer.updateRememberedValue(colorFilter);
            }
            final androidx.compose.ui.graphics.ColorFilter filter = (androidx.compose.ui.graphics.ColorFilter) colorFilter;
            androidx.compose.ui.Modifier semantics;
            if (description != null) {
                // Each branch opens its own replace group with a distinct key, so the remembered
                // properties exist only while a description is given.
                composer.startReplaceGroup(-536990979);
                // The remembered properties are rebuilt only when the description slot reads 32
                // (changed) or nothing is remembered yet.
                final int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object properties = composer.rememberedValue();
                if (descriptionChanged != 0 || properties == empty) {
                    properties = new n0_2(description, 2);
                    composer.updateRememberedValue(properties);
                }
                semantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(baseModifier, false, (kotlin.jvm.functions.Function1) properties);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-536832197);
                composer.endReplaceGroup();
                semantics = baseModifier;
            }
            // fall back to the default size when the painter has no usable intrinsic size
            final long intrinsicSize = IconPainting.intrinsicSize(painter);
            // The fallback applies when the intrinsic size equals that constant, or when both
            // dimensions, unpacked from the high and low 32 bits, are infinite; a single infinite
            // dimension keeps the intrinsic size.
            if (intrinsicSize != 9205357640488583168L) {
                final long size = IconPainting.intrinsicSize(painter);
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    baseModifier = j3_2.a;
                }
            } else {
                baseModifier = j3_2.a;
            }
            // The size modifier follows the caller's modifier; paint then draws centered with Fit
            // scaling, full alpha and the remembered filter, and semantics is appended last.
            d0.p_2.a(androidx.compose.ui.draw.PainterModifierKt.paint(resolvedModifier.then(baseModifier), painter, true, androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0F, filter).then(semantics), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps the original changed and defaults masks together with the
            // resolved modifier and color.
            scope.updateScope(new h3_2(painter, description, resolvedModifier, color, changed, defaults, 0));
        }
    }

    public static final void b(final androidx.compose.ui.graphics.vector.ImageVector image, final String description, final androidx.compose.ui.Modifier modifier, long color, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-126890956);
        // Unlike a(), this fills the image slot by asking the composer, whatever changed holds.
        int dirty = changed | (composer.changed(image) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        // The color slot is filled as in a() and is cleared below when the color is defaulted.
        final int dirtyWithModifier = (modifierDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(modifier) ? 256 : 128)) | ((changed & 0xc00) != 0 ? 0 : (defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        androidx.compose.ui.Modifier resolvedModifier;
        if (composer.shouldExecute((dirtyWithModifier & 0x493) != 1170, dirtyWithModifier & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = (defaults & 8) != 0 ? dirtyWithModifier & ~0x1c00 : dirtyWithModifier;
                resolvedModifier = modifier;
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                // In this branch the color argument is replaced by the composer's value from
                // a2_2.a only when the defaults mask includes 8.
                if ((defaults & 8) != 0) {
                    color = b2.v_2.a(composer.consume(a2_2.a));
                    resolvedDirty = dirtyWithModifier & ~0x1c00;
                } else {
                    resolvedDirty = dirtyWithModifier;
                }
            }
            composer.endDefaults();
            // Passes the description slot, the modifier bits 0x380, 8 in the painter slot and
            // defaults 0. The painter and color slots carry no changed or unchanged bits, so a()
            // asks the composer about both itself.
            a(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0), description, resolvedModifier, color, composer, resolvedDirty & 0x70 | 8 | resolvedDirty & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback is an i3_2 holding the image, so a restart goes through b again
            // rather than a.
            scope.updateScope(new i3_2(image, description, resolvedModifier, color, changed, defaults));
        }
    }
}
