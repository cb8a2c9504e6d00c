/*
 * Builds a full web page screen. WebPageScreen gathers theme colors, a shape and a remembered
 * coroutine scope, and hands c5_2.a a header lambda and a content lambda built from the URL.
 * WebViewContent keeps one WebView per URL across recompositions. Its loading flag is saveable and
 * keyed by URL, and its page state is a saveable Bundle that is restored before any fresh load.
 * The WebView gets its clients through WebViewSetup, and its back handling and loading overlay are
 * driven from the same remembered values. Both functions register themselves for restart with
 * their arguments so that a recomposition can call them again.
 */
package app.web;

import app.ui.c5_2;
import app.ui.i7_2;
import app.ui.l3_2;
import app.ui.s5_2;
import app.ui.z4_2;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.feed.UrlContentLambda;
import app.feed.UrlRestartLambda;
import app.lambdas.LambdaBlock;
import app.sheet.SheetHeaderLambda;
import app.state.ComposableRefFactory;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.common.AppUtils;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.p_2;
import app.ui.intrinsic.r1_2;

import app.ui3.n_2;
import app.ui3.s1_2;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;
import app.ui3.v1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.CompositionLocalMap;
import n1.i_2;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;

public abstract class WebPageComposables {
    /**
     * Shared composable lambda instance with a fixed key, whose body is LambdaBlock(28).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda webPageLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1628756510, false, new LambdaBlock(28));

    /**
     * str is the address to show, and onBack is required. The i argument carries the caller's
     * change flags for the parameters.
     */
    public static final void WebPageScreen(String str, kotlin.jvm.functions.Function0 onBack, Modifier modifier, Composer composer, int i) {
        // Throws at once if onBack is null.
        onBack.getClass();
        composer.startRestartGroup(-1285569833);
        // Adds 4 or 2 for str and 32 or 16 for onBack, then always ORs in 384. For example, if
        // neither argument changed and i is 0, i2 is 2|16|384 = 402.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 384;
        // Continuing the example, 402 & 147 is 146, so i3 is 0 and the body may be skipped. Any
        // change in str or onBack, or bit 1 set in i, makes i3 nonzero.
        int i3 = (i2 & 147) ^ 146;
        int i4 = i2 & 1;
        Modifier modifier2 = modifier;
        if (composer.shouldExecute(i3 != 0, i4)) {
            i7_2 scaffoldState = c5_2.g(6, 2, composer);
            // The coroutine scope is created by t_2.q only on first composition and is reused
            // afterward. This gives SheetHeaderLambda the same scope on every recomposition.
            Object N = composer.rememberedValue();
            if (N == n_2.a) {
                N = t_2.q(composer);
                composer.updateRememberedValue(N);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) N;
            ProvidableCompositionLocal themeKey = StoryCardStyle.cornerSmall;
            // Three colors and one shape come from composition locals. surface and onSurface are
            // both read from the AppColors bound to StoryCardStyle.cornerSmall.
            long j = ((AppColors) composer.consume(themeKey)).surface;
            long j2 = ((AppColors) composer.consume(themeKey)).onSurface;
            RoundedCornerShape shape = ((AppShapes) composer.consume(StoryCardStyle.cornerLarge)).sheet;
            long j3 = ((AppColors) composer.consume(themeKey)).onSurface;
            androidx.compose.runtime.internal.ComposableLambda d = i_2.d(-1756177598, new SheetHeaderLambda(coroutineScope2, scaffoldState, onBack, 1), composer);
            LambdaBlock lambdaBlock = new LambdaBlock(27);
            androidx.compose.runtime.internal.ComposableLambda d2 = i_2.d(181503541, new UrlContentLambda(str, 1), composer);
            // Shifting by 3 moves onBack's flags (16 or 32) down to 2 or 4, and the mask with 14
            // passes them on as the flags for c5_2.a's first argument.
            int i5 = i2 >> 3;
            c5_2.a(onBack, Modifier.Companion, scaffoldState, 0.0f, false, shape, j, j2, 0.0f, j3, d, lambdaBlock, null, d2, composer, (i5 & 14) | 24624, 3078, 4360);
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        // After a full composition the restart lambda receives Modifier.Companion, not the caller's modifier.
        s1_2 t = composer.endRestartGroup();
        if (t != null) {
            t.d = new UrlRestartLambda(str, onBack, modifier2, i, 1);
        }
    }

    /**
     * i carries the change flags and i2 the default mask. Bit 4 of i2 means titleChange was
     * omitted, and bit 16 means backButton was omitted. For example, i2 = 20 leaves both null.
     */
    public static final void WebViewContent(String str, Modifier elementModifier, Function1 titleChange, kotlin.jvm.functions.Function0 backButton, Composer composer, int i, int i2) {
        // Throws at once if str is null.
        str.getClass();
        composer.startRestartGroup(-267209447);
        int i5 = (composer.changed(str) ? 4 : 2) | i;
        int dirty = i5 | 48;
        // When the title callback is defaulted, its flags are set to 432 instead of being
        // compared. Otherwise its instance is compared only if the caller left bits 384 of i
        // clear.
        int titleDefault = i2 & 4;
        Function1 titleCallback;
        if (titleDefault != 0) {
            dirty = i5 | 432;
            titleCallback = titleChange;
        } else if ((i & 384) == 0) {
            titleCallback = titleChange;
            dirty |= composer.changedInstance(titleChange) ? 256 : 128;
        } else {
            titleCallback = titleChange;
        }
        int i6 = dirty | 3072;
        // The back callback is handled the same way: when it is defaulted, 27648 fills its flags;
        // otherwise changedInstance gives 16384 or 8192.
        int backDefault = i2 & 16;
        int i7;
        kotlin.jvm.functions.Function0 onBack;
        if (backDefault != 0) {
            i7 = dirty | 27648;
            onBack = backButton;
        } else {
            onBack = backButton;
            i7 = i6 | (composer.changedInstance(backButton) ? 16384 : 8192);
        }
        Modifier modifier;
        // The body is skipped only when i7 & 9363 equals 9362, meaning every tracked argument
        // reported as unchanged and bit 1 is clear.
        if (composer.shouldExecute((i7 & 9363) != 9362, i7 & 1)) {
            // Defaulted callbacks become null only in the executed branch. On a skip the restart
            // lambda receives the raw arguments, but i2 still marks them as defaulted.
            if (titleDefault != 0) {
                titleCallback = null;
            }
            if (backDefault != 0) {
                onBack = null;
            }
            // Using str as the saveable key resets this flag whenever the URL changes. The initial
            // value comes from ComposableRefFactory(5).
            Object[] objArr = {str};
            Object N = composer.rememberedValue();
            if (N == n_2.a) {
                N = new ComposableRefFactory(5);
                composer.updateRememberedValue(N);
            }
            MutableState o = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (kotlin.jvm.functions.Function0) N, composer, 48);
            // The setup function is rebuilt when the flag state object changes or when bit 256
            // shows a new title callback, so new clients never capture a stale state or callback.
            boolean g = composer.changed(o) | ((i7 & 896) == 256);
            Object N2 = composer.rememberedValue();
            if (g || N2 == n_2.a) {
                N2 = new WebViewSetup(o, titleCallback);
                composer.updateRememberedValue(N2);
            }
            Function1 webViewSetup = (Function1) N2;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] objArr2 = new Object[0];
            Object N3 = composer.rememberedValue();
            if (N3 == n_2.a) {
                N3 = new ComposableRefFactory(6);
                composer.updateRememberedValue(N3);
            }
            kotlin.jvm.functions.Function0 actionHandler = (kotlin.jvm.functions.Function0) N3;
            // The saved WebView state has no keys, so it survives URL changes. It is read only
            // when a new WebView is built.
            State o2 = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, actionHandler, composer, 48);
            // z is true when str is known to differ (flag value 4), or when its flags are
            // uncertain and changed(str) reports a difference. A new URL therefore always builds a
            // new WebView.
            boolean z = (((i7 & 14) ^ 6) > 4 && composer.changed(str)) || (i7 & 6) == 4;
            Object N4 = composer.rememberedValue();
            if (z || N4 == n_2.a) {
                WebView webView = new WebView(context);
                N4 = webView;
                // The WebView is sized to fill its parent: -1 in both dimensions.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                WebSettings settings = webView.getSettings();
                settings.setLoadWithOverviewMode(true);
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setDomStorageEnabled(true);
                // Layer type 2 places the WebView on a hardware layer.
                webView.setLayerType(2, null);
                Bundle bundle = (Bundle) o2.getValue();
                // A missing Bundle, or a restore that returns null, falls back to loading str.
                // Otherwise the restored history is used and no fresh load is issued.
                if (bundle == null || webView.restoreState(bundle) == null) {
                    webView.loadUrl(str);
                }
                // Clients are attached after the load has started and before the WebView is
                // remembered.
                webViewSetup.invoke((WebView) N4);
                composer.updateRememberedValue((WebView) N4);
            }
            WebView webView2 = (WebView) N4;
            boolean g2 = composer.changedInstance(webView2) | composer.changed(o2);
            Object N5 = composer.rememberedValue();
            if (g2 || N5 == n_2.a) {
                // Rebuilt whenever the WebView or the saved state holder changes, so the effect
                // registered through t_2.d always refers to the current pair.
                N5 = new l3_2(22, webView2, o2);
                composer.updateRememberedValue(N5);
            }
            t_2.d(webView2, (Function1) N5, composer);
            boolean i10 = composer.changedInstance(webView2) | ((i7 & 57344) == 16384);
            Object N6 = composer.rememberedValue();
            if (i10 || N6 == n_2.a) {
                // Rebuilt when the WebView changes or when 16384 shows a new onBack. The back
                // handler then calls a lambda tied to the current instance and callback.
                N6 = new z4_2(24, webView2, onBack);
                composer.updateRememberedValue(N6);
            }
            AppUtils.handleBack(false, (kotlin.jvm.functions.Function0) N6, composer, 0);
            d0_2 alignmentCompanion = r1_2.c;
            MeasurePolicy d = p_2.d(u1.c_2.z, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap modifierLocalServices = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, alignmentCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 animationSpec = t2.h_2.b;
            // Every path through startReusableNode must end at endNode below. A new node is
            // created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(animationSpec);
            } else {
                composer.useNode();
            }
            t_2.I(composer, d, t2.h_2.f);
            t_2.I(composer, modifierLocalServices, t2.h_2.e);
            t_2.y(composer, hashCode, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, modifier2, t2.h_2.d);
            Modifier companion = Modifier.Companion;
            // While the flag is true, s5_2.a is emitted, aligned within the box and lifted to
            // zIndex 1 so that it draws above the WebView. Two replace groups with different keys
            // keep both branches distinct.
            if (((Boolean) o.getValue()).booleanValue()) {
                composer.startReplaceGroup(533489375);
                u1.j_2 arrangement = u1.c_2.D;
                long j = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).accent;
                Modifier elementModifier2 = BoxScopeInstance.INSTANCE.align(companion, arrangement);
                Modifier modifier3 = ZIndexModifierKt.zIndex(elementModifier2, 1.0f);
                float f = 0.0f;
                float f2 = 0.0f;
                long j2 = 0L;
                int i11 = 60;
                int i12 = 0;
                s5_2.a(f, f2, i12, i12, i11, j, j2, composer, modifier3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(533708483);
                composer.endReplaceGroup();
            }
            Modifier modifierAlign = y1.g_2.c(alignmentCompanion);
            boolean zI = composer.changedInstance(webView2);
            Object objN = composer.rememberedValue();
            if (zI || objN == n_2.a) {
                // The factory passed to u3.j_2.a always returns the remembered WebView and is
                // rebuilt only when that instance changes.
                objN = new v1_2(2, webView2);
                composer.updateRememberedValue(objN);
            }
            u3.j_2.a((Function1) objN, modifierAlign, null, composer, 48, 4);
            composer.endNode();
            // After a full run the restart call receives Modifier.Companion; after a skip it
            // receives the caller's elementModifier.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = elementModifier;
        }
        s1_2 scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            // Target 0 of ComposableWrapper calls WebViewContent again with these same arguments
            // and flags.
            scopeUpdateRecordT.d = new ComposableWrapper(str, modifier, titleCallback, onBack, i, i2);
        }
    }
}
