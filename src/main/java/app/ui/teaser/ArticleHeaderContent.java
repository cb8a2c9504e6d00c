/*
 * Composes a single audio news entry as a horizontal row: a gap, the audio item content, a second
 * gap and a full-width separator. The row node is emitted directly through the Composer. Click
 * callbacks are remembered in composer slots and rebuilt only when their inputs change.
 * TeaserItemListContent creates one instance per list index.
 */
package app.ui.teaser;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import app.audio.model.AudioNewsItem;

import app.audioprogress.AudioProgressItem;

import app.components.Spacers;

import app.feed.ui.ItemClickHandler;
import app.feed.ui.ValueMapper;

import app.helpers.AppHelpers;

import app.playback4.ScrollModifiers;
import app.playback4.ScrollPosition;

import app.story.ui.StoryCardStyle;

import app.sync2.PlayerEvents;

import app.theme.AppDimensions;

import app.ui.intrinsic.Arrangements;
import app.ui.intrinsic.RowPolicies;
import app.ui.intrinsic.RowPolicy;
import app.ui.intrinsic.SizeModifiers;

import app.ui3.ComposerDefaults;
import app.ui3.NodeUpdater;
import app.ui3.ThemeKey;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import functions.Lambda2;

import java.util.Date;

import lambdas.LocalMap;

import node.NodeConstructor;

import sheet.SheetScaffold;

import provider.Alignments;
import provider.ComposedModifier;

import androidx.compose.ui.Modifier;

/**
 * Two-argument composable body taking the Composer and change flags; the six fields are its
 * captured inputs.
 */
public final class ArticleHeaderContent implements Lambda2 {

    public final Modifier modifier;
    public final AudioNewsItem item;
    public final ScrollPosition scrollPosition;
    public final PlayerEvents playerEvents;
    public final Function1 onItemClick;
    public final Context context;

    public ArticleHeaderContent(Modifier modifier, AudioNewsItem item, ScrollPosition scrollPosition, PlayerEvents playerEvents, Function1 onItemClick, Context context) {
        this.modifier = modifier;
        this.item = item;
        this.scrollPosition = scrollPosition;
        this.playerEvents = playerEvents;
        this.onItemClick = onItemClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs when the low two change bits are not 2. For example, flags of 3 execute,
        // while 2 lets the composer skip to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The row lays out children from the start and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is resolved against this composer before it is set on the
            // node.
            Modifier materialized = ComposedModifier.materialize(composer, this.modifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node, creating it when inserting and reusing it otherwise
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node properties are applied in order: measure policy, composition locals, key hash,
            // deactivated-node assertion, then the modifier.
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ThemeKey dimensionsKey = StoryCardStyle.localDimensions;
            // Gap size comes from the dimensions provided through the StoryCardStyle composition
            // local.
            Spacers.Gap(((AppDimensions) composer.consume(dimensionsKey)).spacing, null, composer, 0, 2);
            AudioNewsItem audioNewsItem = this.item;
            AudioProgressItem progressItem = SheetScaffold.toProgressItem(audioNewsItem);
            Date date = audioNewsItem.pubDate;
            String str = audioNewsItem.link;
            // Counts as started only when progress is above zero, so a value of 0 gives false.
            boolean z = audioNewsItem.progress.value > 0;
            boolean z2 = audioNewsItem.isBookmarked;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll position is attached to a fresh Modifier, not to this.modifier.
            Modifier scrollModifier = ScrollModifiers.attach(modifierCompanion, this.scrollPosition);
            Function1 function1 = this.onItemClick;
            boolean clickChanged = composer.changed(function1);
            // Remembered slots are read positionally, so this read must stay ahead of the
            // handler's read; swapping them would hand each block the other's stored value.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The mapper is rebuilt on the first composition, when the slot holds the empty
            // marker, or when onItemClick changed.
            if (clickChanged || remembered == empty) {
                remembered = new ValueMapper(function1, 4);
                composer.updateRememberedValue(remembered);
            }
            Function1 mapper = (Function1) remembered;
            boolean inputsChanged = composer.changed(function1) | composer.changedInstance(audioNewsItem);
            Context context = this.context;
            // The handler is rebuilt if the callback, the item or the context instance changed, or
            // if its slot is still empty.
            boolean allChanged = inputsChanged | composer.changedInstance(context);
            Object rememberedHandler = composer.rememberedValue();
            if (allChanged || rememberedHandler == empty) {
                rememberedHandler = new ItemClickHandler(function1, audioNewsItem, context, 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 clickHandler = (Function1) rememberedHandler;
            AppHelpers.AudioItemContent(progressItem, this.playerEvents, mapper, scrollModifier, date, str, z, z2, clickHandler, composer, 0, 32);
            Spacers.Gap(((AppDimensions) composer.consume(dimensionsKey)).spacing, null, composer, 0, 2);
            // The separator spans the full width of the row.
            Spacers.Separator(SizeModifiers.fillWidth(modifierCompanion, 1.0F), composer, 6, 0);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
