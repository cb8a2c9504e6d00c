/*
 * Composable sections for the user's area screen, each taking a list or push-subscription data
 * together with a callback that receives actions. Every composable here opens a restart group,
 * builds dirty flags from the caller's bits and its own change checks, runs or skips its body, and
 * then registers a restart lambda carrying its arguments. The three titled sections emit one
 * layout node arranged from the top and holding a title, a spacer and a status card. The card's
 * content is a separate lambda object, and that object is the only place the callback is reached.
 * createChannelRequest maps push-channel state to an action and is also used by
 * ChannelSubscribeAction.
 */
package app.channel;

import app.compose.ComposeContentLambda;

import app.content.actions.ChangeSubscriptionEvent;
import app.content.actions.NoChannelAction;
import app.content.actions.OpenPushChannelSettings;
import app.content.actions.PlayerAction;
import app.content.actions.PushSubscriptionData;

import app.helpers.AppHelpers;

import androidx.compose.ui.res.StringResources_androidKt;
import app.components.ComposablesKt;

import app.main.PushNotificationsKt;

import app.myarea.compose.MyAreaComposableLambda;

import app.story.ui.StoryCardStyle;

import app.theme.AppDimensions;

import app.teaser.ListItemLambda;

import app.ui.RestartLambda;

import app.measurement.AppLaunchTracker;

import bt.q_2;

import app.ui.intrinsic.i1_2;
import app.ui.intrinsic.u_2;
import androidx.compose.ui.layout.MeasurePolicy;

import de.norrazo.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import androidx.compose.runtime.internal.ComposableLambda;
import n1.h_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class ChannelScreensKt {
    /**
     * Held as static singletons so every composition reuses the same lambda instances;
     * ChannelDivider places the footer one inside its status card.
     */
    public static final ComposableLambda CHANNEL_FOOTER_LAMBDA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1321892206, false, new ComposeContentLambda(17));
    /**
     * Content handed to AppHelpers.EmptyState by ChannelSectionContent when its item list is
     * empty.
     */
    public static final ComposableLambda CHANNEL_HEADER_LAMBDA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1121003589, false, new ComposeContentLambda(16));

    public static final void ChannelDivider(final int changed, Composer composer) {
        composer.startRestartGroup(1081352472);
        // With no parameters of its own, only the caller's flags matter: shouldExecute gets false
        // as its first argument only when changed is 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The same cardPadding value is used for all four sides, so a card padding of 16 gives
            // 16 on the left, top, right and bottom.
            float padding = ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).cardPadding;
            i1_2 contentPadding = new i1_2(padding, padding, padding, padding);
            PushNotificationsKt.ShowStatusCard(null, Arrangement.INSTANCE.getCenter(), u1.c_2.M, contentPadding, CHANNEL_FOOTER_LAMBDA, composer, 25008, 1);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope updateRecord = composer.endRestartGroup();
        if (updateRecord != null) {
            // The restart lambda only needs the changed flags, because this composable has no
            // other arguments.
            updateRecord.updateScope(new ComposeContentLambda(changed, 15));
        }
    }

    public static final void ChannelItemSection(final PushSubscriptionData pushSubscriptionData, final Function1 function1, final Modifier modifier, Composer composer, int changed) {
        pushSubscriptionData.getClass();
        function1.getClass();
        composer.startRestartGroup(-1613022874);
        // Each argument gets 4 when the composer reports a change and 2 when it does not (32 or 16
        // for function1), and 0x180 is always added for the modifier slot. Example: changed 0 with
        // nothing changed gives 2 | 16 | 0x180 = 402.
        int dirty = changed | (composer.changed(pushSubscriptionData) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 0x93 keeps bits 1, 2, 4, 7 and the force bit. For dirty 402 the mask gives 146, so the
        // first argument is false. If pushSubscriptionData changed, dirty is 404, the mask gives
        // 144, and the body is asked to run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = u_2.a(Arrangement.INSTANCE.getTop(), u1.c_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            h_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = t2.h_2.b;
            // The node is created only while the composer is inserting, meaning this spot is
            // composed for the first time. Otherwise the existing node is reused, and endNode
            // closes it after the children below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            t_2.I(composer, measurePolicy, t2.h_2.f);
            t_2.I(composer, localMap, t2.h_2.e);
            t_2.y(composer, compositeKeyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materializedModifier, t2.h_2.d);
            // Children are emitted in a fixed order (title, spacer, card), and that order sets the
            // order of their groups within the node.
            ComposablesKt.SectionTitle(StringResources_androidKt.stringResource(R.string.my_area_push_notifications, composer, 0), null, false, null, null, composer, 0, 30);
            ComposablesKt.VerticalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
            // The card content is MyAreaComposableLambda kind 14, holding the subscription data
            // and the callback, so actions from inside the card reach function1.
            PushNotificationsKt.ShowStatusCard(null, null, null, null, n1.i_2.d(-1875969210, new MyAreaComposableLambda(14, pushSubscriptionData, function1), composer), composer, 24576, 15);
            composer.endNode();
            // When the body runs, Modifier.Companion replaces the modifier argument. When it is skipped, the
            // argument passes through to RestartLambda.
            resultModifier = modifierCompanion;
        }
        else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        final ScopeUpdateScope ends = composer.endRestartGroup();
        if (ends != null) {
            // The restart lambda gets the original changed value, not dirty, so a later restart
            // repeats the composer's change checks.
            ends.updateScope(new RestartLambda(pushSubscriptionData, function1, resultModifier, changed, 24));
        }
    }

    public static final void ChannelListSection(final List list, final Function1 function1, Composer composer, int changed) {
        function1.getClass();
        composer.startRestartGroup(798979891);
        int dirty;
        // The composer is asked about the list only when the caller left its bits (mask 6) empty.
        // Otherwise the caller's answer is trusted; function1 is handled the same way under mask
        // 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        // The body is skipped only when bits 1 and 4 are set and bit 0 is clear. Example: both
        // arguments unchanged gives 2 | 16 = 18, and 18 & 0x13 = 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // ChannelSectionContent kind 0 fills the header slot and kind 1 the body slot. Both
            // share the same list and callback, so the show-all link and the list below stay in
            // step.
            AppHelpers.HeaderedSection(n1.i_2.d(-747849920, new ChannelSectionContent(list, function1, 0), composer), null,
                    n1.i_2.d(698730946, new ChannelSectionContent(list, function1, 1), composer), composer, 390, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope updateRecord = composer.endRestartGroup();
        if (updateRecord != null) {
            updateRecord.updateScope(new ListItemLambda(list, function1, changed));
        }
    }

    /**
     * Same layout and flag scheme as ChannelItemSection, but with the legal-links title and
     * ChannelContentLambda as the card content; the modifier argument is likewise replaced by
     * Modifier.Companion when the body runs.
     */
    public static final void LegalLinksSection(final List list, final Function1 function1, final Modifier modifier, Composer composer, int changed) {
        list.getClass();
        function1.getClass();
        composer.startRestartGroup(1639713582);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = u_2.a(Arrangement.INSTANCE.getTop(), u1.c_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            h_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = t2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            t_2.I(composer, measurePolicy, t2.h_2.f);
            t_2.I(composer, localMap, t2.h_2.e);
            t_2.y(composer, compositeKeyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materializedModifier, t2.h_2.d);
            ComposablesKt.SectionTitle(StringResources_androidKt.stringResource(R.string.my_area_legal_links_title, composer, 0), null, false, null, null, composer, 0, 30);
            ComposablesKt.VerticalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
            PushNotificationsKt.ShowStatusCard(null, null, null, null, n1.i_2.d(1492684110, new ChannelContentLambda(list, function1), composer), composer, 24576, 15);
            composer.endNode();
            resultModifier = modifierCompanion;
        }
        else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        final ScopeUpdateScope ends = composer.endRestartGroup();
        if (ends != null) {
            ends.updateScope(new Transformer(list, function1, resultModifier, changed, 0));
        }
    }

    public static final void SelectionSection(final List list, final Function1 function1, Composer composer, int changed) {
        list.getClass();
        function1.getClass();
        composer.startRestartGroup(-1279651949);
        // Unlike ChannelListSection, both arguments are always checked with the composer, whatever
        // bits the caller passed.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The region lookup is kept in its own replace group, so a change in the number of
            // entries does not shift the groups emitted after it.
            composer.startReplaceGroup(-1384871348);
            // resolve the region names shown in the section
            final Iterable iterable = q_2.E1(list);
            // collectionSizeOrDefault uses the real size when the iterable is a Collection, and 10
            // otherwise, as the starting capacity.
            final ArrayList regionNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final Number next : (Iterable<Number>) iterable) {
                // Each element is read as an int, and the names keep the iterable's order.
                regionNames.add(AppLaunchTracker.getRegionName(next.intValue(), composer));
            }
            composer.endReplaceGroup();
            MeasurePolicy measurePolicy = u_2.a(Arrangement.INSTANCE.getTop(), u1.c_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            h_2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = t2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            t_2.I(composer, measurePolicy, t2.h_2.f);
            t_2.I(composer, localMap, t2.h_2.e);
            t_2.y(composer, compositeKeyHash, t2.h_2.g);
            t_2.E(composer, t2.h_2.h);
            t_2.I(composer, materializedModifier, t2.h_2.d);
            ComposablesKt.SectionTitle(StringResources_androidKt.stringResource(R.string.my_area_selection_title, composer, 0), null, false, null, null, composer, 0, 30);
            ComposablesKt.VerticalSpacer(((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, null, composer, 0, 2);
            // The card gets the resolved names, while the restart lambda below keeps the raw list,
            // so a restart looks the names up again.
            PushNotificationsKt.ShowStatusCard(null, null, null, null, n1.i_2.d(-456894093, new MyAreaComposableLambda(15, regionNames, function1), composer), composer, 24576, 15);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope updateRecord = composer.endRestartGroup();
        if (updateRecord != null) {
            updateRecord.updateScope(new ChannelContentLambda(list, function1, changed));
        }
    }

    // Modifiable channels toggle the subscription; otherwise the channel settings open when subscribed or initialized.
    public static final PlayerAction createChannelRequest(final boolean canModify, final boolean channelInitialized, final String channelId, final boolean subscribed) {
        if (canModify) {
            // subscribed ^ true negates the flag: a subscribed channel yields a request with false
            // (unsubscribe), and an unsubscribed one yields true.
            return new ChangeSubscriptionEvent(channelId, subscribed ^ true);
        }
        // Reached only when canModify is false.
        if (subscribed) {
            return new OpenPushChannelSettings(channelId);
        }
        // Reached only when canModify and subscribed are both false.
        if (channelInitialized) {
            return new OpenPushChannelSettings(channelId);
        }
        // Not modifiable, not subscribed and not initialized: the caller gets the no-op action
        // object.
        return NoChannelAction.INSTANCE;
    }
}
