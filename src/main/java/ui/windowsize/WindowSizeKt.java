/*
 * Sorts the current window into a WindowSize for Compose code and turns that result into width or
 * height modifiers. computeWindowSize reads the density and the window container size, takes the
 * largest width and height breakpoints the window reaches, grades them against fixed thresholds
 * into compact, medium or expanded classes, and maps the pair to an enum value. Along the way it
 * remembers a flow of display features for each Context and builds a record for each feature.
 * windowHeightModifier and windowWidthModifier each call computeWindowSize and choose a modifier
 * by ordinal, so the enum order is part of their contract.
 */
package ui.windowsize;

import android.content.Context;


import app.ui.intrinsic.r1_2;

import app.ui3.j1_2;
import app.ui3.n_2;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import j9.p_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import qa.g_2;

import r3.h_2;

import sw.l0_2;
import sw.v_2;

import ta.i_2;
import ta.j_2;
import ta.l;

import androidx.compose.ui.Modifier;

import u2.i1_2;
import u2.k1_2;
import u2.o2_2;
import u2.t1_2;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class WindowSizeKt {
    /**
     * Third arguments of r1_2.o in the tablet branches: expandedWidth in windowWidthModifier and
     * expandedHeight in windowHeightModifier.
     */
    public static final float expandedHeight;
    public static final float expandedWidth;

    static {
        expandedWidth = 650;
        expandedHeight = 571;
    }

    /**
     * Starts from SMARTPHONE_PORTRAIT and keeps it unless the grading below picks another value;
     * when no breakpoint is reached, the method ends in rc.d_2.o() and null instead.
     */
    public static final WindowSize computeWindowSize(Composer composer) {
        WindowSize windowSize = WindowSize.SMARTPHONE_PORTRAIT;
        qa.b_2 horizontal = qa.b_2.g;
        qa.b_2 vertical = qa.b_2.f;
        pa.a_2 expandedHeightClass = pa.a_2.d;
        pa.a_2 mediumHeightClass = pa.a_2.c;
        pa.a_2 compactHeightClass = pa.a_2.b;
        pa.c_2 expandedWidthClass = pa.c_2.d;
        pa.c_2 mediumWidthClass = pa.c_2.c;
        pa.c_2 compactWidthClass = pa.c_2.b;
        // The replace group brackets only the density and size reads and stays balanced, because
        // this block has no early exit.
        composer.startReplaceGroup(280825064);
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        t1_2 windowInfo = (t1_2) (o2_2) composer.consume(i1_2.t);
        // The size holder is made lazily: on the first read, provider a is called once (k1_2.c is
        // used when a is missing or returns null), the result is wrapped by t_2.B into b, and a is
        // cleared so later reads reuse b.
        if (windowInfo.b == null) {
            kotlin.jvm.functions.Function0 sizeProvider = windowInfo.a;
            k1_2 containerSize;
            if (sizeProvider == null || (containerSize = (k1_2) sizeProvider.invoke()) == null) {
                containerSize = k1_2.c;
            }
            windowInfo.b = t_2.B(containerSize);
            windowInfo.a = null;
        }
        j1_2 sizeState = windowInfo.b;
        sizeState.getClass();
        // The container size is converted through bc.a_2.O and the current density into dpSize,
        // whose two components feed the breakpoint filters below.
        long dpSize = density.p(bc.a_2.O(((k1_2) sizeState.getValue()).a));
        composer.endReplaceGroup();
        int unused = pa.b_2.c;
        Set widthBreakpoints = b1.c_2.a;
        Set heightBreakpoints = b1.b_2.a;
        // Largest width breakpoint that the window width reaches
        Iterable widthIterable = (Iterable) widthBreakpoints;
        // Keeps every width breakpoint at or below the window width (a compare result of 0 or
        // more), so a width equal to a breakpoint still counts.
        ArrayList fittingWidths = new ArrayList<>();
        for (Object breakpoint : widthIterable) {
            float width = ((androidx.compose.ui.unit.Dp) breakpoint).z;
            if (androidx.compose.ui.unit.Dp.a(h_2.b(dpSize), width) >= 0) {
                fittingWidths.add(breakpoint);
            }
        }
        // Scans the kept breakpoints for the largest value; an empty list jumps to the fallback at
        // the end.
        Iterator widthIterator = fittingWidths.iterator();
        if (widthIterator.hasNext()) {
            float maxWidth = ((androidx.compose.ui.unit.Dp) widthIterator.next()).z;
            while (widthIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((androidx.compose.ui.unit.Dp) widthIterator.next()).z);
            }
            // Largest height breakpoint that the window height reaches
            Iterable heightIterable = (Iterable) heightBreakpoints;
            ArrayList fittingHeights = new ArrayList<>();
            for (Object breakpoint : heightIterable) {
                float height = ((androidx.compose.ui.unit.Dp) breakpoint).z;
                if (androidx.compose.ui.unit.Dp.a(h_2.a(dpSize), height) >= 0) {
                    fittingHeights.add(breakpoint);
                }
            }
            // The same reduction for heights; when no height breakpoint is reached, control goes
            // to the fallback just after this block.
            Iterator heightIterator = fittingHeights.iterator();
            if (heightIterator.hasNext()) {
                float maxHeight = ((androidx.compose.ui.unit.Dp) heightIterator.next()).z;
                while (heightIterator.hasNext()) {
                    maxHeight = Math.max(maxHeight, ((androidx.compose.ui.unit.Dp) heightIterator.next()).z);
                }
                // Both maxima are truncated to int; the classes below are graded from these
                // breakpoint values, not from the raw window size.
                pa.b_2 sizeDp = new pa.b_2((int) maxWidth, (int) maxHeight);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The display-feature flow is rebuilt when the Context changed or nothing is
                // remembered yet (n_2.a); otherwise the stored flow is reused across
                // recompositions.
                boolean contextChanged = composer.changed(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == n_2.a) {
                    g_2.a.getClass();
                    context.getClass();
                    // The backend from qa.f_2.b is used when present; only when it is null does
                    // the code fall back to the shared l.c, created on demand.
                    ra.a_2 backend = (ra.a_2) qa.f_2.b.getValue();
                    if (backend == null) {
                        l current = l.c;
                        // Double-checked creation: a cheap check outside l.d and a second one
                        // under the lock, so two callers racing here do not both create an l.
                        if (l.c == null) {
                            ReentrantLock lock = l.d;
                            lock.lock();
                            try {
                                if (l.c == null) {
                                    j_2 extension;
                                    try {
                                        // An extension is kept only when i_2.b() reports a
                                        // version, its D value is at least that of oa.j_2.E, and
                                        // extension.e() is true; any other outcome, including a
                                        // thrown Throwable, leaves it null.
                                        oa.j_2 vendorVersion = i_2.b();
                                        if (vendorVersion != null) {
                                            oa.j_2 requiredVersion = oa.j_2.E;
                                            requiredVersion.getClass();
                                            Object vendorValue = vendorVersion.D.getValue();
                                            vendorValue.getClass();
                                            BigInteger vendorNumber = (BigInteger) vendorValue;
                                            Object requiredValue = requiredVersion.D.getValue();
                                            requiredValue.getClass();
                                            if (vendorNumber.compareTo((BigInteger) requiredValue) >= 0) {
                                                extension = new j_2(context);
                                                if (!extension.e()) {
                                                    extension = null;
                                                }
                                            } else {
                                                extension = null;
                                            }
                                        } else {
                                            extension = null;
                                        }
                                    } catch (Throwable throwable) {
                                        extension = null;
                                    }
                                    // l is built even with a null extension, so later calls find
                                    // l.c set and skip the lock.
                                    l.c = new l(extension);
                                }
                            } finally {
                                lock.unlock();
                            }
                        }
                        backend = l.c;
                        backend.getClass();
                    }
                    qa.l tracker = new qa.l();
                    li.b_2 executor = new li.b_2(6);
                    oa.f_2.a();
                    qa.b_2 infoTracker = new qa.b_2(tracker, backend, executor);
                    qa.f_2.c.getClass();
                    // p9.d_2 combines the tracker and the context into the producer of the flow,
                    // whose values are later read as lists of qa.c_2 features.
                    p9.d_2 producer = new p9.d_2(infoTracker, context, null, 7);
                    ft.j_2 emptyContext = ft.j_2.z;
                    uw.a_2 overflow = uw.a_2.SUSPEND;
                    vw.c_2 callbackFlow = new vw.c_2(producer, emptyContext, -2, overflow);
                    kotlinx.coroutines.flow.Flow flow = callbackFlow;
                    zw.e_2 defaultDispatcher = l0_2.a;
                    tw.c_2 mainContext = xw.n_2.a;
                    // A mainContext holding a v_2.A element is rejected through p_2.u and null is
                    // returned; an empty context leaves the flow as it is, and any other context
                    // wraps it through ww.c_2.b.
                    if (mainContext.get(v_2.A) != null) {
                        p_2.u(mainContext, "Flow context cannot contain job in it. Had ");
                        return null;
                    }
                    kotlinx.coroutines.flow.Flow contextFlow = !mainContext.equals(emptyContext) ? ww.c_2.b(callbackFlow, mainContext, 0, null, 6) : flow;
                    remembered = new ak.e_2(contextFlow, 1);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered flow is read through t_2.n with an empty-list argument, and its
                // current value is iterated as qa.c_2 display features.
                Iterable displayFeatures = (List) t_2.n((kotlinx.coroutines.flow.Flow) remembered, kotlin.collections.CollectionsKt.emptyList(), null, composer, 48, 2).getValue();
                qa.b_2 fullOcclusion = qa.b_2.e;
                qa.b_2 halfOpened = qa.b_2.i;
                ArrayList hinges = new ArrayList<>();
                for (qa.c_2 feature : (Iterable<qa.c_2>) displayFeatures) {
                    oa.b_2 featureBounds = feature.a;
                    // Orientation comes from comparing the two bound extents: horizontal when b()
                    // exceeds a(), vertical otherwise, including when they are equal.
                    qa.b_2 orientation = featureBounds.b() > featureBounds.a() ? horizontal : vertical;
                    oa.b_2 bounds = feature.a;
                    qa.b_2 state = feature.c;
                    if (orientation.equals(horizontal)) {
                        state.equals(halfOpened);
                    }
                    a2.c_2 rect = RectHelper_androidKt.toComposeRect(bounds.c());
                    // For each feature, flat means the state is qa.b_2.h, and vertical uses the
                    // same extent test as above.
                    boolean isFlat = state.equals(qa.b_2.h);
                    oa.b_2 orientationBounds = feature.a;
                    boolean isVertical = (orientationBounds.b() > orientationBounds.a() ? horizontal : vertical).equals(vertical);
                    qa.b_2 type = feature.b;
                    // && binds tighter than ||: a feature is separating when its type is qa.b_2.k,
                    // or when its type is qa.b_2.j and its state is halfOpened.
                    boolean isSeparating = type.equals(qa.b_2.k) || type.equals(qa.b_2.j) && state.equals(halfOpened);
                    // Occluding only when both extents are nonzero; a zero-width or zero-height
                    // bound maps to qa.b_2.d and counts as not occluding.
                    boolean isOccluding = (bounds.b() != 0 && bounds.a() != 0 ? fullOcclusion : qa.b_2.d).equals(fullOcclusion);
                    hinges.add(new b1.d_2(rect, isFlat, isVertical, isSeparating, isOccluding));
                }
                float width = sizeDp.a;
                // The negated test also rejects NaN, since NaN >= 0 is false.
                if (!(width >= 0.0f)) {
                    throw new IllegalArgumentException(("Width must be positive, received " + width).toString());
                }
                pa.c_2 widthClass;
                // Width grading: below 600 is compact, 600 up to below 840 is medium, and 840 or
                // more is expanded; e.g. 600 is medium and 840 is expanded.
                if (width < 600.0f) {
                    widthClass = compactWidthClass;
                } else if (width < 840.0f) {
                    widthClass = mediumWidthClass;
                } else {
                    widthClass = expandedWidthClass;
                }
                float height = sizeDp.b;
                if (!(height >= 0.0f)) {
                    throw new IllegalArgumentException(("Height must be positive, received " + height).toString());
                }
                pa.a_2 heightClass;
                // Height grading: below 480 is compact, 480 up to below 900 is medium, and 900 or
                // more is expanded; e.g. 479 is compact and 900 is expanded.
                if (height < 480.0f) {
                    heightClass = compactHeightClass;
                } else if (height < 900.0f) {
                    heightClass = mediumHeightClass;
                } else {
                    heightClass = expandedHeightClass;
                }
                // A compact width keeps SMARTPHONE_PORTRAIT whatever the height, e.g. for width
                // 400.
                if (!widthClass.equals(compactWidthClass)) {
                    // A medium width, or a non-compact width with an expanded height, gives
                    // TABLET_PORTRAIT; e.g. width 700 with height 500, or width 900 with height
                    // 900.
                    if (!widthClass.equals(mediumWidthClass) && !heightClass.equals(expandedHeightClass)) {
                        // Reached with an expanded width and a height below expanded, e.g. width
                        // 900 and height 500, which gives TABLET_LANDSCAPE.
                        if (!widthClass.equals(expandedWidthClass) && !heightClass.equals(mediumHeightClass)) {
                            if (heightClass.equals(compactHeightClass)) {
                                windowSize = WindowSize.SMARTPHONE_LANDSCAPE;
                            }
                        } else {
                            windowSize = WindowSize.TABLET_LANDSCAPE;
                        }
                    } else {
                        windowSize = WindowSize.TABLET_PORTRAIT;
                    }
                }
                return windowSize;
            }
            // Fallback when no height breakpoint is reached.
            rc.d_2.o();
            return null;
        }
        // Fallback when no width breakpoint is reached.
        rc.d_2.o();
        return null;
    }

    /**
     * Chooses a modifier by ordinal: the SMARTPHONE values (0 and 1) get r1_2.c with 1.0f, and the
     * TABLET values (2 and 3) get r1_2.o with expandedHeight; reordering WindowSize would change
     * this mapping.
     */
    public static final Modifier windowHeightModifier(Composer composer) {
        WindowSize computeWindowSize = computeWindowSize(composer);
        int ordinal = computeWindowSize.ordinal();
        Modifier modifierCompanion = Modifier.Companion;
        if (ordinal == 0 || ordinal == 1) {
            return r1_2.c(modifierCompanion, 1.0f);
        }
        if (ordinal != 2 && ordinal != 3) {
            dx.i_2.c();
            return null;
        }
        return r1_2.o(modifierCompanion, 0.0f, expandedHeight, 1);
    }

    /**
     * Uses the same ordinal split as windowHeightModifier, but appends the chosen modifier to the
     * caller's modifier through d and uses expandedWidth for tablets; a null modifier fails at
     * getClass().
     */
    public static final Modifier windowWidthModifier(Composer composer, Modifier modifier) {
        modifier.getClass();
        WindowSize computeWindowSize = computeWindowSize(composer);
        int ordinal = computeWindowSize.ordinal();
        Modifier modifierCompanion = Modifier.Companion;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                dx.i_2.c();
                return null;
            }
            return modifier.d(r1_2.o(modifierCompanion, 0.0f, expandedWidth, 1));
        }
        return modifier.d(r1_2.c(modifierCompanion, 1.0f));
    }
}
