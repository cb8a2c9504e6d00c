/*
 * Builds two feed composables from one Function3 class, and the constructor chosen sets variant
 * along with what the shared fields hold. Variant 0 emits a row node holding a section header. It
 * adds a theme spacer unless the section is plain, picks a button label from the section type and
 * the flag, and remembers a click action bound to the section and onEvent. Variant 1 remembers a
 * context action built from a view state and a context, then renders a full-width control row.
 * Remembered values are rebuilt only when their inputs change, so the same instance can recompose
 * cheaply.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import components.SectionComposables;

import compose.LocalMap;

import controls.ContextAction;
import controls.ControlRows;

import de.norrazo.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import handlers.BoundAction;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.Padding;
import layout.RowLayout;
import app.ui.intrinsic.RowMeasurePolicy;
import app.ui.intrinsic.SizeModifiers;

import theme.ThemeLocals;

import model.ViewState;

import node.NodeFactory;
import node.NodeUpdaters;

import platform.LocalCompositionValues;

import resources.StringGroups;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import app.theme.AppDimensions;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import provider.ModifierCompanion;

import unit.Dimension;

public final class FeedRegionsHeader implements Function3 {

    // Selects which of the two bodies invoke runs
    public final int variant;

    /**
     * primary, secondary and extra hold different types in each variant, and invoke casts them
     * back according to variant.
     */
    public final Object primary;

    public final Object secondary;
    public final boolean flag;
    public final Object extra;

    /**
     * Variant 0: primary is the section, secondary the header title, flag says whether regional
     * sections show the plural regions title, and extra is onEvent.
     */
    public FeedRegionsHeader(Section section, String title, boolean showRegionsTitle, Function1 onEvent) {
        this.variant = 0;
        this.primary = section;
        this.secondary = title;
        this.flag = showRegionsTitle;
        this.extra = onEvent;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.variant) {
            case 0: {
                Section section = (Section) this.primary;
                String title = (String) this.secondary;
                Function1 onEvent = (Function1) this.extra;
                Dimension horizontalPadding = (Dimension) o1;
                Composer composer = (Composer) o2;
                int changed = (Integer) o3;
                // When bits 6 carry no information about the padding argument, the composer is
                // asked whether the padding value changed: it sets 4 if it changed and 2 if it is
                // the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(horizontalPadding.value) ? 4 : 2;
                }
                // With 0x13 masked, 18 (16|2) means the padding is unchanged and nothing forces
                // the body to run, so only then may the whole row be skipped.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ModifierCompanion modifier = androidx.compose.ui.Modifier.Companion;
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    NodeFactory factory = NodeUpdaters.nodeFactory;
                    // Emits the row node that holds the header
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused in its slot.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are pushed onto
                    // the node now current, before its children are emitted.
                    ComposerKt.set(composer, measurePolicy, NodeUpdaters.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, NodeUpdaters.setLocalMap);
                    ComposerKt.setInt(composer, keyHash, NodeUpdaters.setKeyHash);
                    ComposerKt.runUpdate(composer, NodeUpdaters.deactivationCheck);
                    ComposerKt.set(composer, materialized, NodeUpdaters.setModifier);
                    // Plain sections get no spacer and no button label, so buttonLabel stays null
                    // for them.
                    boolean isPlain = section instanceof PlainSection;
                    String buttonLabel = null;
                    if (!isPlain) {
                        // Each branch opens its own replace group with a distinct key, even an
                        // empty one, so a change of section type replaces that group and does not
                        // misalign the slots remembered after it.
                        composer.startReplaceGroup(1051308701);
                        SectionComposables.spacer(((AppDimensions) composer.consume(ThemeLocals.dimensions)).sectionSpacing, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1051400957);
                        composer.endReplaceGroup();
                    }
                    // Pads only the horizontal sides, by the padding passed to invoke, and sets
                    // the vertical padding to zero.
                    Modifier headerModifier = Padding.padding(modifier, horizontalPadding.value, 0.0F, 2);
                    if (isPlain) {
                        composer.startReplaceGroup(1051666936);
                        composer.endReplaceGroup();
                    } else if (section instanceof RegionalSection) {
                        composer.startReplaceGroup(1280852980);
                        if (this.flag) {
                            composer.startReplaceGroup(1051752466);
                            // A quantity of 2 selects the plural form of the regions title, and it
                            // is used only for regional sections when flag is set.
                            buttonLabel = ((Resources) composer.consume(LocalCompositionValues.resources))
                                    .getQuantityString(R.plurals.for_me_feed_regions_title, 2);
                            composer.endReplaceGroup();
                        } else {
                            buttonLabel = StringGroups.stringInGroup(composer, 1051895283, R.string.general_show_more, composer, false);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Any section type that is neither plain nor regional gets the generic
                        // show-more label.
                        buttonLabel = StringGroups.stringInGroup(composer, 1280862639, R.string.general_show_more, composer, false);
                    }
                    // A non-short-circuit | makes both comparisons run on every pass, so the
                    // composer keeps both recorded values current.
                    boolean invalid = composer.changedInstance(section) | composer.changed(onEvent);
                    Object onClick = composer.rememberedValue();
                    // The BoundAction is rebuilt when the section or onEvent changed, or when
                    // nothing has been remembered yet; otherwise the same click instance is
                    // reused.
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new BoundAction(9, section, onEvent);
                        composer.updateRememberedValue(onClick);
                    }
                    SectionComposables.sectionHeader(title, headerModifier, false, buttonLabel, (Function0) onClick, composer, 0, 4);
                    // Closes the node opened by startReusableNode, after the spacer and the header
                    // have been emitted inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 reads only the composer from its arguments, and the padding and flag
                // arguments are ignored.
                Function0 onClick = (Function0) this.primary;
                ViewState state = (ViewState) this.secondary;
                Context context = (Context) this.extra;
                Composer composer = (Composer) o2;
                boolean invalid = composer.changedInstance(state) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                // Same remember pattern as variant 0: the ContextAction is rebuilt only when the
                // state or the context instance changes.
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ContextAction(state, context, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 contextAction = (Function0) remembered;
                Modifier modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                ControlRows.controlRow(this.flag, onClick, contextAction, modifier, false, composer, 24582);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1: flag goes to the control row, primary is its click handler, and secondary and
     * extra feed the remembered context action.
     */
    public FeedRegionsHeader(boolean flag, Function0 onClick, ViewState state, Context context) {
        this.variant = 1;
        this.flag = flag;
        this.primary = onClick;
        this.secondary = state;
        this.extra = context;
    }
}
