/*
 * Pager page content that renders the emotion grid for one reaction model. For a page index it
 * looks up the model, asks the repository for that model's emotions, and emits a layout node
 * holding the header, the reaction overlay and the grid. Positions from the layout callback are
 * stored in a remembered map state, and the overlay reads that same state. The overlay's active
 * flag is true only while pagerState.r() equals this page.
 */
package app.emotion3;

import androidx.compose.foundation.pager.PagerState;
import java.util.ArrayList;
import java.util.Map;

import app.emotion2.ReactionModel;
import app.reactions.EmotionGridKt;
import app.emotion.EmotionRepository;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.ui.FunctionHolder;
import app.ui.LayoutLambda;
import app.ui.motion.LazyValueFactory;
import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.r1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

public final class EmotionGridRow implements rt.r_2 {
    public final EmotionRepository repository;
    public final PagerState pagerState;
    public final String value;
    public final Object entries;
    public final int label;

    public EmotionGridRow(EmotionRepository emotionRepository, PagerState pagerState, String string2, Map map, int n2) {
        this.repository = emotionRepository;
        this.pagerState = pagerState;
        this.value = string2;
        this.entries = map;
        this.label = n2;
    }

    /**
     * object2 is the page index into ReactionModel.ENTRIES and object3 is the composer; object and
     * object4 are not read.
     */
    @Override
    public final Object g(Object object, Object object2, Object object3, Object object4) {
        int page = (Integer) object2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object3;
        ReactionModel model = (ReactionModel) ReactionModel.ENTRIES.get(page);
        EmotionRepository repository = this.repository;
        ArrayList list = repository.emotionsFor(model);
        d0_2 fillModifier = r1_2.c;
        u1.j_2 alignment = u1.c_2.z;
        MeasurePolicy measurePolicy = d0.p_2.d(alignment, false);
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
        kotlin.jvm.functions.Function0 nodeFactory = t2.h_2.b;
        // Node emission must stay paired, with startReusableNode here and endNode at the end. A
        // node is created only while inserting; otherwise the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        app.ui3.t_2.I(composer, measurePolicy, t2.h_2.f);
        app.ui3.t_2.I(composer, locals, t2.h_2.e);
        app.ui3.t_2.y(composer, hashCode, t2.h_2.g);
        app.ui3.t_2.E(composer, t2.h_2.h);
        app.ui3.t_2.I(composer, modifier, t2.h_2.d);
        EmotionGridKt.EmotionHeader(model, composer, 0);
        long color = ((AppColors) composer.consume(StoryCardStyle.colors)).overlay;
        // Remembered once per slot: a map state that starts empty and holds the emotion positions.
        // It survives recomposition, so the overlay and the layout callback share the same
        // instance.
        Object remembered = composer.rememberedValue();
        f1.g_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = app.ui3.t_2.B(kotlin.collections.MapsKt.emptyMap());
            composer.updateRememberedValue(remembered);
        }
        MutableState positions = (MutableState) remembered;
        ReactionScreensKt.ReactionOverlay((Map) positions.getValue(), color, this.pagerState.r() == page, composer, 0);
        // Offset(0f, 0f) packed into a long.
        long zeroOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        // The three callbacks below capture nothing, so each is created once and then reused.
        // These rememberedValue calls must keep their order, because remembered slots are matched
        // by position.
        Object object5 = composer.rememberedValue();
        if (object5 == empty) {
            object5 = new FunctionHolder(7);
            composer.updateRememberedValue(object5);
        }
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) object5;
        Object object6 = composer.rememberedValue();
        if (object6 == empty) {
            object6 = new FunctionHolder(5);
            composer.updateRememberedValue(object6);
        }
        kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) object6;
        Object object7 = composer.rememberedValue();
        if (object7 == empty) {
            object7 = new LazyValueFactory(11);
            composer.updateRememberedValue(object7);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) object7;
        // The layout callback is rebuilt when the repository, the entries map or the label
        // changes, so it never holds stale values. Positions needs no check because it is the same
        // remembered object on every pass.
        boolean changed = composer.changedInstance(repository);
        Object entries = this.entries;
        changed = changed | composer.changedInstance(entries);
        int label = this.label;
        changed = changed | composer.changed(label);
        Object object9 = composer.rememberedValue();
        if (changed || object9 == empty) {
            object9 = new LayoutLambda(repository, label, (Map) entries, positions);
            composer.updateRememberedValue(object9);
        }
        kotlin.jvm.functions.Function1 onLayout = (kotlin.jvm.functions.Function1) object9;
        String value = this.value;
        EmotionGridKt.EmotionGrid(list, value, value, zeroOffset, true, function1, function2, action, null, onLayout, composer, 14380032, 256);
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
