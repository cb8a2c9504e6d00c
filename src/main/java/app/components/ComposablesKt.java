package app.components;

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
import app.locals.ThemeLocals;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;

import b2.b0_2;
import b2.p0_2;
import b2.v_2;

import app.session.d1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.z3_2;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.g1_2;
import app.ui.intrinsic.i1_2;
import app.ui.intrinsic.m1_2;
import app.ui.intrinsic.n1_2;
import app.ui.intrinsic.r1_2;
import app.ui.intrinsic.u_2;
import app.ui.intrinsic.w0_2;

import de.norrazo.R;

import e3.f0_2;
import e3.u0_2;

import app.ui3.n_2;
import app.ui3.s1_2;
import app.ui3.s_2;
import app.ui3.t_2;
import app.ui3.x2;
import app.ui3.y2_2;
import app.ui3.z0_2;

import app.main.n0_2;

import app.article3.p_2;

import java.util.List;
import java.util.Locale;

import r2.t0_2;

import r5.k1_2;

import app.playback4.q_2;

import u.c0_2;
import u.q0_2;
import u.z_2;

import u1.o_2;
import u1.r_2;

import u2.m0_2;

import v.i0_2;

/**
 * Every composable here uses the same argument flags. In a changed mask, parameter k owns the
 * three bits 7 << (1 + 3k): parameter 0 uses 0xe, parameter 2 uses 0x380 and parameter 9 uses
 * 0x70000000. Bit 0 is a separate flag. When the caller leaves a slot's low two bits at zero, the
 * function fills in 4 or 2 from its own comparison. In a defaults mask, bit k is set when
 * parameter k takes its default, so defaults & 4 refers to parameter 2.
 */
public abstract class ComposablesKt {
    // Default actions slot of the top app bar in PageScaffold.
    public static final n1.d_2 DefaultLambda;

    static {
        wp.b_2 unusedContent = new wp.b_2(7);
        new n1.d_2(1641660416, unusedContent, false);
        sp.b_2 defaultContent = new sp.b_2(20);
        DefaultLambda = new n1.d_2(-106186786, defaultContent, false);
    }

    // Chip-like label with an optional leading icon.
    public static final void LabelText(String text, g2.b_2 icon, r_2 modifier, boolean uppercase, q_2 scroll,
            float iconSpacing, u0_2 style, p0_2 shape, ss.r_2 fontFamily, AppBadgeColors colors,
            g1_2 contentPadding, s_2 composer, int changed, int changed1, int defaults) {
        // A null text throws NullPointerException here, before anything is emitted.
        text.getClass();
        composer.e0(1310993040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(icon) : composer.i(icon)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int uppercaseDefault = defaults & 8;
        if (uppercaseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(uppercase) ? 2048 : 1024;
        }
        int scrollDefault = defaults & 0x10;
        q_2 currentScroll;
        if (scrollDefault != 0) {
            dirty |= 0x6000;
            currentScroll = scroll;
        } else if ((changed & 0x6000) == 0) {
            currentScroll = scroll;
            dirty |= composer.g(scroll) ? 16384 : 8192;
        } else {
            currentScroll = scroll;
        }
        // Slot 5 (bits 16 to 18) always gets 0x30000. This is the same 0b11 pattern a defaulted
        // parameter gets, so it never reads as changed.
        int dirtyFull = dirty | 0x30000;
        int spacingDefault = defaults & 0x40;
        if (spacingDefault != 0) {
            // 0x1b0000 is 0x180000 for the spacing slot plus the 0x30000 of slot 5. Assigning from
            // dirty therefore loses nothing.
            dirtyFull = dirty | 0x1b0000;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= composer.d(iconSpacing) ? 1048576 : 524288;
        }
        u0_2 currentStyle;
        if ((changed & 0xc00000) == 0) {
            int bits;
            // A defaulted style, shape or font family is marked 2, the unchanged pattern, without
            // any comparison. The real value is filled in later from the theme or a constant.
            if ((defaults & 0x80) == 0) {
                currentStyle = style;
                if (composer.g(style)) {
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
        p0_2 currentShape;
        if ((changed & 0x6000000) == 0) {
            int bits;
            if ((defaults & 0x100) == 0) {
                currentShape = shape;
                if (composer.g(shape)) {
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
                if (composer.g(fontFamily)) {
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
        // colors has no caller bits of its own. It is compared unless defaulted and becomes slot 0
        // of dirty1.
        if ((defaults & 0x400) == 0) {
            currentColors = colors;
            if (composer.g(colors)) {
                colorsBits = 4;
            } else {
                colorsBits = 2;
            }
        } else {
            currentColors = colors;
            colorsBits = 2;
        }
        int dirty1 = changed1 | colorsBits;
        int paddingDefault = defaults & 0x800;
        if (paddingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(contentPadding) ? 32 : 16;
        }
        g1_2 currentPadding;
        // The second argument is false only when bit 0 is clear and the lowest bit of every slot
        // is set. 0x12492493 selects bit 0 plus bits 1, 4, 7 up to 28, covering slots 0 to 9.
        // 306783378 is 0x12492492, the same bits without bit 0. One slot holding 4 makes it true,
        // because 4 leaves the slot's lowest bit clear. The dirty1 test works the same way with
        // 0x13 against 18, covering colors and padding.
        if (composer.S(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.X();
            o_2 companion = o_2.b;
            // In this branch every argument is kept exactly as passed, defaulted ones included,
            // and the padding is taken as given. The only change is that the slots of the three
            // theme-derived defaults are cleared below.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the style slot. A style read from the theme
                    // is then not reported with the bits of the null argument it replaced.
                    dirtyFull &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the shape slot, for the same reason.
                    dirtyFull &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, the font family slot.
                    dirtyFull &= 0x8fffffff;
                }
                currentPadding = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (uppercaseDefault != 0) {
                    uppercase = false;
                }
                if (scrollDefault != 0) {
                    currentScroll = null;
                }
                // Default spacing is 2. If the style base is 12 and the font scale is 1.5,
                // iconSize is 18 and the icon is sized 20.
                if (spacingDefault != 0) {
                    iconSpacing = 2;
                }
                if ((defaults & 0x80) != 0) {
                    currentStyle = ((AppTypography) composer.k(ThemeLocals.LocalTypography)).title.extraSmall;
                    dirtyFull &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    currentShape = ((AppShapes) composer.k(ThemeLocals.LocalShapes)).chipShape;
                    dirtyFull &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    currentFontFamily = ss.r_2.f;
                    dirtyFull &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    AppBadgeColors.Companion.getClass();
                    currentColors = AppBadgeDefaults.colors(0L, 0L, composer, 3);
                }
                if (paddingDefault != 0) {
                    // Default padding passes 10 as the first and third value and 5 as the second
                    // and fourth.
                    float horizontal = 10;
                    float vertical = 5;
                    currentPadding = new i1_2(horizontal, vertical, horizontal, vertical);
                } else {
                    currentPadding = contentPadding;
                }
            }
            composer.s();
            // Icon size follows the text size scaled by the system font scale.
            float iconSize = r3.o_2.c(currentStyle.a.b) * ((Configuration) composer.k(m0_2.a)).fontScale;
            r_2 styled = x.m_2.e(y1.g_2.b(currentModifier, currentShape), currentColors.containerColor, b0_2.b);
            // With a null scroll the modifier stays unscrolled. A null result from the helper also
            // leaves styled unchanged.
            if (currentScroll != null) {
                r_2 scrolled = ss.d_2.f(styled, currentScroll, currentFontFamily, 4);
                if (scrolled != null) {
                    styled = scrolled;
                }
            }
            r_2 padded = d0.c_2.t(styled, currentPadding);
            u1.i_2 centerVertically = u1.c_2.J;
            n1_2 rowPolicy = m1_2.a(d0.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, padded);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, rowPolicy, t2.h_2.f);
            t_2.I(composer, locals, t2.h_2.e);
            t_2.y(composer, keyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materialized, t2.h_2.d);
            // A null icon emits an empty group, so the 4-wide spacer before the text is never
            // drawn.
            if (icon == null) {
                composer.c0(637711446);
                composer.r(false);
            } else {
                composer.c0(637711447);
                // 0xe comes from icon's slot 1 (0x70 >> 3), and 0x70 from the spacing slot (bits
                // 19 to 21 >> 12). The constant 8 sets a fixed bit in slot 1.
                j3_2.a(icon, null, r1_2.j(companion, iconSize + iconSpacing), currentColors.contentColor, composer,
                        dirtyFull >> 3 & 0xe | 8 | dirtyFull >> 12 & 0x70, 0);
                if (!kw.i_2.x0(text)) {
                    composer.c0(-1090993501);
                    Spacer(4, null, composer, 6);
                    composer.r(false);
                } else {
                    composer.c0(-1090938724);
                    composer.r(false);
                }
                composer.r(false);
            }
            String shownText = text;
            // Locale.ROOT keeps the uppercase form the same on every device language; the default
            // locale could map some letters differently.
            if (uppercase) {
                shownText = text.toUpperCase(Locale.ROOT);
            }
            ja_2.b(shownText, null, currentColors.contentColor, 0L, 0L, null, 0L, 2, false, 1, 0, currentStyle, composer, 0,
                    dirtyFull & 0x1c00000 | 0x6180, 110586);
            composer.r(true);
        } else {
            composer.V();
            currentPadding = contentPadding;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            // The stored object holds the resolved values together with the original changed and
            // defaults masks.
            scope.d = new c_2(text, icon, currentModifier, uppercase, currentScroll, iconSpacing, currentStyle, currentShape,
                    currentFontFamily, currentColors, currentPadding, changed, changed1, defaults);
        }
    }

    public static final void SectionDivider(r_2 modifier, s_2 composer, int changed, int defaults) {
        composer.e0(120940325);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The skip test covers only bit 0 and the modifier slot: 3 against 2.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = o_2.b;
            }
            r_2 currentModifier = modifier;
            u5_2.f(currentModifier, 0.0F, ((AppColors) composer.k(ThemeLocals.LocalColors)).divider, composer, dirty & 0xe, 2);
            modifier = currentModifier;
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new p_2(modifier, changed, defaults, 2);
        }
    }

    // Row showing a title and the selected area, opening a dropdown menu on click.
    public static final void AreaSelectionSection(String text, List list, io.c_2 itemContent, sp.b_2 content,
            rt.l selectionContent, r_2 modifier, s_2 composer, int changed) {
        // text and selectionContent must be non-null. The other arguments are not checked.
        text.getClass();
        selectionContent.getClass();
        composer.e0(1484846791);
        // Every slot here is compared on each call, whatever the caller put in changed.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.i(list) ? 32 : 16) | (composer.g(itemContent) ? 256 : 128)
                | (composer.i(content) ? 2048 : 1024) | (composer.i(selectionContent) ? 16384 : 8192);
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The expanded state is created once, starting at false. The three lambdas below are
            // also created only once, so all of them refer to this same state.
            Object rememberedExpanded = composer.N();
            f1.g_2 empty = n_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = t_2.B(Boolean.FALSE);
                composer.m0(rememberedExpanded);
            }
            z0_2 expanded = (z0_2) rememberedExpanded;
            // dirty >> 6 & 0x7e moves itemContent from slot 2 (0x380) to slot 0 and content from
            // slot 3 (0x1c00) to slot 1. This matches content.b(itemContent, composer).
            String selectedAreaName = (String) content.b(itemContent, composer, dirty >> 6 & 0x7e);
            r_2 filled = r1_2.c(modifier, 1.0F);
            Object rememberedOpen = composer.N();
            if (rememberedOpen == empty) {
                rememberedOpen = new qa_2(expanded, 28);
                composer.m0(rememberedOpen);
            }
            r_2 clickableRow = d0.c_2.w(x.m_2.i(15, null, (rt.a_2) rememberedOpen, filled, false),
                    AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 2);
            u1.i_2 centerVertically = u1.c_2.J;
            n1_2 rowPolicy = m1_2.a(d0.i_2.g, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, clickableRow);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t2.f_2 setMeasurePolicy = t2.h_2.f;
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            t2.f_2 setLocals = t2.h_2.e;
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            t2.f_2 setKeyHash = t2.h_2.g;
            t_2.y(composer, keyHashValue, setKeyHash);
            t2.d_2 initNode = t2.h_2.h;
            t_2.E(composer, initNode);
            t2.f_2 setModifier = t2.h_2.d;
            t_2.I(composer, materialized, setModifier);
            long textColor = AppUtils.getLocalColors(composer).onBackground;
            u0_2 textStyle = AppUtils.getLocalTypography(composer).title.large;
            float endPadding = AppUtils.getLocalDimensions(composer).contentPadding;
            o_2 companion = o_2.b;
            ja_2.b(text, d0.c_2.y(companion, 0.0F, 0.0F, endPadding, 0.0F, 11), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe, 0, 131064);
            t0_2 boxPolicy = d0.p_2.d(u1.c_2.z, false);
            int boxKeyHash = Long.hashCode(composer.T);
            n1.h_2 boxLocals = composer.m();
            r_2 boxModifier = u1.a_2.c(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, boxPolicy, setMeasurePolicy);
            t_2.I(composer, boxLocals, setLocals);
            i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, boxModifier, setModifier);
            Object rememberedToggle = composer.N();
            z0_2 expandedRef;
            if (rememberedToggle == empty) {
                rememberedToggle = new qa_2(expandedRef = expanded, 29);
                composer.m0(rememberedToggle);
            } else {
                expandedRef = expanded;
            }
            r_2 selectionRow = x.m_2.i(15, null, (rt.a_2) rememberedToggle, companion, false);
            n1_2 selectionPolicy = m1_2.a(d0.i_2.a, centerVertically, composer, 48);
            int selectionKeyHash = Long.hashCode(composer.T);
            n1.h_2 selectionLocals = composer.m();
            r_2 selectionMaterialized = u1.a_2.c(composer, selectionRow);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, selectionPolicy, setMeasurePolicy);
            t_2.I(composer, selectionLocals, setLocals);
            i0_2.p(selectionKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, selectionMaterialized, setModifier);
            long secondaryColor = AppUtils.getLocalColors(composer).secondaryText;
            u0_2 secondaryStyle = AppUtils.getLocalTypography(composer).body.small;
            ja_2.b(selectedAreaName, d0.c_2.y(companion, 0.0F, 0.0F, AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 11),
                    secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131064);
            j3_2.a(y9.h_2.b(R.drawable.ic_arrow_drop_down, 0, composer), y9.i_2.d(R.string.my_area_selection_title, composer),
                    null, AppUtils.getLocalColors(composer).onBackground, composer, 8, 4);
            // Three nodes are open here: outer row, box, selection row. This closes the selection
            // row. The menu below is still emitted inside the box, and the two closes after it end
            // the box and then the outer row.
            composer.r(true);
            boolean isExpanded = (Boolean) expandedRef.getValue();
            Object rememberedDismiss = composer.N();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new d_2(expandedRef, 0);
                composer.m0(rememberedDismiss);
            }
            // The menu's visibility is read from expandedRef on every pass. Dismiss uses the same
            // remembered state.
            a1.s_2.a(isExpanded, (rt.a_2) rememberedDismiss, null, 0L, null, null, AppUtils.getLocalShapes(composer).roundedShape,
                    AppUtils.getLocalColors(composer).background, 0.0F, 0.0F,
                    n1.i_2.d(749336728, new e_2(list, selectionContent, content, dirty, expandedRef, itemContent), composer),
                    composer, 48, 1852);
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ej.l(text, list, itemContent, content, selectionContent, modifier, changed);
        }
    }

    public static final void ActionButton(g2.b_2 painter, rt.a_2 onClick, long color, s_2 composer, int changed) {
        painter.getClass();
        onClick.getClass();
        composer.e0(-130178554);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(painter) : composer.i(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierChanged = changed & 0x180;
        o_2 companion = o_2.b;
        // modifier is always the empty modifier, and slot 3 is marked with 0xc00 without a
        // comparison. The enabled slot then compares the constant true.
        int dirtyFull = (modifierChanged == 0 ? dirty | (composer.g(companion) ? 256 : 128) : dirty) | 0xc00;
        boolean enabledFlag = true;
        if ((changed & 0x6000) == 0) {
            dirtyFull |= composer.h(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyFull |= 0x10000;
        }
        if (composer.S(dirtyFull & 1, (0x12493 & dirtyFull) == 74898 ? false : enabledFlag)) {
            composer.X();
            int resolved;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                // Both branches clear slot 5 (0x70000) so the color is not reported with caller
                // bits.
                resolved = dirtyFull & ~0x70000;
            } else {
                // Outside the keep branch the color argument is always replaced by the value read
                // from the local. A passed color only matters in the branch above.
                color = ((v_2) composer.k(a2_2.a)).a;
                resolved = dirtyFull & ~0x70000;
            }
            composer.s();
            n1.d_2 content = n1.i_2.d(105729188, new d1_2(painter, color), composer);
            // shifted moves onClick from slot 1 to slot 0 (0x70 >> 3 = 0xe) and the modifier from
            // slot 2 to slot 1. resolved >> 6 moves the enabled slot (0xe000) to 0x380. 0x180000
            // sets a fixed bit in the content lambda's slot 6.
            int shifted = resolved >> 3;
            u5_2.g(onClick, companion, true, null, null, content, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180000) | resolved >> 6 & 0x380, 56);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new k1_2(painter, onClick, color, changed);
        }
    }

    public static final void ListItemRow(r_2 modifier, boolean enabled, String text, rt.a_2 actionleft,
            rt.a_2 actionstart, rt.a_2 actionend, s_2 composer, int changed) {
        composer.e0(1782785648);
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.h(enabled) ? 32 : 16) | (composer.g(text) ? 256 : 128)
                | (composer.i(actionleft) ? 2048 : 1024) | (composer.i(actionstart) ? 16384 : 8192)
                | (composer.i(actionend) ? 131072 : 65536);
        int zero = 0;
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            d0.b_2 startArrangement = d0.i_2.a;
            y2_2 dimensionsLocal = ThemeLocals.LocalDimensions;
            d0.g_2 spacing = d0.i_2.g(((AppDimensions) composer.k(dimensionsLocal)).horizontalSpacing);
            i1_2 padding = d0.c_2.b(2, ((AppDimensions) composer.k(dimensionsLocal)).horizontalPadding);
            // The row content is rebuilt only when a slot holds exactly the "changed" pattern.
            // enabled is (dirty & 0x70) == 32, text is 256 in 0x380, and the three actions are
            // 2048, 16384 and 131072 in their slots. modifier is not part of the check because it
            // goes to the container directly. zero is a plain 0.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : zero);
            Object content = composer.N();
            // Reusing the stored content keeps the same lambda instance while none of its inputs
            // changed.
            if (invalid != 0 || content == n_2.a) {
                w3_2 rowContent = new w3_2(actionleft, actionstart, actionend, text, enabled);
                composer.m0(rowContent);
                content = rowContent;
            }
            z3_2.e(modifier, null, padding, spacing, null, null, false, null, (rt.l) content, composer, dirty & 0xe, 490);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new t9_2(modifier, enabled, text, actionleft, actionstart, actionend, changed);
        }
    }

    // Pull-to-refresh container drawing the refresh indicator above the content.
    public static final void ExpandableCard(boolean expanded, rt.a_2 onToggle, r_2 modifier, boolean enabled,
            float elevation, long color, long contentColor, n1.d_2 content, s_2 composer, int changed, int defaults) {
        onToggle.getClass();
        composer.e0(-120919028);
        int dirty = (composer.h(expanded) ? 4 : 2) | changed | (composer.i(onToggle) ? 32 : 16);
        int modifierDefault = defaults & 4;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // enabled's slot is always marked 0xc00 and never compared. In the default-resolution
        // branch enabled is always set to true, so the argument only survives in the keep branch.
        int withEnabled = dirty | 0xc00;
        int elevationBits;
        if ((defaults & 0x10) == 0 && composer.d(elevation)) {
            elevationBits = 16384;
        } else {
            elevationBits = 8192;
        }
        int withElevation = withEnabled | elevationBits;
        int colorBits;
        if ((defaults & 0x20) == 0 && composer.f(color)) {
            colorBits = 131072;
        } else {
            colorBits = 65536;
        }
        int dirtyFull = withElevation | colorBits | ((defaults & 0x40) == 0 && composer.f(contentColor) ? 1048576 : 524288);
        boolean currentEnabled;
        // 0x492493 covers bit 0 and slots 0 to 6. 4793490 is 0x492492, the same without bit 0.
        if (composer.S(dirtyFull & 1, (0x492493 & dirtyFull) != 4793490)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaults & 0x10) != 0) {
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyFull &= ~0x70000;
                }
                dirtyFull = (defaults & 0x40) != 0 ? dirtyFull & ~0x380000 : dirtyFull;
            } else {
                currentModifier = modifierDefault != 0 ? o_2.b : currentModifier;
                if ((defaults & 0x10) != 0) {
                    elevation = d1.i_2.c;
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    color = ((AppColors) composer.k(ThemeLocals.LocalColors)).background;
                    dirtyFull &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    contentColor = ((AppColors) composer.k(ThemeLocals.LocalColors)).onBackground;
                    dirtyFull &= ~0x380000;
                }
                enabled = true;
            }
            composer.s();
            float threshold = d1.m_2.a;
            Object[] inputs = new Object[0];
            Object remembered = composer.N();
            if (remembered == n_2.a) {
                remembered = new d1.k_2(0);
                composer.m0(remembered);
            }
            rt.a_2 stateFactory = (rt.a_2) remembered;
            d1.t_2 state = (d1.t_2) r1.m_2.d(inputs, d1.t_2.b, stateFactory, composer, 384);
            float positionalThreshold = d1.i_2.c;
            d1.t_2 refreshState;
            r_2 refreshModifier = currentModifier.d(new d1.j_2(expanded, onToggle, currentEnabled = enabled,
                    refreshState = state, positionalThreshold));
            t0_2 boxPolicy = d0.p_2.d(u1.c_2.A, false);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, refreshModifier);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, boxPolicy, t2.h_2.f);
            t_2.I(composer, locals, t2.h_2.e);
            t_2.y(composer, keyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materialized, t2.h_2.d);
            // content is emitted before the indicator in the same box, so the indicator is the
            // later child.
            content.invoke(composer, 6);
            d1.i_2 indicatorDefaults = d1.i_2.a;
            // The flags move each slot to the callee's parameter order. expanded goes from slot 0
            // to slot 1 (0xe << 3 = 0x70). elevation goes from slot 4 to slot 5 (0xe000 << 3).
            // color goes from slot 5 to slot 3 (0x70000 >> 6 = 0x1c00). contentColor goes from
            // slot 6 to slot 4 (0x380000 >> 6 = 0xe000).
            int shiftedLeft = dirtyFull << 3;
            int shiftedRight = dirtyFull >> 6;
            indicatorDefaults.a(refreshState, expanded, null, color, contentColor, elevation, composer,
                    shiftedRight & 0xe000 | (shiftedRight & 0x1c00 | shiftedLeft & 0x70) | shiftedLeft & 0x70000);
            composer.r(true);
        } else {
            composer.V();
            currentEnabled = enabled;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new h_2(expanded, onToggle, currentModifier, currentEnabled, elevation, color, contentColor, content,
                    changed, defaults);
        }
    }

    public static final void HeadlineWithSubtitle(String title, r_2 modifier, boolean enabled, String description,
            rt.a_2 onClick, s_2 composer, int changed, int defaults) {
        title.getClass();
        composer.e0(-943723903);
        int dirty = (composer.g(title) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int withModifier;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            withModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            withModifier = dirty | (composer.g(modifier) ? 32 : 16);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            withModifier |= 0x180;
        } else if ((changed & 0x180) == 0) {
            withModifier |= composer.h(enabled) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        int withDescription;
        String currentDescription;
        if (descriptionDefault != 0) {
            withDescription = withModifier | 0xc00;
            currentDescription = description;
        } else {
            currentDescription = description;
            withDescription = withModifier | (composer.g(description) ? 2048 : 1024);
        }
        int onClickDefault = defaults & 0x10;
        int dirtyFull;
        rt.a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirtyFull = withDescription | 0x6000;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyFull = withDescription | (composer.i(onClick) ? 16384 : 8192);
        }
        // 0x2493 covers bit 0 and slots 0 to 4. 9362 is 0x2492.
        if (composer.S(dirtyFull & 1, (dirtyFull & 0x2493) != 9362)) {
            o_2 companion = o_2.b;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // enabled defaults to false, so the title is shown unless a caller asks for the badge.
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            r_2 rowModifier = d0.c_2.n(r1_2.c(currentModifier, 1.0F));
            u1.i_2 centerVertically = u1.c_2.J;
            n1_2 rowPolicy = m1_2.a(d0.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, rowModifier);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t2.f_2 setMeasurePolicy = t2.h_2.f;
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            t2.f_2 setLocals = t2.h_2.e;
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            t2.f_2 setKeyHash = t2.h_2.g;
            t_2.y(composer, keyHashValue, setKeyHash);
            t2.d_2 initNode = t2.h_2.h;
            t_2.E(composer, initNode);
            t2.f_2 setModifier = t2.h_2.d;
            t_2.I(composer, materialized, setModifier);
            long markerColor = AppUtils.getLocalColors(composer).onBackground;
            u5_2.n(r1_2.d(companion, 16), 2, markerColor, composer, 54, 0);
            Spacer(AppUtils.getLocalDimensions(composer).smallSpacing, null, composer, 0);
            // When enabled is true, the title is not drawn at all; LiveBadge takes its place in
            // the row.
            if (enabled) {
                composer.c0(1583184177);
                LiveBadge(null, AppUtils.getLocalTypography(composer).label.medium, composer, 0);
                composer.r(false);
            } else {
                composer.c0(1583327335);
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // The title takes the remaining width (weight 1), which pushes the description to
                // the row end. It is limited to one line.
                ja_2.b(title, d0.c_2.y(new w0_2(1.0F, true), 0.0F, 0.0F, AppUtils.getLocalDimensions(composer).contentPadding,
                        0.0F, 11), AppUtils.getLocalColors(composer).onBackground, 0L, 0L, null, 0L, 2, false, 1, 0,
                        AppUtils.getLocalTypography(composer).label.medium, composer, dirtyFull & 0xe, 24960, 110584);
                composer.r(false);
            }
            // The clickable description appears only when both description and onClick are
            // non-null. If either is null, an empty group is emitted.
            if (currentDescription != null && currentOnClick != null) {
                composer.c0(1583797047);
                d0_2 fillModifier = r1_2.b;
                t0_2 boxPolicy = d0.p_2.d(u1.c_2.z, false);
                int boxKeyHash = Long.hashCode(composer.T);
                n1.h_2 boxLocals = composer.m();
                r_2 boxModifier = u1.a_2.c(composer, fillModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                t_2.I(composer, boxPolicy, setMeasurePolicy);
                t_2.I(composer, boxLocals, setLocals);
                i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
                t_2.I(composer, boxModifier, setModifier);
                long linkColor = AppUtils.getLocalColors(composer).onBackground;
                u0_2 linkStyle = u0_2.a(AppUtils.getLocalTypography(composer).body.small, 0L, 0L, null, null, null, 0L, null, 0,
                        0L, new f0_2(), null, 16252927);
                Object rememberedSource = composer.N();
                f1.g_2 empty = n_2.a;
                b0.k_2 interactionSource = (b0.k_2) (rememberedSource == empty ? i0_2.h(composer) : rememberedSource);
                // 16384 is the changed pattern in onClick's slot 4 (0xe000). The click lambda is
                // rebuilt then, so the newest callback is used.
                int onClickChanged = (dirtyFull & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = composer.N();
                if (onClickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new i_2(0, currentOnClick);
                    composer.m0(rememberedClick);
                }
                r_2 clickable = r1_2.r(x.m_2.h(companion, interactionSource, null, false, null, null, (rt.a_2) rememberedClick, 28));
                u1.j_2 alignEnd = u1.c_2.H;
                // dirtyFull >> 9 & 0xe moves the description from slot 3 (0x1c00) to slot 0.
                ja_2.b(currentDescription, d0.s_2.a.a(clickable, alignEnd), linkColor, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle,
                        composer, dirtyFull >> 9 & 0xe, 0, 131064);
                composer.r(true);
                composer.r(false);
            } else {
                composer.c0(1584671557);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new p5.g_2(title, currentModifier, enabled, currentDescription, currentOnClick, changed, defaults);
        }
    }

    // Row with a title and a switch, optionally followed by an animated description.
    public static final void ArticleTeaser(String text, boolean isRead, rt.a_2 onClick, r_2 modifier, boolean enabled,
            String description, boolean isLive, s_2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.e0(-1081097993);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.h(isRead) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x6000;
        } else {
            withEnabled = dirty | (composer.h(enabled) ? 16384 : 8192);
        }
        int descriptionDefault = defaults & 0x20;
        int dirtyFull;
        if (descriptionDefault != 0) {
            dirtyFull = withEnabled | 0x30000;
        } else {
            dirtyFull = withEnabled | (composer.g(description) ? 131072 : 65536);
        }
        int liveDefault = defaults & 0x40;
        if (liveDefault != 0) {
            dirtyFull |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= composer.h(isLive) ? 1048576 : 524288;
        }
        String currentDescription;
        if (composer.S(dirtyFull & 1, (dirtyFull & 0x92493) != 599186)) {
            o_2 companion = o_2.b;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The description defaults to null, which hides the description block.
            currentDescription = descriptionDefault != 0 ? null : description;
            if (liveDefault != 0) {
                isLive = false;
            }
            r_2 filled = r1_2.c(currentModifier, 1.0F);
            // 256 is the changed pattern in onClick's slot 2 (0x380). Both the row click and the
            // switch callback are built from onClick, and both are rebuilt on that one flag.
            int onClickBits = dirtyFull & 0x380;
            int onClickChanged = onClickBits == 256 ? 1 : 0;
            Object rememberedClick = composer.N();
            f1.g_2 empty = n_2.a;
            if (onClickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new i_2(1, onClick);
                composer.m0(rememberedClick);
            }
            r_2 padded = d0.c_2.w(x.m_2.i(14, null, (rt.a_2) rememberedClick, filled, enabled),
                    AppUtils.getLocalDimensions(composer).contentPadding, 0.0F, 2);
            d0.v_2 columnPolicy = u_2.a(d0.i_2.c, u1.c_2.L, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, padded);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t2.f_2 setMeasurePolicy = t2.h_2.f;
            t_2.I(composer, columnPolicy, setMeasurePolicy);
            t2.f_2 setLocals = t2.h_2.e;
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            t2.f_2 setKeyHash = t2.h_2.g;
            t_2.y(composer, keyHashValue, setKeyHash);
            t2.d_2 initNode = t2.h_2.h;
            t_2.E(composer, initNode);
            t2.f_2 setModifier = t2.h_2.d;
            t_2.I(composer, materialized, setModifier);
            r_2 rowModifier = r1_2.c(companion, 1.0F);
            u1.i_2 centerVertically = u1.c_2.J;
            n1_2 rowPolicy = m1_2.a(d0.i_2.g, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            n1.h_2 rowLocals = composer.m();
            r_2 rowMaterialized = u1.a_2.c(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            t_2.I(composer, rowLocals, setLocals);
            i0_2.p(rowKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, rowMaterialized, setModifier);
            ja_2.b(text, null, AppUtils.getLocalColors(composer).onBackground, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppUtils.getLocalTypography(composer).title.large, composer, dirtyFull & 0xe, 0, 131066);
            long checkedThumb = AppUtils.getLocalColors(composer).primary;
            long uncheckedThumb = AppUtils.getLocalColors(composer).primary;
            long checkedTrack = AppUtils.getLocalColors(composer).accent;
            long uncheckedTrack = AppUtils.getLocalColors(composer).divider;
            long uncheckedBorder = AppUtils.getLocalColors(composer).divider;
            long checkedIcon = AppUtils.getLocalColors(composer).accent;
            // Disabled checked colors are derived from accent with factors 0.5 for the icon and
            // 0.2 for the track. The other disabled colors reuse primary and divider.
            long disabledCheckedIcon = v_2.b(0.5F, AppUtils.getLocalColors(composer).accent);
            long disabledCheckedThumb = AppUtils.getLocalColors(composer).primary;
            long disabledCheckedTrack = v_2.b(0.2F, AppUtils.getLocalColors(composer).accent);
            long disabledUncheckedThumb = AppUtils.getLocalColors(composer).primary;
            long disabledUncheckedTrack = AppUtils.getLocalColors(composer).divider;
            long disabledUncheckedBorder = AppUtils.getLocalColors(composer).divider;
            long transparent = v_2.h;
            long uncheckedIcon = a1.r1_2.d(e1.f0_2.l, composer);
            long disabledIconBase = a1.r1_2.d(e1.f0_2.a, composer);
            long disabledUncheckedIcon = b0_2.k(v_2.b(e1.f0_2.b, disabledIconBase), ((q1_2) composer.k(a1.r1_2.a)).p);
            e9_2 switchColors = new e9_2(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                    uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                    disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            int onCheckedChanged = onClickBits == 256 ? 1 : 0;
            Object rememberedCheck = composer.N();
            if (onCheckedChanged != 0 || rememberedCheck == empty) {
                rememberedCheck = new a1.u_2(11, onClick);
                composer.m0(rememberedCheck);
            }
            // dirtyFull >> 3 & 0xe moves isRead from slot 1 to slot 0.
            h9_2.a(isRead, (rt.l) rememberedCheck, null, enabled, switchColors, composer, dirtyFull >> 3 & 0xe | dirtyFull & 0xe000);
            composer.r(true);
            // A null or empty description emits only an empty group.
            if (currentDescription != null && currentDescription.length() != 0) {
                composer.c0(-288990202);
                // The description is visible unless the teaser is live and not yet read. Live and
                // unread hides it; live and read, or any non-live teaser, shows it.
                boolean visible = !isLive || isRead;
                u1.i_2 alignment = u1.c_2.I;
                z_2.e(visible, null, q0_2.b(null, alignment, 13), q0_2.f(null, alignment, 13), null,
                        n1.i_2.d(43611566, new cr.n_2(currentDescription, 6), composer), composer, 1600518, 18);
                composer.r(false);
            } else {
                composer.c0(-288441471);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
            currentDescription = description;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new gr.a2_2(text, isRead, onClick, currentModifier, enabled, currentDescription, isLive, changed, defaults);
        }
    }

    public static final void PageScaffold(r_2 modifier, String topBarTitle, db_2 scrollBehavior, n1.d_2 navigationIcon,
            rt.q_2 dropdownMenuContent, s_2 composer, int changed, int defaults) {
        composer.e0(122695301);
        int modifierDefault = defaults & 1;
        int dirty;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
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
            withTitle = dirty | (composer.g(topBarTitle) ? 32 : 16);
        }
        int behaviorDefault = defaults & 4;
        int withBehavior;
        db_2 currentBehavior;
        if (behaviorDefault != 0) {
            withBehavior = withTitle | 0x180;
            currentBehavior = scrollBehavior;
        } else {
            currentBehavior = scrollBehavior;
            withBehavior = withTitle | (composer.g(scrollBehavior) ? 256 : 128);
        }
        // Slot 4 is always marked 0x6000 and never compared.
        int dirtyFull = withBehavior | 0x6000;
        rt.q_2 currentActions;
        if (composer.S(dirtyFull & 1, (dirtyFull & 0x2493) != 9362)) {
            currentModifier = modifierDefault != 0 ? o_2.b : currentModifier;
            currentTitle = titleDefault != 0 ? null : currentTitle;
            currentBehavior = behaviorDefault != 0 ? null : currentBehavior;
            float barHeight = ab_2.a;
            y2_2 colorsLocal = ThemeLocals.LocalColors;
            // Both container colors are background. The remaining colors are accent, then
            // onBackground twice.
            za_2 barColors = ab_2.d(((AppColors) composer.k(colorsLocal)).background,
                    ((AppColors) composer.k(colorsLocal)).background, ((AppColors) composer.k(colorsLocal)).accent,
                    ((AppColors) composer.k(colorsLocal)).onBackground, ((AppColors) composer.k(colorsLocal)).onBackground,
                    composer, 32);
            // dirtyFull << 3 & 0x70 moves the modifier from slot 0 to slot 1. dirtyFull << 15 &
            // 0x1c00000 moves the scroll behavior from slot 2 (0x380) to slot 7, matching the
            // argument order of the call.
            k0_2.d(n1.i_2.d(-1615748054, new bs.g_2(currentTitle, 4, (byte) 0), composer), currentModifier,
                    n1.i_2.d(893815980, new a1.f_2(navigationIcon, 9, (byte) 0), composer),
                    n1.i_2.d(1373128341, new sp.b_2(19), composer), 0.0F, null, barColors, currentBehavior, composer,
                    dirtyFull << 3 & 0x70 | 0xd86 | dirtyFull << 15 & 0x1c00000, 48);
            currentActions = DefaultLambda;
        } else {
            composer.V();
            currentActions = dropdownMenuContent;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new n0_2(currentModifier, currentTitle, currentBehavior, navigationIcon, currentActions, changed, defaults);
        }
    }

    public static final void ActionSheetItem(String text, String text2, r_2 modifier, r2.k_2 contentScale, s_2 composer,
            int changed, int defaults) {
        composer.e0(-1434015672);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(contentScale) ? 2048 : 1024;
        }
        r2.k_2 currentScale;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // A defaulted scale is replaced by r2.j_2.b only in the drawing branch. The skip
            // branch keeps the argument.
            if (scaleDefault != 0) {
                currentScale = r2.j_2.b;
            } else {
                currentScale = contentScale;
            }
            // dirty >> 6 & 0xe moves the modifier from slot 2 to slot 0. 0xc00 marks the content
            // lambda slot as fixed.
            d0.c_2.a(modifier, null, n1.i_2.d(-1319263714, new as.f0_2(text, text2, currentScale, 12), composer), composer,
                    dirty >> 6 & 0xe | 0xc00);
        } else {
            composer.V();
            currentScale = contentScale;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new fs.b_2(text, text2, modifier, currentScale, changed, defaults, 3);
        }
    }

    public static final void BottomPadding(r_2 modifier, s_2 composer, int changed) {
        composer.e0(779189834);
        // The modifier slot is always marked 6 and never compared. The modifier argument is
        // ignored, and the 120 size is applied to the empty modifier.
        int dirty = changed | 6;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            o_2 companion = o_2.b;
            d0.c_2.e(composer, r1_2.d(companion, 120));
            modifier = companion;
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.n_2(modifier, changed, 3);
        }
    }

    public static final void BreakingNewsHeader(r_2 modifier, s_2 composer, int changed, int defaults) {
        composer.e0(-1276561157);
        int modifierDefault = defaults & 1;
        int dirty;
        r_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            currentModifier = modifierDefault != 0 ? o_2.b : currentModifier;
            // The label is already uppercased, so the uppercase flag in LabelText leaves it
            // unchanged.
            String label = y9.i_2.d(R.string.news_breaking_news, composer).toUpperCase(Locale.ROOT);
            label.getClass();
            l0.f_2 shape = ((AppShapes) composer.k(ThemeLocals.LocalShapes)).badgeShape;
            AppBadgeDefaults badgeDefaults = AppBadgeColors.Companion;
            y2_2 colorsLocal = ThemeLocals.LocalColors;
            long background;
            // Dark colors use primary as the badge background and light colors use secondary. The
            // text color is onPrimary in both cases.
            if (((AppColors) composer.k(colorsLocal)).isDark) {
                composer.c0(1902329032);
                background = ((AppColors) composer.k(colorsLocal)).primary;
                composer.r(false);
            } else {
                composer.c0(1902397325);
                background = ((AppColors) composer.k(colorsLocal)).secondary;
                composer.r(false);
            }
            long content = ((AppColors) composer.k(colorsLocal)).onPrimary;
            badgeDefaults.getClass();
            AppBadgeColors colors = AppBadgeDefaults.colors(background, content, composer, 0);
            y2_2 dimensionsLocal = ThemeLocals.LocalDimensions;
            float horizontal = ((AppDimensions) composer.k(dimensionsLocal)).horizontalSpacing;
            float vertical = ((AppDimensions) composer.k(dimensionsLocal)).verticalSpacing;
            // defaults 752 is 0x2f0, which defaults scroll, spacing, style and font family, plus
            // bit 0x20, which LabelText never tests. Spacing therefore becomes 2, not the 0.0
            // passed, and style becomes title.extraSmall. shape, colors and padding are used as
            // given. dirty << 6 & 0x380 puts the modifier into slot 2, and 0xc30 marks the null
            // icon and the fixed uppercase slots.
            LabelText(label, null, currentModifier, true, null, 0.0F, null, shape, null, colors,
                    new i1_2(horizontal, vertical, horizontal, vertical), composer, dirty << 6 & 0x380 | 0xc30, 0, 752);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new m0.b_2(changed, defaults, 2, currentModifier);
        }
    }

    // Text collapsed to maxLines that expands on click and shows a toggle label when it overflows.
    public static final void ExpandableText(String text, r_2 modifier, u0_2 style, long color, int maxLines,
            p3.k_2 textAlign, rt.l onLinkClick, s_2 composer, int changed, int defaults) {
        text.getClass();
        composer.e0(-111374031);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        int styleBits;
        u0_2 currentStyle;
        if ((defaults & 4) == 0) {
            currentStyle = style;
            if (composer.g(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            currentStyle = style;
            styleBits = 128;
        }
        int withColor = dirty | styleBits | ((defaults & 8) == 0 && composer.f(color) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            withColor |= composer.e(maxLines) ? 16384 : 8192;
        }
        int alignDefault = defaults & 0x20;
        int withAlign;
        p3.k_2 currentAlign;
        if (alignDefault != 0) {
            withAlign = withColor | 0x30000;
            currentAlign = textAlign;
        } else {
            currentAlign = textAlign;
            withAlign = withColor | (composer.g(textAlign) ? 131072 : 65536);
        }
        int linkDefault = defaults & 0x40;
        int dirtyFull;
        rt.l currentOnLinkClick;
        if (linkDefault != 0) {
            dirtyFull = withAlign | 0x180000;
            currentOnLinkClick = onLinkClick;
        } else {
            currentOnLinkClick = onLinkClick;
            dirtyFull = withAlign | (composer.i(onLinkClick) ? 1048576 : 524288);
        }
        if (composer.S(dirtyFull & 1, (0x92493 & dirtyFull) != 599186)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaults & 4) != 0) {
                    dirtyFull &= ~0x380;
                }
                dirtyFull = (defaults & 8) != 0 ? dirtyFull & ~0x1c00 : dirtyFull;
            } else {
                // Defaults: style is body.small, color is onBackground, alignment and link handler
                // are null.
                if ((defaults & 4) != 0) {
                    currentStyle = ((AppTypography) composer.k(ThemeLocals.LocalTypography)).body.small;
                    dirtyFull &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    color = ((AppColors) composer.k(ThemeLocals.LocalColors)).onBackground;
                    dirtyFull &= ~0x1c00;
                }
                if (alignDefault != 0) {
                    currentAlign = null;
                }
                if (linkDefault != 0) {
                    currentOnLinkClick = null;
                }
            }
            composer.s();
            // Both flags start at false and are created only once. The layout callback is built
            // from both of them.
            Object rememberedExpanded = composer.N();
            f1.g_2 empty = n_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = t_2.B(Boolean.FALSE);
                composer.m0(rememberedExpanded);
            }
            z0_2 expanded = (z0_2) rememberedExpanded;
            Object rememberedOverflow = composer.N();
            if (rememberedOverflow == empty) {
                rememberedOverflow = t_2.B(Boolean.FALSE);
                composer.m0(rememberedOverflow);
            }
            z0_2 overflowing = (z0_2) rememberedOverflow;
            Object rememberedSource = composer.N();
            b0.k_2 interactionSource = (b0.k_2) (rememberedSource == empty ? i0_2.h(composer) : rememberedSource);
            Object rememberedToggle = composer.N();
            if (rememberedToggle == empty) {
                rememberedToggle = new d_2(expanded, 1);
                composer.m0(rememberedToggle);
            }
            // The toggle sits on the whole column, so a tap anywhere on the text, not just on the
            // label, reaches it.
            r_2 clickable = x.m_2.h(modifier, interactionSource, null, false, null, null, (rt.a_2) rememberedToggle, 28);
            d0.v_2 columnPolicy = u_2.a(d0.i_2.c, u1.c_2.L, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, clickable);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, columnPolicy, t2.h_2.f);
            t_2.I(composer, locals, t2.h_2.e);
            t_2.y(composer, keyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materialized, t2.h_2.d);
            o_2 companion = o_2.b;
            r_2 animated = c0_2.a(r1_2.c(companion, 1.0F), null, 3);
            e3.g_2 annotated;
            // Links are styled in accent only when onLinkClick is given; otherwise the text is
            // wrapped without link handling.
            if (currentOnLinkClick != null) {
                composer.c0(-822266407);
                annotated = f5_2.c(text, currentOnLinkClick, ((AppColors) composer.k(ThemeLocals.LocalColors)).accent, true);
                composer.r(false);
            } else {
                composer.c0(-822010781);
                composer.r(false);
                annotated = f5_2.d(text);
            }
            // Expanded text has no line limit (Integer.MAX_VALUE). Collapsed text uses maxLines,
            // so maxLines 3 shows three lines.
            int lines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            Object rememberedLayout = composer.N();
            if (rememberedLayout == empty) {
                rememberedLayout = new ej.c_2(expanded, overflowing, 2);
                composer.m0(rememberedLayout);
            }
            rt.l onTextLayout = (rt.l) rememberedLayout;
            // colorBits moves color from slot 3 (0x1c00) to slot 2 (0x380), which is color's
            // position in the text call.
            int colorBits = dirtyFull >> 3 & 0x380;
            x2 expandedState = expanded;
            ja_2.c(annotated, animated, color, 0L, 0L, currentAlign, 0L, 2, false, lines, 0, null, onTextLayout, currentStyle,
                    composer, colorBits, dirtyFull >> 15 & 0xe | 0xc00180 | dirtyFull << 18 & 0xe000000, 109560);
            if ((Boolean) overflowing.getValue()) {
                composer.c0(-821492647);
                r_2 toggleModifier = d0.c_2.w(r1_2.c(companion, 1.0F), 0.0F, 2, 1);
                // The label reads "show less" while expanded and "show more" while collapsed. It
                // is emitted only while overflowing is true.
                String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue()
                        ? fc.r_2.g(composer, -821342359, R.string.general_show_less, composer, false)
                        : fc.r_2.g(composer, -821255063, R.string.general_show_more, composer, false);
                u0_2 toggleStyle = ((AppTypography) composer.k(ThemeLocals.LocalTypography)).body.extraSmall;
                ja_2.b(toggleLabel, toggleModifier, color, 0L, 0L, new p3.k_2(6), 0L, 0, false, 0, 0, toggleStyle, composer,
                        colorBits | 0x30, 0, 130040);
                composer.r(false);
            } else {
                composer.c0(-821019525);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new l(text, modifier, currentStyle, color, maxLines, currentAlign, currentOnLinkClick, changed, defaults);
        }
    }

    public static final void HorizontalSpacer(float height, r_2 modifier, s_2 composer, int changed, int defaults) {
        composer.e0(1210679483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyFull;
        if (modifierDefault != 0) {
            dirtyFull = dirty | 0x30;
        } else {
            dirtyFull = dirty | (composer.g(modifier) ? 32 : 16);
        }
        // 0x13 covers bit 0 and slots 0 and 1. 18 is 0x12.
        if (composer.S(dirtyFull & 1, (dirtyFull & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = o_2.b;
            }
            d0.c_2.e(composer, r1_2.d(modifier, height));
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new gr.t_2(height, modifier, changed, defaults);
        }
    }

    public static final void TopicHeader(String topic, g2.b_2 icon, rt.a_2 onClick, s_2 composer, int changed) {
        composer.e0(-1794581572);
        int dirty = (composer.g(topic) ? 4 : 2) | changed | (composer.i(icon) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            float minSize = l0_2.a;
            // The container is buttonContainer with a 0.2 factor applied.
            long containerColor = v_2.b(0.2F, ((AppColors) composer.k(ThemeLocals.LocalColors)).buttonContainer);
            long unspecified = v_2.i;
            q1_2 colorScheme = (q1_2) composer.k(a1.r1_2.a);
            f1_2 cached = colorScheme.Y;
            // Build and cache the scheme's default button colors on first use.
            if (cached == null) {
                long transparent = v_2.h;
                long contentColor = a1.r1_2.c(colorScheme, e1.d_2.f);
                e1.j_2 iconToken = e1.d_2.j;
                long leadingIconColor = a1.r1_2.c(colorScheme, iconToken);
                long trailingIconColor = a1.r1_2.c(colorScheme, iconToken);
                long disabledContainerBase = a1.r1_2.c(colorScheme, e1.d_2.b);
                long disabledContainer = v_2.b(e1.d_2.c, disabledContainerBase);
                e1.j_2 disabledToken = e1.d_2.h;
                long disabledContentBase = a1.r1_2.c(colorScheme, disabledToken);
                float disabledAlpha = e1.d_2.i;
                long disabledContent = v_2.b(disabledAlpha, disabledContentBase);
                long disabledIcon = v_2.b(disabledAlpha, a1.r1_2.c(colorScheme, disabledToken));
                // The defaults are stored on the scheme object itself. Later calls with the same
                // scheme reuse them instead of rebuilding.
                cached = colorScheme.Y = new f1_2(transparent, contentColor, leadingIconColor, trailingIconColor, transparent,
                        disabledContainer, disabledContent, disabledIcon);
            }
            // A computed color equal to 16 falls back to the cached scheme value. The other seven
            // slots are given unspecified, so they come from the cache only when unspecified
            // equals 16.
            long container = containerColor == 16L ? cached.a : containerColor;
            long content = unspecified != 16L ? unspecified : cached.b;
            long leadingIcon = unspecified != 16L ? unspecified : cached.c;
            long trailingIcon = unspecified != 16L ? unspecified : cached.d;
            long disabledContainer = unspecified != 16L ? unspecified : cached.e;
            long disabledContent = unspecified != 16L ? unspecified : cached.f;
            long disabledLeadingIcon = unspecified != 16L ? unspecified : cached.g;
            long disabledTrailingIcon = unspecified != 16L ? unspecified : cached.h;
            f1_2 buttonColors = new f1_2(container, content, leadingIcon, trailingIcon, disabledContainer, disabledContent,
                    disabledLeadingIcon, disabledTrailingIcon);
            l0.f_2 shape = ((AppShapes) composer.k(ThemeLocals.LocalShapes)).roundedShape;
            // dirty >> 6 & 0xe moves onClick from slot 2 to the callee's slot 0.
            a1.n1_2.a(onClick, n1.i_2.d(1062553081, new bs.g_2(topic, 3, (byte) 0), composer), null, false,
                    n1.i_2.d(1495782166, new mr.c_2(17, icon), composer), shape, buttonColors, null, null, composer,
                    dirty >> 6 & 0xe | 0x30006030);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new wp.e_2(topic, icon, onClick, changed);
        }
    }

    public static final void LiveBadge(r_2 modifier, u0_2 style, s_2 composer, int changed) {
        composer.e0(-1078676087);
        // The modifier slot is always marked 6. Outside the keep branch the modifier is replaced
        // by the empty one, so a passed modifier only survives in the keep branch.
        int dirty = changed | 6 | (composer.g(style) ? 32 : 16);
        r_2 currentModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            o_2 companion = o_2.b;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                currentModifier = modifier;
            } else {
                currentModifier = companion;
            }
            composer.s();
            n1_2 rowPolicy = m1_2.a(d0.i_2.a, u1.c_2.I, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            r_2 materialized = u1.a_2.c(composer, currentModifier);
            t2.i_2.s.getClass();
            t2.g_2 nodeFactory = t2.h_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t2.f_2 setMeasurePolicy = t2.h_2.f;
            t_2.I(composer, rowPolicy, setMeasurePolicy);
            t2.f_2 setLocals = t2.h_2.e;
            t_2.I(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            t2.f_2 setKeyHash = t2.h_2.g;
            t_2.y(composer, keyHashValue, setKeyHash);
            t2.d_2 initNode = t2.h_2.h;
            t_2.E(composer, initNode);
            t2.f_2 setModifier = t2.h_2.d;
            t_2.I(composer, materialized, setModifier);
            // dirty << 18 & 0x1c00000 moves style from slot 1 (0x70) to slot 7, the style position
            // of the text call.
            ja_2.b(y9.i_2.d(R.string.audio_live_badge, composer), null, ((AppColors) composer.k(ThemeLocals.LocalColors)).onBackground,
                    0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, dirty << 18 & 0x1c00000, 131066);
            float indicatorSize = 8;
            // The indicator is 8 in size with a leading padding of 2 before it.
            r_2 indicatorModifier = d0.c_2.y(r1_2.j(companion, indicatorSize), 2, 0.0F, 0.0F, 0.0F, 14);
            t0_2 boxPolicy = d0.p_2.d(u1.c_2.B, false);
            int boxKeyHash = Long.hashCode(composer.T);
            n1.h_2 boxLocals = composer.m();
            r_2 boxModifier = u1.a_2.c(composer, indicatorModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            t_2.I(composer, boxPolicy, setMeasurePolicy);
            t_2.I(composer, boxLocals, setLocals);
            i0_2.p(boxKeyHash, composer, setKeyHash, composer, initNode);
            t_2.I(composer, boxModifier, setModifier);
            g2.b_2 indicator = y9.h_2.b(R.drawable.ic_live_indicator, 0, composer);
            long unspecified = v_2.i;
            j3_2.a(indicator, null, r1_2.j(companion, indicatorSize), unspecified, composer, 3512, 0);
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
            currentModifier = modifier;
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new qi.h_2(currentModifier, style, changed);
        }
    }

    public static final void PlayPauseIcon(boolean isPlaying, r_2 modifier, s_2 composer, int changed, int defaults) {
        composer.e0(359147055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // This slot compares the constant false, not an argument.
            dirty |= composer.h(false) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            g2.b_2 icon;
            // The playing state chooses pause icon, accent tint and pause description. Otherwise
            // the play icon, playIcon tint and play description are used.
            if (isPlaying) {
                composer.c0(586541968);
                icon = y9.h_2.b(R.drawable.ic_pause_circle, 0, composer);
                composer.r(false);
            } else {
                composer.c0(586614353);
                icon = y9.h_2.b(R.drawable.ic_play_circle, 0, composer);
                composer.r(false);
            }
            long tint;
            if (isPlaying) {
                composer.c0(586792262);
                tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).accent;
                composer.r(false);
            } else {
                composer.c0(586842947);
                tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).playIcon;
                composer.r(false);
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
            // dirty << 3 & 0x380 moves the modifier from slot 1 to slot 2. 8 sets a fixed bit in
            // slot 1.
            j3_2.a(icon, fc.r_2.g(composer, groupKey, description, composer, false), modifier, tint, composer,
                    8 | dirty << 3 & 0x380, 0);
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ur.f_2(isPlaying, modifier, changed, defaults);
        }
    }

    public static final void Spacer(float width, r_2 modifier, s_2 composer, int changed) {
        composer.e0(1690569022);
        // The modifier slot is always marked 0x30 and the modifier is replaced by the empty one,
        // so only width has any effect.
        int dirty = ((changed & 6) == 0 ? (composer.d(width) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            modifier = o_2.b;
            d0.c_2.e(composer, r1_2.n(modifier, width));
        } else {
            composer.V();
        }
        s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new kp.f_2(width, modifier, changed, 1);
        }
    }

    // Remembers one instance per context and binds it to the context while in composition.
    public static final ComposeRuntimeConstants rememberAudioState(s_2 composer) {
        Context context = (Context) composer.k(m0_2.b);
        // A different context replaces the remembered instance. The binding below is keyed on the
        // same context, so it runs again for the new instance.
        boolean contextChanged = composer.g(context);
        Object remembered = composer.N();
        f1.g_2 empty = n_2.a;
        if (contextChanged || remembered == empty) {
            remembered = new ComposeRuntimeConstants();
            composer.m0(remembered);
        }
        ComposeRuntimeConstants state = (ComposeRuntimeConstants) remembered;
        boolean stateChanged = composer.i(state);
        Object effect = composer.N();
        // The binding effect is rebuilt whenever the state instance changes, so it never holds a
        // replaced instance.
        if (stateChanged || effect == empty) {
            effect = new x.q_2(5, state);
            composer.m0(effect);
        }
        t_2.d(context, (rt.l) effect, composer);
        return state;
    }
}
