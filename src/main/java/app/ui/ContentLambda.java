/*
 * Wraps a composable content lambda as a two-argument function of a Composer and changed flags,
 * with the variant choosing how the content is rendered. Some variants hand the content to a
 * shared render function with fixed flags. Others invoke it directly behind Compose's skip check.
 * Variant 3 provides themed colors around the content, and variant 9 emits a layout node that
 * holds it. Variant 3 builds a nested instance with variant 4 to render the content inside the
 * provided scope, so those two branches must stay in step.
 */
package app.ui;

import app.menu.HashMixer;
import app.core.Unit;
import app.foundation.ContentScope;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorOps;
import app.imaging.ImageLoader;
import app.lambdas.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.SpacerDefaults;
import app.ui.intrinsic.TextDefaults;
import app.material.ContentEntry;
import app.material.ContentRegistry;
import app.measure.BoxMeasurePolicy;
import app.util2.MiscUtils;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;

import app.modifier.ModifierLambdaHelper;
import app.node.NodeConstructor;
import androidx.compose.ui.node.ComposeUiNode;
import app.node.UiNode;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.ContentProvider;
import app.ui3.ThemeKey;
import app.story.ui.StoryCardStyle;
import app.theme.AppAlpha;
import app.theme.AppColors;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value above 11 uses the default branch.
     */
    public final int variant;
    public final ComposableLambda content;

    /**
     * Always selects variant 0, whatever the int argument holds; the other two constructors take
     * the variant from an argument.
     */
    public ContentLambda(ComposableLambda composableContent, int i) {
        this.variant = 0;
        float f = SlotHost.SPACING;
        float f2 = SlotHost.SPACING;
        this.content = composableContent;
    }

    /**
     * The byte tells this overload apart from the first; i becomes the variant.
     */
    public ContentLambda(ComposableLambda composableContent, int i, byte b) {
        this.variant = i;
        this.content = composableContent;
    }

    /**
     * The variant comes from the third argument; the second is not stored.
     */
    public ContentLambda(ComposableLambda composableContent, int i, int i2) {
        this.variant = i2;
        this.content = composableContent;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableContent = this.content;
        switch (i) {
            case 0:
                float f = SlotHost.SPACING;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Variants 0, 1, 2, 6 and 11 pass fixed flags through updateChangedFlags rather
                // than the incoming ones, and they run without a skip check.
                SlotHost.render(composableContent, composer, ComposerKt.updateChangedFlags(439));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                SlotFrame.render(composableContent, composer2, ComposerKt.updateChangedFlags(55));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                ContentScope.render(composableContent, composer3, ComposerKt.updateChangedFlags(7));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                ThemeKey themeKey = StoryCardStyle.COLORS;
                // When the low two flag bits equal 2, the caller reports no changed parameters, so
                // the composer may skip to the group end; otherwise the colors are read and
                // provided.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ContentProvider contentProvider = ContentRegistry.LOCAL;
                    // Both colors come from the same COLORS theme value: handle is provided as-is,
                    // and primary is provided with alpha 0.4, paired in one ContentEntry under
                    // ContentRegistry.LOCAL.
                    long j = ((AppColors) composer4.consume(themeKey)).handle;
                    long j2 = ((AppColors) composer4.consume(themeKey)).primary;
                    ((AppAlpha) composer4.consume(StoryCardStyle.ALPHA)).getClass();
                    // The content itself is rendered by a nested instance with variant 4, wrapped
                    // in a composable lambda keyed by a fixed int, so it runs inside the provided
                    // values.
                    ComposerKt.provide(contentProvider.provides(new ContentEntry(j, ColorOps.withAlpha(0.4f, j2))), ComposableLambdas.create(-1989488306, new ContentLambda(composableContent, 4, (byte) 0), composer4), composer4, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Variants 4, 5 and 7 behave identically: they invoke the content with flags 0
                // unless the skip check applies.
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composableContent.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composableContent.invoke(composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                ImageLoader.render(composableContent, composer7, ComposerKt.updateChangedFlags(7));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composableContent.invoke(composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This content takes a modifier first; it gets a size modifier built from 18
                    // and 22, with flags 0.
                    composableContent.invoke(SizeModifiers.size(Modifier.Companion, 18, 22), composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits a centered box node holding the content.
                    Modifier padded = SizeModifiers.padding(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14);
                    BoxMeasurePolicy boxMeasurePolicy = TextDefaults.measurePolicy(Alignments.CENTER, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written into the node through the ComposeUiNode
                    // setters.
                    int hashCode = Long.hashCode(composer10.getCompositeKeyHashCode());
                    Alignment locals = composer10.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierLambdaHelper.materialize(composer10, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. The setters must run after either path so they
                    // target that node.
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeConstructor);
                    } else {
                        composer10.useNode();
                    }
                    ComposerKt.set(composer10, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerKt.set(composer10, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerKt.setCompoundHash(composer10, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerKt.apply(composer10, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerKt.set(composer10, materialized, ComposeUiNode.Companion.getSetModifier());
                    // finishNode receives the content only after every setter has run on the node.
                    HashMixer.finishNode(0, composer10, composableContent, true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Unlike variant 11, this passes MiscUtils.render flags 0, and only when the skip
                // check allows it.
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MiscUtils.render(composableContent, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                MiscUtils.render(composableContent, composer12, ComposerKt.updateChangedFlags(1));
                break;
            default:
                Composer composer13 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The default branch hands the content SpacerDefaults.DEFAULT as its first
                // argument and boxed flags 0 as its last.
                if (composer13.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer flags = 0;
                    composableContent.invoke(SpacerDefaults.DEFAULT, composer13, flags);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
        // Branches that break instead of returning end up here, so every path yields Unit.
        return unit;
    }
}
