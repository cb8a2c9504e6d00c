package app.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.a2_2;
import app.ui.ab_2;
import app.ui.db_2;
import app.ui.e9_2;
import app.ui.f1_2;
import app.ui.h9_2;
import app.ui.j3_2;
import app.ui.ja_2;
import app.ui.k0_2;
import app.ui.l0_2;
import app.ui.q1_2;
import app.ui.qa_2;
import app.ui.t9_2;
import app.ui.u5_2;
import app.ui.w3_2;
import app.ui.za_2;

import android.content.Context;
import android.content.res.Configuration;

import app.common.AppUtils;
import kotlin.text.StringsKt;
import theme.ThemeLocals;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;

import b2.b0_2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import app.session.d1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.z3_2;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.g1_2;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.intrinsic.m1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.intrinsic.r1_2;
import app.ui.intrinsic.u_2;
import app.ui.intrinsic.w0_2;

import de.norrazo.R;

import e3.f0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui3.t_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.main.n0_2;

import app.article3.p_2;

import java.util.List;
import java.util.Locale;

import r5.k1_2;

import app.playback4.ScrollState;

import u.c0_2;
import u.q0_2;
import u.z_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import v.i0_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.Html_androidKt;

/**
 * Has no instance members. Everything is static: one lambda field, its initializer and the
 * composables, so any state between compositions lives in the composer's slots, not in fields.
 */
public abstract class ComposablesKt {
    // Default actions slot of the top app bar in PageScaffold.
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultLambda;

    static {
        // Both composable lambdas are created once, when the class loads, each under a fixed key
        // and with the tracked flag false. Only the second is stored, as DefaultLambda, which
        // PageScaffold hands to its restart lambda after a composed run.
        wp.b_2 unusedContent = new wp.b_2(7);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1641660416, false, unusedContent);
        sp.b_2 defaultContent = new sp.b_2(20);
        DefaultLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-106186786, false, defaultContent);
    }

    // Chip-like label with an optional leading icon.
    public static final void LabelText(String text, g2.b_2 icon, Modifier modifier, boolean uppercase, ScrollState scroll,
            float iconSpacing, TextStyle style, Shape shape, ss.r_2 fontFamily, AppBadgeColors colors,
            g1_2 contentPadding, Composer composer, int changed, int changed1, int defaults) {
        // getClass() on a null text throws NullPointerException before any group is opened, so the
        // composer never sees a half-started group for a null label.
        text.getClass();
        // The restart group lets this call be recomposed on its own. Every path, executed or
        // skipped, reaches endRestartGroup at the end, so the groups stay balanced.
        composer.startRestartGroup(1310993040);
        int dirty;
        // Each parameter owns a three-bit slot in dirty, holding code 1 for same, 2 for different
        // or 3 for static. When the caller already filled a slot in changed, the composer is not
        // asked. For text the slot is bits 1 to 3, so changed(text) adds 4 (code 2) or 2 (code 1).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses changedInstance (identity) over changed (equality) for
            // the icon. Either way the icon slot receives 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
        }
        // Each defaults bit stands for one parameter position. A set bit writes code 3 into that
        // slot, here 0x180 for the modifier, so the argument is not compared: it is replaced by
        // the default further down.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int uppercaseDefault = defaults & 8;
        if (uppercaseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(uppercase) ? 2048 : 1024;
        }
        int scrollDefault = defaults & 0x10;
        ScrollState currentScroll;
        if (scrollDefault != 0) {
            dirty |= 0x6000;
            currentScroll = scroll;
        } else if ((changed & 0x6000) == 0) {
            currentScroll = scroll;
            dirty |= composer.changed(scroll) ? 16384 : 8192;
        } else {
            currentScroll = scroll;
        }
        // Slot 0x30000 is marked static without any comparison. When iconSpacing's default bit
        // 0x40 is set, 0x1b0000, which is 0x180000 | 0x30000, marks the spacing slot static as
        // well.
        int dirtyFull = dirty | 0x30000;
        int spacingDefault = defaults & 0x40;
        if (spacingDefault != 0) {
            dirtyFull = dirty | 0x1b0000;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= composer.changed(iconSpacing) ? 1048576 : 524288;
        }
        TextStyle currentStyle;
        // Style, shape and fontFamily are compared only when the caller left their slot empty. A
        // set default bit gives the 'same' code (4194304 for style) without a comparison, because
        // the real value is taken from the theme further down.
        if ((changed & 0xc00000) == 0) {
            int bits;
            if ((defaults & 0x80) == 0) {
                currentStyle = style;
                if (composer.changed(style)) {
                    bits = 8388608;
                } else {
                    bits = 4194304;
                }
            } else {
                currentStyle = style;
                bits = 4194304;
            }
            dirtyFull |= bits;
        } else {
            currentStyle = style;
        }
        Shape currentShape;
        if ((changed & 0x6000000) == 0) {
            int bits;
            if ((defaults & 0x100) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    bits = 67108864;
                } else {
                    bits = 33554432;
                }
            } else {
                currentShape = shape;
                bits = 33554432;
            }
            dirtyFull |= bits;
        } else {
            currentShape = shape;
        }
        ss.r_2 currentFontFamily;
        if ((changed & 0x30000000) == 0) {
            int bits;
            if ((defaults & 0x200) == 0) {
                currentFontFamily = fontFamily;
                if (composer.changed(fontFamily)) {
                    bits = 536870912;
                } else {
                    bits = 268435456;
                }
            } else {
                currentFontFamily = fontFamily;
                bits = 268435456;
            }
            dirtyFull |= bits;
        } else {
            currentFontFamily = fontFamily;
        }
        int colorsBits;
        AppBadgeColors currentColors;
        // colors sits in the lowest slot of the second mask, dirty1. Its comparison never checks
        // changed1 first, so the composer is asked on every call unless default bit 0x400 is set.
        if ((defaults & 0x400) == 0) {
            currentColors = colors;
            if (composer.changed(colors)) {
                colorsBits = 4;
            } else {
                colorsBits = 2;
            }
        } else {
            currentColors = colors;
            colorsBits = 2;
        }
        int dirty1 = changed1 | colorsBits;
        // contentPadding occupies the 0x30 slot of dirty1. A set default bit 0x800 marks it
        // static, because the 10 by 5 padding further down replaces it.
        int paddingDefault = defaults & 0x800;
        if (paddingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentPadding) ? 32 : 16;
        }
        g1_2 currentPadding;
        // The mask keeps bit 0 and the lowest bit of every slot. 'Same' (1) and 'static' (3) have
        // that bit set and 'different' (2) does not, so the sum equals 0x12492492 (306783378) only
        // when no slot changed and bit 0 is clear. dirty1 & 0x13 == 18 applies the same test to
        // colors and padding. The body runs if either mask reports a change or the composer
        // demands it.
        if (composer.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyFull & 1)) {
            composer.startDefaults();
            Modifier companion = Modifier.Companion;
            // With bit 0 of changed set and the defaults still valid, the earlier defaults group
            // is reused by skipping it. The arguments are taken as passed, and the style, shape
            // and fontFamily slots are cleared to code 0 when those parameters are defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirtyFull &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirtyFull &= 0x8fffffff;
                }
                currentPadding = contentPadding;
            } else {
                // On a fresh computation each defaulted parameter gets its fallback here.
                // Modifier.Companion, false, a null scroll and spacing 2 are constants; the style,
                // shape, fontFamily and colors come from theme locals or defaults objects.
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (uppercaseDefault != 0) {
                    uppercase = false;
                }
                if (scrollDefault != 0) {
                    currentScroll = null;
                }
                if (spacingDefault != 0) {
                    iconSpacing = 2;
                }
                if ((defaults & 0x80) != 0) {
                    currentStyle = ((AppTypography) composer.consume(ThemeLocals.LocalTypography)).title.extraSmall;
                    // The style now comes from LocalTypography rather than from the caller, so its
                    // slot is cleared to 'uncertain' and nothing downstream treats it as
                    // unchanged.
                    dirtyFull &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    currentShape = ((AppShapes) composer.consume(ThemeLocals.LocalShapes)).chipShape;
                    dirtyFull &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    currentFontFamily = ss.r_2.f;
                    dirtyFull &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    AppBadgeColors.Companion.getClass();
                    // When the caller supplies no colors, AppBadgeDefaults.colors is called with
                    // 0L for both colors and flag value 3. BreakingNewsHeader calls it with real
                    // theme colors instead.
                    currentColors = AppBadgeDefaults.colors(0L, 0L, composer, 3);
                }
                if (paddingDefault != 0) {
                    // The default padding is 10 on the left and right and 5 on the top and bottom,
                    // so the chip's inset is twice as wide as it is tall.
                    float horizontal = 10;
                    float vertical = 5;
                    currentPadding = app.ui.intrinsic.SizeModifiers.paddingValues(horizontal, vertical, horizontal, vertical, 0);
                } else {
                    currentPadding = contentPadding;
                }
            }
            composer.endDefaults();
            // Icon size follows the text size scaled by the system font scale.
            float iconSize = r3.o_2.c(currentStyle.a.b) * ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).fontScale;
            // The shape from y1.g_2.b is added to the caller's modifier first, then x.m_2.e adds
            // containerColor with a rectangle shape. The padding is appended after both, so it
            // sits later in the chain than the color.
            Modifier styled = x.m_2.e(y1.g_2.b(currentModifier, currentShape), currentColors.containerColor, RectangleShapeKt.getRectangleShape());
            // The scroll wrapper is optional. With a null scroll, or when ss.d_2.f returns null,
            // the styled modifier is used as it is.
            if (currentScroll != null) {
                Modifier scrolled = ss.d_2.f(styled, currentScroll, currentFontFamily, 4);
                if (scrolled != null) {
                    styled = scrolled;
                }
            }
            Modifier padded = d0.c_2.t(styled, currentPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centered vertically, so an icon taller
            // or shorter than the text lines up on the text's center.
            MeasurePolicy rowPolicy = m1_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The composite key hash and the current locals are captured before the node is
            // emitted, so the new layout node can be tagged with them.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting new content. During
            // recomposition useNode reuses the existing node, and the setters below update it in
            // place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, locals, key hash and materialized modifier through the
            // ComposeUiNode setters. Each node emitted in this file repeats this order.
            t_2.I(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            t_2.I(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            t_2.y(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            t_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            t_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Separate replace-group keys for the no-icon and icon branches let the composer tell
            // the two layouts apart. The empty group keeps the slot structure matched when the
            // icon is null.
            if (icon == null) {
                composer.startReplaceGroup(637711446);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(637711447);
                // The icon box is square at iconSize + iconSpacing and tinted with the colors'
                // contentColor. dirtyFull >> 3 & 0xe moves the icon's change bits into the
                // callee's first slot.
                j3_2.a(icon, null, r1_2.j(companion, iconSize + iconSpacing), currentColors.contentColor, composer,
                        dirtyFull >> 3 & 0xe | 8 | dirtyFull >> 12 & 0x70, 0);
                // The 4-unit gap is added only when there is an icon and the text is not blank. A
                // text such as "  " leaves the icon with no gap after it, under its own empty
                // group key.
                if (!StringsKt.isBlank(text)) {
                    composer.startReplaceGroup(-1090993501);
                    Spacer(4, null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1090938724);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            String shownText = text;
            if (uppercase) {
                // Locale.ROOT keeps the uppercasing the same on every device, so for example 'i'
                // becomes 'I' even when the device language is Turkish, which would otherwise give
                // a dotted capital.
                shownText = text.toUpperCase(Locale.ROOT);
            }
            // The text is drawn in contentColor with the resolved style. dirtyFull & 0x1c00000
            // passes the style's change bits through, so the callee can rely on that slot.
            ja_2.b(shownText, null, currentColors.contentColor, 0L, 0L, null, 0L, 2, false, 1, 0, currentStyle, composer, 0,
                    dirtyFull & 0x1c00000 | 0x6180, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
        }
        // The restart lambda c_2 receives the resolved values together with the original changed
        // and defaults masks. A restart therefore resolves the defaulted parameters again instead
        // of keeping the earlier values as explicit arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c_2(text, icon, currentModifier, uppercase, currentScroll, iconSpacing, currentStyle, currentShape,
                    currentFontFamily, currentColors, currentPadding, changed, changed1, defaults));
        }
    }

    /**
     * Emits u5_2.f with the modifier, a 0 float and the theme's divider color. With default bit 1
     * set, the modifier slot is marked static and Modifier.Companion is used.
     */
    public static final void SectionDivider(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(120940325);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds only when bit 0 is clear and the modifier slot reads 'same' or
        // 'static'. That is the one case that skips; any other value redraws.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier currentModifier = modifier;
            u5_2.f(currentModifier, 0.0F, ((AppColors) composer.consume(ThemeLocals.LocalColors)).divider, composer, dirty & 0xe, 2);
            modifier = currentModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p_2(modifier, changed, defaults, 2));
        }
    }

    // Row showing a title and the selected area, opening a dropdown menu on click.
    public static final void AreaSelectionSection(String text, List list, io.c_2 itemContent, sp.b_2 content,
            kotlin.jvm.functions.Function1 selectionContent, Modifier modifier, Composer composer, int changed) {
        // Only text and selectionContent are null-checked here; the other references go unchecked
        // on to the composer calls.
        text.getClass();
        selectionContent.getClass();
        composer.startRestartGroup(1484846791);
        // All five tracked arguments, text through selectionContent, are compared on every call,
        // since changed is OR-ed in without being consulted. The skip check below covers exactly
        // these five slots plus bit 0.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(itemContent) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024) | (composer.changedInstance(selectionContent) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Remembered slots are matched by the order of the calls, so expanded, the open
            // handler, the toggle handler and the dismiss handler must be read in this sequence on
            // every run. expanded starts as false and stays for as long as this call site is in
            // the composition.
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = t_2.B(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The displayed area name comes from calling content with itemContent. dirty >> 6 &
            // 0x7e moves the itemContent and content slots (positions 2 and 3) into the callee's
            // first two slots.
            String selectedAreaName = (String) content.b(itemContent, composer, dirty >> 6 & 0x7e);
            Modifier filled = r1_2.c(modifier, 1.0F);
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                // The qa_2 handler captures the same expanded state that the toggle and dismiss
                // handlers capture, so all three act on one flag. It is built once and reused
                // while this call site lives.
                rememberedOpen = new qa_2(expanded, 28);
                composer.updateRememberedValue(rememberedOpen);
            }
            // The outer row is made clickable with the remembered open handler, after r1_2.c with
            // 1.0F, and is then padded by the theme's contentPadding.
            Modifier clickableRow = d0.c_2.w(x.m_2.i(15, null, (kotlin.jvm.functions.Function0) rememberedOpen, filled, false),
                    AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Uses arrangement d0.i_2.g and centers children vertically, with the title on the
            // left and the selection box after it.
            MeasurePolicy rowPolicy = m1_2.a(d0.i_2.g, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableRow);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            t_2.y(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            t_2.E(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            t_2.I(composer, materialized, setModifier);
            long textColor = AppUtils.getLocalColors(composer).onBackground;
            TextStyle textStyle = AppUtils.getLocalTypography(composer).title.large;
            float endPadding = AppUtils.getLocalDimensions(composer).contentPadding;
            Modifier companion = Modifier.Companion;
            // The title gets trailing padding of contentPadding, so it keeps that gap from the
            // selection box. dirty & 0xe passes the text's change bits through.
            ja_2.b(text, d0.c_2.y(companion, 0.0F, 0.0F, endPadding, 0.0F, 11), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe, 0, 131064);
            // A TopStart box holds the selection row and, after it, the menu composable. Both
            // therefore sit under the same parent node inside the outer row.
            MeasurePolicy boxPolicy = app.ui.intrinsic.p_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, boxPolicy, setMeasurePolicy);
            t_2.I(composer, boxLocals, setLocals);
            // i0_2.p receives the key hash, the key-hash setter and the node-init function: the
            // same two steps that the outer row spells out with t_2.y and t_2.E.
            i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, boxModifier, setModifier);
            Object rememberedToggle = composer.rememberedValue();
            MutableState expandedRef;
            // On first creation this branch binds expandedRef while building the toggle handler.
            // On reuse expandedRef is set to the same expanded state, so both paths continue with
            // one state object.
            if (rememberedToggle == empty) {
                rememberedToggle = new qa_2(expandedRef = expanded, 29);
                composer.updateRememberedValue(rememberedToggle);
            } else {
                expandedRef = expanded;
            }
            Modifier selectionRow = x.m_2.i(15, null, (kotlin.jvm.functions.Function0) rememberedToggle, companion, false);
            MeasurePolicy selectionPolicy = m1_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int selectionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap selectionLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, selectionRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, selectionPolicy, setMeasurePolicy);
            t_2.I(composer, selectionLocals, setLocals);
            i0_2.p(selectionKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, selectionMaterialized, setModifier);
            long secondaryColor = AppUtils.getLocalColors(composer).secondaryText;
            TextStyle secondaryStyle = AppUtils.getLocalTypography(composer).body.small;
            // The selected name uses secondaryText and body.small, with the same trailing
            // contentPadding as the title, so the arrow icon that follows has a gap before it.
            ja_2.b(selectedAreaName, d0.c_2.y(companion, 0.0F, 0.0F, AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 11),
                    secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131064);
            // The drop-down arrow tint matches the title's onBackground, and its content
            // description is the my_area_selection_title string resource.
            j3_2.a(y9.h_2.b(R.drawable.ic_arrow_drop_down, 0, composer), y9.i_2.d(R.string.my_area_selection_title, composer),
                    null, AppUtils.getLocalColors(composer).onBackground, composer, 8, 4);
            composer.endNode();
            // Reading the state here during composition means a change to expanded reruns this
            // scope, and the menu receives the new visibility.
            boolean isExpanded = (Boolean) expandedRef.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // The dismiss handler is remembered in the last of the four slots, after the
                // toggle. It also captures expandedRef, so dismissing acts on the same flag the
                // clicks use.
                rememberedDismiss = new d_2(expandedRef, 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The menu body e_2 captures the list, selectionContent, content, the dirty mask, the
            // expanded state and itemContent. rememberComposableLambda keeps one lambda per call
            // site under a fixed key, with its captures refreshed on each run, and the menu uses
            // the theme's roundedShape and background color.
            a1.s_2.a(isExpanded, (kotlin.jvm.functions.Function0) rememberedDismiss, null, 0L, null, null, AppUtils.getLocalShapes(composer).roundedShape,
                    AppUtils.getLocalColors(composer).background, 0.0F, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(749336728, true, new e_2(list, selectionContent, content, dirty, expandedRef, itemContent), composer, 0),
                    composer, 48, 1852);
            // The two endNode calls close the TopStart box and then the outer row. The selection
            // row was already closed by the endNode after the arrow icon.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ej.l(text, list, itemContent, content, selectionContent, modifier, changed));
        }
    }

    public static final void ActionButton(g2.b_2 painter, kotlin.jvm.functions.Function0 onClick, long color, Composer composer, int changed) {
        // Both painter and onClick must be non-null; getClass() throws NullPointerException
        // otherwise.
        painter.getClass();
        onClick.getClass();
        composer.startRestartGroup(-130178554);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed tells whether painter must be compared by instance or by equality,
            // and the result sets its slot to 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierChanged = changed & 0x180;
        Modifier companion = Modifier.Companion;
        // Modifier.Companion fills the modifier slot and is compared against itself. Slot 0xc00 is
        // marked static, and the constant true that follows is compared the same way.
        int dirtyFull = (modifierChanged == 0 ? dirty | (composer.changed(companion) ? 256 : 128) : dirty) | 0xc00;
        boolean enabledFlag = true;
        if ((changed & 0x6000) == 0) {
            dirtyFull |= composer.changed(true) ? 16384 : 8192;
        }
        // The color slot 0x70000 gets 'same' (0x10000) when the caller left it empty. The color
        // value is decided further down, not by comparison.
        if ((0x30000 & changed) == 0) {
            dirtyFull |= 0x10000;
        }
        // Mask 0x12493 tests bit 0 and slots 0 to 4. Only when each reads 'same' or 'static' and
        // bit 0 is clear does the body skip; any other mix redraws.
        if (composer.shouldExecute((0x12493 & dirtyFull) == 74898 ? false : enabledFlag, dirtyFull & 1)) {
            composer.startDefaults();
            int resolved;
            // On the skip path the passed color is kept. Otherwise color is replaced by the Color
            // from the a2_2.a composition local. Either way the color slot is cleared to
            // 'uncertain'.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = dirtyFull & ~0x70000;
            } else {
                color = ((Color) composer.consume(a2_2.a)).a;
                resolved = dirtyFull & ~0x70000;
            }
            composer.endDefaults();
            // d1_2 draws the painter in the resolved color. rememberComposableLambda keeps one
            // lambda object under a fixed key and swaps in the fresh captures on each run.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(105729188, true, new d1_2(painter, color), composer, 0);
            int shifted = resolved >> 3;
            // The flags re-pack slots for u5_2.g: shifted & 0xe moves onClick (0x70) into slot 0,
            // shifted & 0x70 moves the modifier (0x380) into slot 1, resolved >> 6 & 0x380 moves
            // the 0xe000 slot into slot 2, and 0x180000 marks the content slot static.
            u5_2.g(onClick, companion, true, null, null, content, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180000) | resolved >> 6 & 0x380, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k1_2(painter, onClick, color, changed));
        }
    }

    public static final void ListItemRow(Modifier modifier, boolean enabled, String text, kotlin.jvm.functions.Function0 actionleft,
            kotlin.jvm.functions.Function0 actionstart, kotlin.jvm.functions.Function0 actionend, Composer composer, int changed) {
        composer.startRestartGroup(1782785648);
        // All six parameters are compared on every call, because changed is only OR-ed in. Each
        // comparison fills one slot, from modifier (4 or 2) to actionend (131072 or 65536).
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(text) ? 256 : 128)
                | (composer.changedInstance(actionleft) ? 2048 : 1024) | (composer.changedInstance(actionstart) ? 16384 : 8192)
                | (composer.changedInstance(actionend) ? 131072 : 65536);
        int zero = 0;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            d0.b_2 startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            ProvidableCompositionLocal dimensionsLocal = ThemeLocals.LocalDimensions;
            // The gap between children is the theme's horizontalSpacing. d0.c_2.b(2,
            // horizontalPadding) gives the padding passed to z3_2.e below.
            d0.g_2 spacing = d0.i_2.g(((AppDimensions) composer.consume(dimensionsLocal)).horizontalSpacing);
            PaddingValues padding = d0.c_2.b(2, ((AppDimensions) composer.consume(dimensionsLocal)).horizontalPadding);
            // invalid becomes 1 if enabled, text or any of the three actions reports 'different'.
            // Example: with only the text changed, (dirty & 0x380) == 256 sets it, and the row
            // content is rebuilt.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : zero);
            Object content = composer.rememberedValue();
            // w3_2 is rebuilt only on first composition or when invalid is set. A changed modifier
            // alone keeps the old content, since the modifier is passed straight to z3_2.e.
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                w3_2 rowContent = new w3_2(actionleft, actionstart, actionend, text, enabled);
                composer.updateRememberedValue(rowContent);
                content = rowContent;
            }
            // z3_2.e lays out the remembered content with the padding and spacing above. dirty &
            // 0xe passes the modifier's change bits through as the first slot.
            z3_2.e(modifier, null, padding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, dirty & 0xe, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t9_2(modifier, enabled, text, actionleft, actionstart, actionend, changed));
        }
    }

    // Pull-to-refresh container drawing the refresh indicator above the content.
    public static final void ExpandableCard(boolean expanded, kotlin.jvm.functions.Function0 onToggle, Modifier modifier, boolean enabled,
            float elevation, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // Only onToggle is null-checked; expanded is a primitive, and content is invoked later
        // without a check.
        onToggle.getClass();
        composer.startRestartGroup(-120919028);
        // expanded and onToggle are compared on every call, giving the first two slots (4 or 2,
        // and 32 or 16).
        int dirty = (composer.changed(expanded) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The enabled slot 0xc00 is marked static without looking at the argument.
        int withEnabled = dirty | 0xc00;
        int elevationBits;
        // elevation, color and contentColor each report 'different' only when not defaulted and
        // the composer sees a change. Otherwise they report 'same', because a defaulted value is
        // replaced below.
        if ((defaults & 0x10) == 0 && composer.changed(elevation)) {
            elevationBits = 16384;
        } else {
            elevationBits = 8192;
        }
        int withElevation = withEnabled | elevationBits;
        int colorBits;
        if ((defaults & 0x20) == 0 && composer.changed(color)) {
            colorBits = 131072;
        } else {
            colorBits = 65536;
        }
        int dirtyFull = withElevation | colorBits | ((defaults & 0x40) == 0 && composer.changed(contentColor) ? 1048576 : 524288);
        boolean currentEnabled;
        // Mask 0x492493 tests bit 0 and slots 0 to 7. Skipping needs every one of those slots to
        // read 'same' or 'static', with bit 0 clear.
        if (composer.shouldExecute((0x492493 & dirtyFull) != 4793490, dirtyFull & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyFull &= ~0x70000;
                }
                dirtyFull = (defaults & 0x40) != 0 ? dirtyFull & ~0x380000 : dirtyFull;
            } else {
                // Defaults on a fresh computation: Modifier.Companion, elevation from d1.i_2.c,
                // and the theme's background and onBackground colors. Each clears its slot to
                // 'uncertain', since the value no longer comes from the caller.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 0x10) != 0) {
                    elevation = d1.i_2.c;
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    color = ((AppColors) composer.consume(ThemeLocals.LocalColors)).background;
                    dirtyFull &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    contentColor = ((AppColors) composer.consume(ThemeLocals.LocalColors)).onBackground;
                    dirtyFull &= ~0x380000;
                }
                enabled = true;
            }
            composer.endDefaults();
            float threshold = d1.m_2.a;
            Object[] inputs = new Object[0];
            // The factory d1.k_2 is remembered once, so the same function object is handed to
            // r1.m_2.d on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new d1.k_2(0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 stateFactory = (kotlin.jvm.functions.Function0) remembered;
            // r1.m_2.d takes the empty inputs array, d1.t_2.b and the remembered factory, and
            // returns the d1.t_2 state that both the modifier and the indicator below use.
            d1.t_2 state = (d1.t_2) r1.m_2.d(inputs, d1.t_2.b, stateFactory, composer, 384);
            float positionalThreshold = d1.i_2.c;
            d1.t_2 refreshState;
            // The d1.j_2 element carries expanded, onToggle, enabled, the state and d1.i_2.c, and
            // is appended to the caller's modifier. The inline assignments also fix currentEnabled
            // and refreshState for use further down.
            Modifier refreshModifier = currentModifier.d(new d1.j_2(expanded, onToggle, currentEnabled = enabled,
                    refreshState = state, positionalThreshold));
            // TopCenter alignment places children at the top, centered horizontally, inside the
            // box.
            MeasurePolicy boxPolicy = app.ui.intrinsic.p_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, refreshModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            t_2.I(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            t_2.y(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            t_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            t_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The content is emitted before the indicator. In a Box later children are drawn over
            // earlier ones, so the indicator appears above the content.
            content.invoke(composer, 6);
            d1.i_2 indicatorDefaults = d1.i_2.a;
            // Re-packs slots for indicatorDefaults.a: shiftedLeft & 0x70 moves expanded into slot
            // 1 and shiftedLeft & 0x70000 moves elevation into slot 5. shiftedRight & 0x1c00 moves
            // color into slot 3 and shiftedRight & 0xe000 moves contentColor into slot 4.
            int shiftedLeft = dirtyFull << 3;
            int shiftedRight = dirtyFull >> 6;
            indicatorDefaults.a(refreshState, expanded, null, color, contentColor, elevation, composer,
                    shiftedRight & 0xe000 | (shiftedRight & 0x1c00 | shiftedLeft & 0x70) | shiftedLeft & 0x70000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentEnabled = enabled;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Besides the resolved arguments, the restart lambda gets currentEnabled as set on
            // whichever branch ran, plus the original masks, so defaults are worked out again on a
            // restart.
            scope.updateScope(new h_2(expanded, onToggle, currentModifier, currentEnabled, elevation, color, contentColor, content,
                    changed, defaults));
        }
    }

    public static final void HeadlineWithSubtitle(String title, Modifier modifier, boolean enabled, String description,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        // A null title throws NullPointerException here, before the restart group opens.
        title.getClass();
        composer.startRestartGroup(-943723903);
        // title, modifier, description and onClick are compared without first checking changed;
        // only enabled consults changed (0x180).
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int withModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            withModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            withModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            withModifier |= 0x180;
        } else if ((changed & 0x180) == 0) {
            withModifier |= composer.changed(enabled) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        int withDescription;
        String currentDescription;
        if (descriptionDefault != 0) {
            withDescription = withModifier | 0xc00;
            currentDescription = description;
        } else {
            currentDescription = description;
            withDescription = withModifier | (composer.changed(description) ? 2048 : 1024);
        }
        int onClickDefault = defaults & 0x10;
        int dirtyFull;
        kotlin.jvm.functions.Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirtyFull = withDescription | 0x6000;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyFull = withDescription | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        // Mask 0x2493 tests bit 0 and slots 0 to 4, all five parameters. Any 'different' slot or a
        // set bit 0 reruns the body.
        if (composer.shouldExecute((dirtyFull & 0x2493) != 9362, dirtyFull & 1)) {
            Modifier companion = Modifier.Companion;
            // Defaults: Modifier.Companion, enabled false, and null for both description and
            // onClick. Null for either one later suppresses the link box.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            // r1_2.c with 1.0F and then d0.c_2.n wrap the caller's modifier. Children are placed
            // from the start edge and centered vertically.
            Modifier rowModifier = d0.c_2.n(r1_2.c(currentModifier, 1.0F));
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = m1_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            t_2.y(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            t_2.E(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            t_2.I(composer, materialized, setModifier);
            long markerColor = AppUtils.getLocalColors(composer).onBackground;
            // Each row starts with a marker from u5_2.n, 16 high with argument 2, in onBackground.
            // After it comes a gap of the theme's smallSpacing.
            u5_2.n(r1_2.d(companion, 16), 2, markerColor, composer, 54, 0);
            Spacer(AppUtils.getLocalDimensions(composer).smallSpacing, null, composer, 0);
            // When enabled is true the row shows LiveBadge in label.medium in place of the title;
            // otherwise it shows the title. Each branch has its own replace-group key, so
            // switching enabled swaps the subtree cleanly.
            if (enabled) {
                composer.startReplaceGroup(1583184177);
                LiveBadge(null, AppUtils.getLocalTypography(composer).label.medium, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1583327335);
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // The title takes weight 1.0, so it fills the room the other children leave. Its
                // end padding of contentPadding separates it from the link box.
                ja_2.b(title, d0.c_2.y(new w0_2(1.0F, true), 0.0F, 0.0F, AppUtils.getLocalDimensions(composer).contentPadding,
                        0.0F, 11), AppUtils.getLocalColors(composer).onBackground, 0L, 0L, null, 0L, 2, false, 1, 0,
                        AppUtils.getLocalTypography(composer).label.medium, composer, dirtyFull & 0xe, 24960, 110584);
                composer.endReplaceGroup();
            }
            // The link appears only when description and onClick are both non-null. With just one
            // of them, the empty group keeps the slot layout matched and nothing is drawn there.
            if (currentDescription != null && currentOnClick != null) {
                composer.startReplaceGroup(1583797047);
                d0_2 fillModifier = r1_2.b;
                MeasurePolicy boxPolicy = app.ui.intrinsic.p_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                t_2.I(composer, boxPolicy, setMeasurePolicy);
                t_2.I(composer, boxLocals, setLocals);
                i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
                t_2.I(composer, boxModifier, setModifier);
                long linkColor = AppUtils.getLocalColors(composer).onBackground;
                TextStyle linkStyle = TextStyle.a(AppUtils.getLocalTypography(composer).body.small, 0L, 0L, null, null, null, 0L, null, 0,
                        0L, new f0_2(), null, 16252927);
                Object rememberedSource = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The interaction source is taken from the slot when present; on first run i0_2.h
                // supplies it.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? i0_2.h(composer) : rememberedSource);
                // (dirtyFull & 0xe000) == 16384 means onClick reported 'different'. The click
                // wrapper i_2 is rebuilt then, or on first run, so a stale onClick is never
                // called.
                int onClickChanged = (dirtyFull & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (onClickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new i_2(0, currentOnClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                // The clickable uses the remembered interaction source and click wrapper, and
                // r1_2.r then wraps the result.
                Modifier clickable = r1_2.r(x.m_2.h(companion, interactionSource, null, false, null, null, (kotlin.jvm.functions.Function0) rememberedClick, 28));
                androidx.compose.ui.Alignment alignEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
                // The description is aligned to the bottom end of the box and drawn in body.small
                // copied with a new e3.f0_2 value. dirtyFull >> 9 & 0xe moves the description slot
                // (0x1c00) into the text slot.
                ja_2.b(currentDescription, BoxScopeInstance.INSTANCE.align(clickable, alignEnd), linkColor, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle,
                        composer, dirtyFull >> 9 & 0xe, 0, 131064);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1584671557);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p5.g_2(title, currentModifier, enabled, currentDescription, currentOnClick, changed, defaults));
        }
    }

    // Row with a title and a switch, optionally followed by an animated description.
    public static final void ArticleTeaser(String text, boolean isRead, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            String description, boolean isLive, Composer composer, int changed, int defaults) {
        // text and onClick must be non-null; getClass() throws NullPointerException on either.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1081097993);
        // text, isRead and onClick are compared on every call. The remaining slots honor the
        // defaults bits, and the modifier and isLive slots also honor changed.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(isRead) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x6000;
        } else {
            withEnabled = dirty | (composer.changed(enabled) ? 16384 : 8192);
        }
        int descriptionDefault = defaults & 0x20;
        int dirtyFull;
        if (descriptionDefault != 0) {
            dirtyFull = withEnabled | 0x30000;
        } else {
            dirtyFull = withEnabled | (composer.changed(description) ? 131072 : 65536);
        }
        int liveDefault = defaults & 0x40;
        if (liveDefault != 0) {
            dirtyFull |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= composer.changed(isLive) ? 1048576 : 524288;
        }
        String currentDescription;
        // Mask 0x92493 tests bit 0 and slots 0 to 6, one for each parameter, so a change to any of
        // them reruns the body.
        if (composer.shouldExecute((dirtyFull & 0x92493) != 599186, dirtyFull & 1)) {
            Modifier companion = Modifier.Companion;
            // Defaults: Modifier.Companion, enabled true, description null and isLive false. A
            // false isLive makes the description visible whatever isRead is.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            currentDescription = descriptionDefault != 0 ? null : description;
            if (liveDefault != 0) {
                isLive = false;
            }
            // onClickBits is kept because two different wrappers, the row click and the switch
            // callback, both need to know whether onClick changed.
            Modifier filled = r1_2.c(currentModifier, 1.0F);
            int onClickBits = dirtyFull & 0x380;
            int onClickChanged = onClickBits == 256 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when onClick reports 'different' (slot value 256) or on first run.
            // Otherwise the stored i_2 keeps wrapping the same onClick.
            if (onClickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new i_2(1, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            // The whole column is clickable through i_2 with enabled as its enabled argument, so a
            // disabled teaser ignores taps on the row. It is padded by contentPadding.
            Modifier padded = d0.c_2.w(x.m_2.i(14, null, (kotlin.jvm.functions.Function0) rememberedClick, filled, enabled),
                    AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 2);
            // A column from the top and the start edge: the title row comes first, then the
            // optional description below it.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            t_2.I(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            t_2.y(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            t_2.E(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            t_2.I(composer, materialized, setModifier);
            Modifier rowModifier = r1_2.c(companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Arrangement d0.i_2.g with vertical centering places the title and the switch in one
            // row.
            MeasurePolicy rowPolicy = m1_2.a(d0.i_2.g, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            t_2.I(composer, rowLocals, setLocals);
            i0_2.p(rowKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, rowMaterialized, setModifier);
            ja_2.b(text, null, AppUtils.getLocalColors(composer).onBackground, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppUtils.getLocalTypography(composer).title.large, composer, dirtyFull & 0xe, 0, 131066);
            // Thumbs use primary in every state, and the checked track and icon use accent.
            // Unchecked tracks and borders use divider. Disabled checked track and icon are
            // Color.b(0.2F, accent) and Color.b(0.5F, accent), and both checked borders are
            // Color.h.
            long checkedThumb = AppUtils.getLocalColors(composer).primary;
            long uncheckedThumb = AppUtils.getLocalColors(composer).primary;
            long checkedTrack = AppUtils.getLocalColors(composer).accent;
            long uncheckedTrack = AppUtils.getLocalColors(composer).divider;
            long uncheckedBorder = AppUtils.getLocalColors(composer).divider;
            long checkedIcon = AppUtils.getLocalColors(composer).accent;
            long disabledCheckedIcon = Color.b(0.5F, AppUtils.getLocalColors(composer).accent);
            long disabledCheckedThumb = AppUtils.getLocalColors(composer).primary;
            long disabledCheckedTrack = Color.b(0.2F, AppUtils.getLocalColors(composer).accent);
            long disabledUncheckedThumb = AppUtils.getLocalColors(composer).primary;
            long disabledUncheckedTrack = AppUtils.getLocalColors(composer).divider;
            long disabledUncheckedBorder = AppUtils.getLocalColors(composer).divider;
            long transparent = Color.h;
            // The unchecked icon color comes from the scheme token e1.f0_2.l. The disabled
            // unchecked icon combines token e1.f0_2.a, scaled by e1.f0_2.b, with the scheme's p
            // value through b0_2.k.
            long uncheckedIcon = a1.r1_2.d(e1.f0_2.l, composer);
            long disabledIconBase = a1.r1_2.d(e1.f0_2.a, composer);
            long disabledUncheckedIcon = b0_2.k(Color.b(e1.f0_2.b, disabledIconBase), ((q1_2) composer.consume(a1.r1_2.a)).p);
            e9_2 switchColors = new e9_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                    uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                    disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            // The switch callback a1.u_2 also wraps onClick, so tapping the row and toggling the
            // switch both reach the same onClick. It is rebuilt under the same 'different' check
            // as the row click.
            int onCheckedChanged = onClickBits == 256 ? 1 : 0;
            Object rememberedCheck = composer.rememberedValue();
            if (onCheckedChanged != 0 || rememberedCheck == empty) {
                rememberedCheck = new a1.u_2(11, onClick);
                composer.updateRememberedValue(rememberedCheck);
            }
            // The switch shows isRead as its checked state and honors enabled. dirtyFull >> 3 &
            // 0xe moves isRead's slot into the switch's first slot.
            h9_2.a(isRead, (kotlin.jvm.functions.Function1) rememberedCheck, null, enabled, switchColors, composer, dirtyFull >> 3 & 0xe | dirtyFull & 0xe000);
            composer.endNode();
            // The description block is built only for a non-null, non-empty string. An empty
            // string gets the empty group, just as null does.
            if (currentDescription != null && currentDescription.length() != 0) {
                composer.startReplaceGroup(-288990202);
                // Example: isLive true and isRead false gives visible false, so the description is
                // hidden. isLive false, or isRead true, shows it.
                boolean visible = !isLive || isRead;
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
                // Enter and exit transitions come from q0_2.b and q0_2.f, both anchored at Top.
                // The description text lambda cr.n_2 is remembered under a fixed key.
                z_2.e(visible, null, q0_2.b(null, alignment, 13), q0_2.f(null, alignment, 13), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(43611566, true, new cr.n_2(currentDescription, 6), composer, 0), composer, 1600518, 18);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-288441471);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentDescription = description;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses currentDescription, which is null when the default was applied or the passed
            // value on a skip, so a restart sees what this run saw.
            scope.updateScope(new gr.a2_2(text, isRead, onClick, currentModifier, enabled, currentDescription, isLive, changed, defaults));
        }
    }

    /**
     * Defaults bit 1 covers the modifier, bit 2 the title and bit 4 the scroll behavior.
     * navigationIcon and dropdownMenuContent have no default bits.
     */
    public static final void PageScaffold(Modifier modifier, String topBarTitle, db_2 scrollBehavior, androidx.compose.runtime.internal.ComposableLambda navigationIcon,
            kotlin.jvm.functions.Function3 dropdownMenuContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(122695301);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        int withTitle;
        String currentTitle;
        if (titleDefault != 0) {
            withTitle = dirty | 0x30;
            currentTitle = topBarTitle;
        } else {
            currentTitle = topBarTitle;
            withTitle = dirty | (composer.changed(topBarTitle) ? 32 : 16);
        }
        int behaviorDefault = defaults & 4;
        int withBehavior;
        db_2 currentBehavior;
        if (behaviorDefault != 0) {
            withBehavior = withTitle | 0x180;
            currentBehavior = scrollBehavior;
        } else {
            currentBehavior = scrollBehavior;
            withBehavior = withTitle | (composer.changed(scrollBehavior) ? 256 : 128);
        }
        // Slot 0x6000 (dropdownMenuContent) is marked static. Mask 0x2493 then tests bit 0 and
        // slots 0 to 4 for a change.
        int dirtyFull = withBehavior | 0x6000;
        kotlin.jvm.functions.Function3 currentActions;
        if (composer.shouldExecute((dirtyFull & 0x2493) != 9362, dirtyFull & 1)) {
            // Defaulted values: Modifier.Companion, and null for both title and scroll behavior. A
            // null behavior goes on to k0_2.d unchanged.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            currentTitle = titleDefault != 0 ? null : currentTitle;
            currentBehavior = behaviorDefault != 0 ? null : currentBehavior;
            float barHeight = ab_2.a;
            ProvidableCompositionLocal colorsLocal = ThemeLocals.LocalColors;
            // Bar colors are built from five theme colors: background twice, then accent, then
            // onBackground twice, in the order ab_2.d expects.
            za_2 barColors = ab_2.d(((AppColors) composer.consume(colorsLocal)).background,
                    ((AppColors) composer.consume(colorsLocal)).background, ((AppColors) composer.consume(colorsLocal)).accent,
                    ((AppColors) composer.consume(colorsLocal)).onBackground, ((AppColors) composer.consume(colorsLocal)).onBackground,
                    composer, 32);
            // Title, navigation and actions each become a lambda remembered under its own key. The
            // flags mark slots 0, 2 and 3 static (0xd86), move the modifier into slot 1 (dirty <<
            // 3 & 0x70) and move the behavior into slot 7 (dirty << 15 & 0x1c00000).
            k0_2.d(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1615748054, true, new bs.g_2(currentTitle, 4, (byte) 0), composer, 0), currentModifier,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(893815980, true, new a1.f_2(navigationIcon, 9, (byte) 0), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1373128341, true, new sp.b_2(19), composer, 0), 0.0F, null, barColors, currentBehavior, composer,
                    dirtyFull << 3 & 0x70 | 0xd86 | dirtyFull << 15 & 0x1c00000, 48);
            // After a composed run the restart lambda gets DefaultLambda in the actions position.
            // On a skip it passes the caller's dropdownMenuContent through unchanged.
            currentActions = DefaultLambda;
        } else {
            composer.skipToGroupEnd();
            currentActions = dropdownMenuContent;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n0_2(currentModifier, currentTitle, currentBehavior, navigationIcon, currentActions, changed, defaults));
        }
    }

    public static final void ActionSheetItem(String text, String text2, Modifier modifier, r2.k_2 contentScale, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1434015672);
        int dirty;
        // text, text2 and modifier are compared only when the caller left their slots empty.
        // contentScale also honors its default bit 8.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentScale) ? 2048 : 1024;
        }
        r2.k_2 currentScale;
        // Mask 0x493 tests bit 0 and slots 0 to 3, so a change in any of the four parameters
        // reruns the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (scaleDefault != 0) {
                // A defaulted scale becomes r2.j_2.b; otherwise the caller's scale is used as
                // given.
                currentScale = r2.j_2.b;
            } else {
                currentScale = contentScale;
            }
            // as.f0_2 receives both texts and the scale, and is remembered under a fixed key.
            // dirty >> 6 & 0xe moves the modifier slot (0x380) into d0.c_2.a's first slot, and
            // 0xc00 marks its slot 3 static.
            d0.c_2.a(modifier, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1319263714, true, new as.f0_2(text, text2, currentScale, 12), composer, 0), composer,
                    dirty >> 6 & 0xe | 0xc00);
        } else {
            composer.skipToGroupEnd();
            currentScale = contentScale;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fs.b_2(text, text2, modifier, currentScale, changed, defaults, 3));
        }
    }

    public static final void BottomPadding(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(779189834);
        // The modifier slot is forced to static (6), so the skip test depends only on bit 0 and
        // what the composer allows.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            // Emits a single box 120 high, using Modifier.Companion as its base.
            d0.c_2.e(composer, r1_2.d(companion, 120));
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d0.n_2(modifier, changed, 3));
        }
    }

    public static final void BreakingNewsHeader(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1276561157);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // With default bit 1 set, the modifier slot is marked static and Modifier.Companion is
        // used instead of the caller's modifier.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // The breaking-news resource string is uppercased with Locale.ROOT, so the result does
            // not depend on the device language.
            String label = y9.i_2.d(R.string.news_breaking_news, composer).toUpperCase(Locale.ROOT);
            label.getClass();
            RoundedCornerShape shape = ((AppShapes) composer.consume(ThemeLocals.LocalShapes)).badgeShape;
            AppBadgeDefaults badgeDefaults = AppBadgeColors.Companion;
            ProvidableCompositionLocal colorsLocal = ThemeLocals.LocalColors;
            long background;
            // The badge background is primary on a dark theme and secondary otherwise. The two
            // branches have separate group keys because each reads a different color.
            if (((AppColors) composer.consume(colorsLocal)).isDark) {
                composer.startReplaceGroup(1902329032);
                background = ((AppColors) composer.consume(colorsLocal)).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1902397325);
                background = ((AppColors) composer.consume(colorsLocal)).secondary;
                composer.endReplaceGroup();
            }
            long content = ((AppColors) composer.consume(colorsLocal)).onPrimary;
            badgeDefaults.getClass();
            // onPrimary is the content color in both themes. Flag 0 makes AppBadgeDefaults.colors
            // take both colors as given.
            AppBadgeColors colors = AppBadgeDefaults.colors(background, content, composer, 0);
            ProvidableCompositionLocal dimensionsLocal = ThemeLocals.LocalDimensions;
            // The padding is horizontalSpacing on the left and right and verticalSpacing on the
            // top and bottom, the theme's spacing rather than LabelText's 10 by 5 default.
            float horizontal = ((AppDimensions) composer.consume(dimensionsLocal)).horizontalSpacing;
            float vertical = ((AppDimensions) composer.consume(dimensionsLocal)).verticalSpacing;
            // Defaults mask 752 (0x2F0) sets bits 0x10, 0x20, 0x40, 0x80 and 0x200, so LabelText
            // replaces the null scroll, the spacing, the null style and the null fontFamily with
            // its own defaults. The shape, colors and padding are passed explicitly. In the flags,
            // 0xc30 marks the icon and uppercase slots static, and dirty << 6 & 0x380 moves the
            // modifier slot into position 2.
            LabelText(label, null, currentModifier, true, null, 0.0F, null, shape, null, colors,
                    app.ui.intrinsic.SizeModifiers.paddingValues(horizontal, vertical, horizontal, vertical, 0), composer, dirty << 6 & 0x380 | 0xc30, 0, 752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new m0.b_2(changed, defaults, 2, currentModifier));
        }
    }

    // Text collapsed to maxLines that expands on click and shows a toggle label when it overflows.
    public static final void ExpandableText(String text, Modifier modifier, TextStyle style, long color, int maxLines,
            androidx.compose.ui.text.style.TextOverflow textAlign, kotlin.jvm.functions.Function1 onLinkClick, Composer composer, int changed, int defaults) {
        // text must be non-null; getClass() throws NullPointerException on null.
        text.getClass();
        composer.startRestartGroup(-111374031);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int styleBits;
        TextStyle currentStyle;
        // Style and color report 'different' only when not defaulted and the composer sees a
        // change. maxLines honors changed; textAlign and onLinkClick honor their defaults bits.
        if ((defaults & 4) == 0) {
            currentStyle = style;
            if (composer.changed(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            currentStyle = style;
            styleBits = 128;
        }
        int withColor = dirty | styleBits | ((defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            withColor |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int alignDefault = defaults & 0x20;
        int withAlign;
        androidx.compose.ui.text.style.TextOverflow currentAlign;
        if (alignDefault != 0) {
            withAlign = withColor | 0x30000;
            currentAlign = textAlign;
        } else {
            currentAlign = textAlign;
            withAlign = withColor | (composer.changed(textAlign) ? 131072 : 65536);
        }
        int linkDefault = defaults & 0x40;
        int dirtyFull;
        kotlin.jvm.functions.Function1 currentOnLinkClick;
        if (linkDefault != 0) {
            dirtyFull = withAlign | 0x180000;
            currentOnLinkClick = onLinkClick;
        } else {
            currentOnLinkClick = onLinkClick;
            dirtyFull = withAlign | (composer.changedInstance(onLinkClick) ? 1048576 : 524288);
        }
        // Mask 0x92493 tests bit 0 and slots 0 to 6, covering all seven parameters.
        if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
            composer.startDefaults();
            // On the reuse path the style and color slots are cleared when defaulted. On a fresh
            // computation the theme supplies body.small and onBackground, and textAlign and
            // onLinkClick become null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyFull &= ~0x380;
                }
                dirtyFull = (defaults & 8) != 0 ? dirtyFull & ~0x1c00 : dirtyFull;
            } else {
                if ((defaults & 4) != 0) {
                    currentStyle = ((AppTypography) composer.consume(ThemeLocals.LocalTypography)).body.small;
                    dirtyFull &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = ((AppColors) composer.consume(ThemeLocals.LocalColors)).onBackground;
                    dirtyFull &= ~0x1c00;
                }
                if (alignDefault != 0) {
                    currentAlign = null;
                }
                if (linkDefault != 0) {
                    currentOnLinkClick = null;
                }
            }
            composer.endDefaults();
            // Five remembered slots follow in fixed order: expanded, overflowing, the interaction
            // source, the toggle and the layout callback. Both flags start false.
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = t_2.B(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            Object rememberedOverflow = composer.rememberedValue();
            if (rememberedOverflow == empty) {
                rememberedOverflow = t_2.B(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverflow);
            }
            MutableState overflowing = (MutableState) rememberedOverflow;
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? i0_2.h(composer) : rememberedSource);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new d_2(expanded, 1);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The caller's modifier is made clickable with the toggle d_2(expanded, 1), so a tap
            // anywhere in the column acts on expanded.
            Modifier clickable = x.m_2.h(modifier, interactionSource, null, false, null, null, (kotlin.jvm.functions.Function0) rememberedToggle, 28);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            t_2.I(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            t_2.y(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            t_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            t_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Modifier companion = Modifier.Companion;
            // The text's modifier is r1_2.c with 1.0F, wrapped by c0_2.a.
            Modifier animated = c0_2.a(r1_2.c(companion, 1.0F), null, 3);
            AnnotatedString annotated;
            // With onLinkClick present, f5_2.c builds the text with accent link styling and the
            // handler. Without it the string is parsed as HTML through fromHtml, so markup in text
            // is interpreted in that case too.
            if (currentOnLinkClick != null) {
                composer.startReplaceGroup(-822266407);
                annotated = f5_2.c(text, currentOnLinkClick, ((AppColors) composer.consume(ThemeLocals.LocalColors)).accent, true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-822010781);
                composer.endReplaceGroup();
                annotated = Html_androidKt.fromHtml(AnnotatedString.Companion, text, null, null);
            }
            // Example: maxLines 3 gives a limit of 3 while collapsed. Once expanded is true the
            // limit becomes Integer.MAX_VALUE, so every line shows.
            int lines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            Object rememberedLayout = composer.rememberedValue();
            if (rememberedLayout == empty) {
                // The layout callback ej.c_2 holds both expanded and overflowing. The toggle below
                // is shown only when overflowing holds true.
                rememberedLayout = new ej.c_2(expanded, overflowing, 2);
                composer.updateRememberedValue(rememberedLayout);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) rememberedLayout;
            int colorBits = dirtyFull >> 3 & 0x380;
            State expandedState = expanded;
            ja_2.c(annotated, animated, color, 0L, 0L, currentAlign, 0L, 2, false, lines, 0, null, onTextLayout, currentStyle,
                    composer, colorBits, dirtyFull >> 15 & 0xe | 0xc00180 | dirtyFull << 18 & 0xe000000, 109560);
            // With no overflow, the empty group keeps the structure and no toggle appears, so text
            // that fits in maxLines shows no show-more label.
            if ((Boolean) overflowing.getValue()) {
                composer.startReplaceGroup(-821492647);
                Modifier toggleModifier = d0.c_2.w(r1_2.c(companion, 1.0F), 0.0F, 2, 1);
                // The label reads show less while expanded and show more while collapsed, each
                // resolved inside its own group key.
                String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue()
                        ? fc.r_2.g(composer, -821342359, R.string.general_show_less, composer, false)
                        : fc.r_2.g(composer, -821255063, R.string.general_show_more, composer, false);
                TextStyle toggleStyle = ((AppTypography) composer.consume(ThemeLocals.LocalTypography)).body.extraSmall;
                // The toggle uses the same color as the text and body.extraSmall. colorBits | 0x30
                // passes the color's change bits and marks the modifier slot static.
                ja_2.b(toggleLabel, toggleModifier, color, 0L, 0L, new androidx.compose.ui.text.style.TextOverflow(6), 0L, 0, false, 0, 0, toggleStyle, composer,
                        colorBits | 0x30, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-821019525);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes modifier rather than the clickable chain built from it, so a restart wraps
            // the original modifier again.
            scope.updateScope(new l(text, modifier, currentStyle, color, maxLines, currentAlign, currentOnLinkClick, changed, defaults));
        }
    }

    public static final void HorizontalSpacer(float height, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1210679483);
        int dirty;
        // height is compared only when the caller left its slot empty. With default bit 2 set the
        // modifier slot is marked static.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyFull;
        if (modifierDefault != 0) {
            dirtyFull = dirty | 0x30;
        } else {
            dirtyFull = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // Mask 0x13 tests bit 0 and slots 0 and 1. The body runs unless both read 'same' or
        // 'static' and bit 0 is clear.
        if (composer.shouldExecute((dirtyFull & 0x13) != 18, dirtyFull & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Emits one box whose height comes from r1_2.d with the given value. Its width comes
            // from the modifier alone.
            d0.c_2.e(composer, r1_2.d(modifier, height));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gr.t_2(height, modifier, changed, defaults));
        }
    }

    public static final void TopicHeader(String topic, g2.b_2 icon, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1794581572);
        // topic, icon and onClick are compared on every call; mask 0x93 below tests exactly these
        // three slots plus bit 0.
        int dirty = (composer.changed(topic) ? 4 : 2) | changed | (composer.changedInstance(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float minSize = l0_2.a;
            // The container is the theme's buttonContainer passed through Color.b with 0.2.
            // Color.i fills the other seven overrides.
            long containerColor = Color.b(0.2F, ((AppColors) composer.consume(ThemeLocals.LocalColors)).buttonContainer);
            long unspecified = Color.i;
            q1_2 colorScheme = (q1_2) composer.consume(a1.r1_2.a);
            // The default colors are stored on the shared scheme object's Y field, so every later
            // caller reading this scheme reuses the same f1_2 and does not build it again.
            f1_2 cached = colorScheme.Y;
            // Build and cache the scheme's default button colors on first use.
            if (cached == null) {
                long transparent = Color.h;
                long contentColor = a1.r1_2.c(colorScheme, e1.d_2.f);
                e1.j_2 iconToken = e1.d_2.j;
                long leadingIconColor = a1.r1_2.c(colorScheme, iconToken);
                long trailingIconColor = a1.r1_2.c(colorScheme, iconToken);
                long disabledContainerBase = a1.r1_2.c(colorScheme, e1.d_2.b);
                // The disabled container, content and icon colors are the scheme tokens scaled by
                // the e1.d_2 factors through Color.b. Content and icon share e1.d_2.i.
                long disabledContainer = Color.b(e1.d_2.c, disabledContainerBase);
                e1.j_2 disabledToken = e1.d_2.h;
                long disabledContentBase = a1.r1_2.c(colorScheme, disabledToken);
                float disabledAlpha = e1.d_2.i;
                long disabledContent = Color.b(disabledAlpha, disabledContentBase);
                long disabledIcon = Color.b(disabledAlpha, a1.r1_2.c(colorScheme, disabledToken));
                cached = colorScheme.Y = new f1_2(transparent, contentColor, leadingIconColor, trailingIconColor, transparent,
                        disabledContainer, disabledContent, disabledIcon);
            }
            // Each override is used unless it equals 16L, in which case the cached default fills
            // that position. The derived container override takes the first position and Color.i
            // is tested for the other seven.
            long container = containerColor == 16L ? cached.a : containerColor;
            long content = unspecified != 16L ? unspecified : cached.b;
            long leadingIcon = unspecified != 16L ? unspecified : cached.c;
            long trailingIcon = unspecified != 16L ? unspecified : cached.d;
            long disabledContainer = unspecified != 16L ? unspecified : cached.e;
            long disabledContent = unspecified != 16L ? unspecified : cached.f;
            long disabledLeadingIcon = unspecified != 16L ? unspecified : cached.g;
            long disabledTrailingIcon = unspecified != 16L ? unspecified : cached.h;
            // A fresh f1_2 is built on every composition from these eight values, while the cached
            // default stays untouched on the scheme.
            f1_2 buttonColors = new f1_2(container, content, leadingIcon, trailingIcon, disabledContainer, disabledContent,
                    disabledLeadingIcon, disabledTrailingIcon);
            RoundedCornerShape shape = ((AppShapes) composer.consume(ThemeLocals.LocalShapes)).roundedShape;
            // The label lambda gets the topic and the icon lambda gets the painter, each
            // remembered under its own key, with the theme's roundedShape. dirty >> 6 & 0xe moves
            // onClick's slot (0x380) into the button's first slot.
            a1.n1_2.a(onClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1062553081, true, new bs.g_2(topic, 3, (byte) 0), composer, 0), null, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1495782166, true, new mr.c_2(17, icon), composer, 0), shape, buttonColors, null, null, composer,
                    dirty >> 6 & 0xe | 0x30006030);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wp.e_2(topic, icon, onClick, changed));
        }
    }

    public static final void LiveBadge(Modifier modifier, TextStyle style, Composer composer, int changed) {
        composer.startRestartGroup(-1078676087);
        // The modifier slot is forced to static (6) and only the style is compared, so mask 0x13
        // can skip on style alone.
        int dirty = changed | 6 | (composer.changed(style) ? 32 : 16);
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            Modifier companion = Modifier.Companion;
            // The caller's modifier is used only when the defaults group is skipped; on a fresh
            // computation the row is built on Modifier.Companion.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = companion;
            }
            composer.endDefaults();
            // The row lays out from the start and aligns children to the top, so the small
            // indicator sits level with the label's top edge.
            MeasurePolicy rowPolicy = m1_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, currentModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            t_2.y(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            t_2.E(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            t_2.I(composer, materialized, setModifier);
            // The label is the audio_live_badge string in onBackground. dirty << 18 & 0x1c00000
            // moves the style slot (0x70) into the text's style slot.
            ja_2.b(y9.i_2.d(R.string.audio_live_badge, composer), null, ((AppColors) composer.consume(ThemeLocals.LocalColors)).onBackground,
                    0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, dirty << 18 & 0x1c00000, 131066);
            // The indicator box is 8 square with 2 of start padding and TopEnd alignment. The icon
            // inside uses the same 8 size, so it fills the box.
            float indicatorSize = 8;
            Modifier indicatorModifier = d0.c_2.y(r1_2.j(companion, indicatorSize), 2, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy boxPolicy = app.ui.intrinsic.p_2.d(androidx.compose.ui.Alignment.Companion.getTopEnd(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.PersistentCompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.I(composer, boxPolicy, setMeasurePolicy);
            t_2.I(composer, boxLocals, setLocals);
            i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, boxModifier, setModifier);
            g2.b_2 indicator = y9.h_2.b(R.drawable.ic_live_indicator, 0, composer);
            long unspecified = Color.i;
            // Color.i is passed as the tint, with flag value 3512.
            j3_2.a(indicator, null, r1_2.j(companion, indicatorSize), unspecified, composer, 3512, 0);
            composer.endNode();
            // The two endNode calls close the indicator box, then the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qi.h_2(currentModifier, style, changed));
        }
    }

    public static final void PlayPauseIcon(boolean isPlaying, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(359147055);
        int dirty;
        // isPlaying and modifier honor changed. The third slot compares the constant false unless
        // defaults bit 4 marks it static.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(false) ? 256 : 128;
        }
        // Mask 0x93 tests bit 0 and slots 0 to 2.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            g2.b_2 icon;
            // isPlaying selects three values, each in its own replace groups: playing gives the
            // pause icon, accent tint and pause description; stopped gives the play icon, playIcon
            // tint and play description.
            if (isPlaying) {
                composer.startReplaceGroup(586541968);
                icon = y9.h_2.b(R.drawable.ic_pause_circle, 0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(586614353);
                icon = y9.h_2.b(R.drawable.ic_play_circle, 0, composer);
                composer.endReplaceGroup();
            }
            long tint;
            if (isPlaying) {
                composer.startReplaceGroup(586792262);
                tint = ((AppColors) composer.consume(ThemeLocals.LocalColors)).accent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(586842947);
                tint = ((AppColors) composer.consume(ThemeLocals.LocalColors)).playIcon;
                composer.endReplaceGroup();
            }
            int groupKey;
            int description;
            if (isPlaying) {
                groupKey = 586937187;
                description = R.string.audio_pause_content_description;
            } else {
                groupKey = 587022468;
                description = R.string.audio_play_content_description;
            }
            // groupKey is handed to fc.r_2.g with the string resource, so the two descriptions
            // resolve in different groups. dirty << 3 & 0x380 moves the modifier slot into the
            // icon's slot 2.
            j3_2.a(icon, fc.r_2.g(composer, groupKey, description, composer, false), modifier, tint, composer,
                    8 | dirty << 3 & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ur.f_2(isPlaying, modifier, changed, defaults));
        }
    }

    public static final void Spacer(float width, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1690569022);
        // width is compared only when the caller left its slot empty; the modifier slot is marked
        // static (0x30).
        int dirty = ((changed & 6) == 0 ? (composer.changed(width) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            modifier = Modifier.Companion;
            // Emits one box whose width comes from r1_2.n with the given value, built on
            // Modifier.Companion.
            d0.c_2.e(composer, r1_2.n(modifier, width));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kp.f_2(width, modifier, changed, 1));
        }
    }

    // Remembers one instance per context and binds it to the context while in composition.
    public static final ComposeRuntimeConstants rememberAudioState(Composer composer) {
        // Reads the Android Context from LocalContext. The context identity is the key for both
        // the state and its effect.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A context that differs from the last call's makes a new ComposeRuntimeConstants here,
        // replacing the remembered one.
        boolean contextChanged = composer.changed(context);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contextChanged || remembered == empty) {
            remembered = new ComposeRuntimeConstants();
            composer.updateRememberedValue(remembered);
        }
        ComposeRuntimeConstants state = (ComposeRuntimeConstants) remembered;
        // The effect lambda x.q_2 is rebuilt whenever the state instance changes, so it never
        // holds an instance that was replaced.
        boolean stateChanged = composer.changedInstance(state);
        Object effect = composer.rememberedValue();
        if (stateChanged || effect == empty) {
            effect = new x.q_2(5, state);
            composer.updateRememberedValue(effect);
        }
        // t_2.d receives the context as key and the effect lambda. The same state object is
        // returned to the caller on every recomposition until the context changes.
        t_2.d(context, (kotlin.jvm.functions.Function1) effect, composer);
        return state;
    }
}
