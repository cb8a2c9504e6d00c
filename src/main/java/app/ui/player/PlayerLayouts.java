/*
 * Two composables for a player shell. PlayerOverlay records which arguments changed, wraps two
 * Transformer lambdas and gives a stored ScaffoldMeasurePolicy to SubcomposeLayout. MiniPlayerBar
 * resolves its defaults, derives the layout state from the view model, and remembers an
 * ExpansionController through a saver built from ComposeLambdaHost index 5 and a restore lambda.
 * It then passes a content lambda holding that controller to d9_2.a. Each function ends its
 * restart group by storing a lambda built from its final arguments, so the composer can run it
 * again on its own.
 */
package app.ui.player;

import android.util.Log;

import app.ui.d9_2;
import app.ui.r1_2;
import app.ui.y4_2;

import app.article3.ValueChangeLambda;
import app.lambda.DispatchLambda;
import app.playback2.AbstractPlayerViewModel;
import app.playback2.Dimen;
import app.playback2.LayoutState;
import app.processtext.DispatchFunction;
import app.ui.MultiLambda2;
import ui.slider.ExpansionController;

import app.ui.intrinsic.d2_2;
import app.ui.intrinsic.v1_2;
import app.ui.intrinsic.z0_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.SubcomposeLayoutKt;

import androidx.compose.ui.Modifier;


import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class PlayerLayouts {
    public static final float ContentPadding;

    static {
        ContentPadding = 16;
    }

    public static final void PlayerOverlay(AbstractPlayerViewModel playerViewModel, ExpansionController expansionController, int i, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.internal.ComposableLambda composableContent, androidx.compose.runtime.internal.ComposableLambda composableContent2, kotlin.jvm.functions.Function2 function22, d2_2 intrinsicMeasurable, androidx.compose.runtime.internal.ComposableLambda composableContent3, Composer composer, int i2) {
        // The group key must stay the same across compositions so that the state stored in this
        // group lines up.
        composer.startRestartGroup(-566289228);
        // Each argument gets its own 3-bit slot in iS: a changed argument ORs in the higher value
        // and an unchanged one the lower. A new function2 instance, for example, puts 2048 in slot
        // 0x1c00, otherwise 1024.
        int iS = (composer.changedInstance(playerViewModel) ? 4 : 2) | i2;
        iS |= composer.changed(expansionController) ? 32 : 16;
        iS |= composer.changed(i) ? 256 : 128;
        iS |= composer.changedInstance(function2) ? 2048 : 1024;
        iS |= composer.changedInstance(composableContent) ? 16384 : 8192;
        iS |= composer.changedInstance(composableContent2) ? 131072 : 65536;
        iS |= composer.changedInstance(function22) ? 1048576 : 524288;
        iS |= composer.changed(intrinsicMeasurable) ? 8388608 : 4194304;
        iS |= composer.changedInstance(composableContent3) ? 67108864 : 33554432;
        if (composer.shouldExecute((38347923 & iS) != 38347922, iS & 1)) {
            // f is derived from the local density and Dimen.IconSize, so a density change alters f
            // and, through composer.changed(f) below, forces the measure policy to be rebuilt.
            float f = ((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity())).Z(Dimen.IconSize);
            // Both Transformers share the view model, the controller and f, and differ only in
            // their last two arguments: function22 with 0, composableContent2 with 1.
            androidx.compose.runtime.internal.ComposableLambda composableContentD = n1.i_2.d(1707032442, new Transformer(playerViewModel, expansionController, f, function22, 0), composer);
            androidx.compose.runtime.internal.ComposableLambda composableContentD2 = n1.i_2.d(-896723766, new Transformer(playerViewModel, expansionController, f, composableContent2, 1), composer);
            // True when function2, intrinsicMeasurable, i, composableContent3, composableContent
            // or expansionController reads changed in its slot, or when f or the view model
            // changed.
            boolean zD = (iS & 0x1c00) == 2048 | (0x1c00000 & iS) == 8388608 | (iS & 0x380) == 256
                    | (0xe000000 & iS) == 67108864 | (0xe000 & iS) == 16384 | (iS & 0x70) == 32
                    | composer.changed(f) | composer.changedInstance(playerViewModel);
            Object function2L = composer.rememberedValue();
            // Keeps the stored policy unless an input changed or nothing is stored yet, so
            // SubcomposeLayout gets the same Function2 instance when nothing relevant moved.
            if (zD || function2L == Composer.Companion.getEmpty()) {
                ScaffoldMeasurePolicy measurePolicy = new ScaffoldMeasurePolicy(function2, composableContentD2, composableContentD, i, intrinsicMeasurable, composableContent3, composableContent, expansionController, f, playerViewModel);
                composer.updateRememberedValue(measurePolicy);
                function2L = measurePolicy;
            }
            SubcomposeLayoutKt.SubcomposeLayout(null, (kotlin.jvm.functions.Function2) function2L, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        f1.s1_2 scopeUpdateRecordT = composer.endRestartGroup();
        // A null record means no restart scope exists, so nothing is stored.
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.d = new ScaffoldContentLambda(playerViewModel, expansionController, i, function2, composableContent, composableContent2, function22, intrinsicMeasurable, composableContent3, i2);
        }
    }

    public static final void MiniPlayerBar(Modifier modifier2, AbstractPlayerViewModel abstractPlayerViewModel, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.internal.ComposableLambda contentHolder, androidx.compose.runtime.internal.ComposableLambda composableContent, kotlin.jvm.functions.Function2 onAction, int i, long j, long j2, d2_2 intrinsicMeasurable, androidx.compose.runtime.internal.ComposableLambda composableContent2, Composer composer, int i2) {
        composer.startRestartGroup(-1066351061);
        // Unlike in PlayerOverlay, only modifier2, the view model and j are tested with changed;
        // the other slots receive fixed constants.
        int iS = i2 | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(abstractPlayerViewModel) ? 32 : 16) | 0xb0180
                | (composer.changed(j) ? 8388608 : 4194304) | 0x12000000;
        d2_2 insets;
        kotlin.jvm.functions.Function2 function22;
        kotlin.jvm.functions.Function2 onAction2;
        int i3;
        if (composer.shouldExecute((306783379 & iS) != 306783378, iS & 1)) {
            composer.startDefaults();
            int i4;
            kotlin.jvm.functions.Function2 function23;
            kotlin.jvm.functions.Function2 onAction3;
            // When bit 0 of i2 is set and composer.getDefaultsInvalid() is false, the caller's values are kept.
            // Otherwise j2, insets, content, action and i are replaced by defaults, with i forced
            // to 2.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                function23 = function2;
                onAction3 = onAction;
                i4 = iS & 0x81c7ffff;
                insets = intrinsicMeasurable;
            } else {
                // j2's default is computed from j, so while defaults are in use, changing j also
                // changes j2.
                j2 = r1_2.b(j, composer);
                v1_2 defaultInsets = c1.m_2.k(composer);
                function23 = PlayerDefaults.defaultContent;
                androidx.compose.runtime.internal.ComposableLambda defaultAction = PlayerDefaults.defaultAction;
                i4 = iS & 0x81c7ffff;
                insets = defaultInsets;
                onAction3 = defaultAction;
                i = 2;
            }
            composer.endDefaults();
            // insetsHolder is rebuilt only when insets changes, so each insets value keeps one
            // z0_2.
            boolean zG = composer.changed(insets);
            Object objN = composer.rememberedValue();
            f1.g_2 emptyMarker = Composer.Companion.getEmpty();
            if (zG || objN == emptyMarker) {
                objN = new z0_2(insets);
                composer.updateRememberedValue(objN);
            }
            z0_2 insetsHolder = (z0_2) objN;
            StateFlow layoutStateFlow;
            LayoutState layoutState;
            // Falls back to HIDDEN when the view model, its layoutState flow or the flow's current
            // value is null.
            if (abstractPlayerViewModel == null || (layoutStateFlow = abstractPlayerViewModel.layoutState) == null
                    || (layoutState = (LayoutState) layoutStateFlow.getValue()) == null) {
                layoutState = LayoutState.HIDDEN;
            }
            Object objN2 = composer.rememberedValue();
            // Stored once and never rebuilt, so the same Function1 serves as the saver input, the
            // factory argument and the restore argument on every run.
            if (objN2 == emptyMarker) {
                objN2 = new DispatchFunction(2);
                composer.updateRememberedValue(objN2);
            }
            Object[] inputs = new Object[1];
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objN2;
            inputs[0] = function1;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Logs at error level on every run of this branch, not only when the state is created.
            Log.e("[MEDIA]".concat("sheetState"), "rememberSaveable", null);
            function1.getClass();
            density.getClass();
            // save reads the controller's state, restore is built from density and function1, and
            // MultiLambda2 index 17 pairs the two.
            ComposeLambdaHost save = new ComposeLambdaHost(5);
            ValueChangeLambda restore = new ValueChangeLambda(density, function1, 1);
            MultiLambda2 saver = new MultiLambda2(17, save, restore);
            // The initial-value factory is rebuilt when the layout state's ordinal, the density or
            // function1 changes.
            boolean zInit = composer.changed(layoutState.ordinal()) | composer.changed(density) | composer.changed(function1);
            Object objN3 = composer.rememberedValue();
            if (zInit || objN3 == emptyMarker) {
                objN3 = new y4_2(layoutState, density, function1, 13);
                composer.updateRememberedValue(objN3);
            }
            ExpansionController expansionController = (ExpansionController) r1.m_2.d(inputs, saver, (kotlin.jvm.functions.Function0) objN3, composer, 0);
            // A different controller instance yields a new ContentHolder; the same instance keeps
            // the stored holder.
            boolean zG2 = composer.changed(expansionController);
            Object objN4 = composer.rememberedValue();
            if (zG2 || objN4 == emptyMarker) {
                objN4 = new ContentHolder(expansionController);
                composer.updateRememberedValue(objN4);
            }
            ContentHolder holder = (ContentHolder) objN4;
            // The modifier lambda captures both insetsHolder and insets, so it is rebuilt when
            // either changes.
            boolean zG3 = composer.changed(insetsHolder) | composer.changed(insets);
            Object objN5 = composer.rememberedValue();
            if (zG3 || objN5 == emptyMarker) {
                objN5 = new DispatchLambda(16, insetsHolder, insets);
                composer.updateRememberedValue(objN5);
            }
            // Copying into i3, function22 and onAction2 lets both branches hand the restart lambda
            // the values actually used, defaults included.
            i3 = i;
            function22 = function23;
            onAction2 = onAction3;
            d9_2.a(d0.c_2.s(modifier2, (kotlin.jvm.functions.Function1) objN5), null, j, j2, 0.0F, 0.0F,
                    n1.i_2.d(388279088, new ScaffoldContentLambda(holder, abstractPlayerViewModel, i3, function22, composableContent2, composableContent, onAction2, insetsHolder, contentHolder), composer),
                    composer, i4 >> 15 & 0x380 | 0xc00000, 114);
        } else {
            // When the body is skipped, the caller's own values are kept for the restart lambda.
            composer.skipToGroupEnd();
            function22 = function2;
            onAction2 = onAction;
            i3 = i;
            insets = intrinsicMeasurable;
        }
        f1.s1_2 scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            // j2 here is the defaulted value when defaults were applied, while i2 is passed on
            // unchanged.
            scopeUpdateRecordT.d = new ScaffoldBarLambda(modifier2, abstractPlayerViewModel, function22, contentHolder, composableContent, onAction2, i3, j, j2, insets, composableContent2, i2);
        }
    }
}
