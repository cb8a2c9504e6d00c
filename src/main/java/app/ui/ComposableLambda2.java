/*
 * Packs four composable calls into one Function2, so one class can act as the content lambda for
 * each of them. Each constructor records a case number in caseIndex and spreads its arguments over
 * the same six Object fields. invoke switches on that number, casts the fields back to the types
 * that constructor stored, and renders. Cases 0, 1 and 3 forward everything to another composable
 * with fixed changed flags. Case 2 builds, inline, a full-width column that holds a row with a
 * caption, the episode title and a clickable toggle icon, followed by a page indicator when the
 * list has more than one entry.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import de.norrazo.R;

import java.util.List;

public final class ComposableLambda2 implements functions.Function2 {
    /**
     * Set by the constructors to 0, 1, 2 or 3. invoke handles 3 in its default branch. The types
     * each case casts to must match what the constructor with that number stored.
     */
    public final int caseIndex;
    /**
     * Holds the SwitchControl in case 0, the ScheduleEntry in case 1, the episode List in case 2
     * and the label String in case 3.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Holds the ButtonState, ScrollPosition, DefaultPagerState or primary Function0, depending on
     * the case.
     */
    public final Object context;
    /**
     * Holds a Modifier in cases 0, 1 and 3, but the Episode item in case 2, which invoke casts to
     * Episode.
     */
    public final Object modifier;
    /**
     * Holds the SwitchConfig, the action Function0, the onClick Function1 or the secondary
     * Function0, depending on the case.
     */
    public final Object callback;
    /**
     * Holds the GraphicsLayer, TimeRange, ContentKind or tertiary Function0, depending on the
     * case.
     */
    public final Object style;

    public ComposableLambda2(SwitchControl switchControl, boolean enabled, interaction.ButtonState buttonState, provider.Modifier modifier, SwitchConfig config, graphics.GraphicsLayer layer, int flags) {
        this.caseIndex = 0;

        SwitchControl instance = SwitchControl.INSTANCE;

        SwitchControl instance2 = SwitchControl.INSTANCE;

        this.payload = switchControl;
        this.enabled = enabled;
        this.context = buttonState;
        this.modifier = modifier;


        this.callback = config;
        this.style = layer;
    }

    public ComposableLambda2(schedule.ScheduleEntry textResource, boolean enabled, scroll.ScrollPosition scrollState, functions.Function0 actionHandler, provider.Modifier modifier, app.ui.dimens.TimeRange timeRange, int flags) {
        this.caseIndex = 1;
        this.payload = textResource;
        this.enabled = enabled;
        this.context = scrollState;
        this.callback = actionHandler;
        this.modifier = modifier;
        this.style = timeRange;
    }

    /**
     * Case 2 has no Modifier parameter, so the Episode takes the modifier field. The list goes to
     * payload, and rendering reads only its size.
     */
    public ComposableLambda2(List list, pager.DefaultPagerState navigationState, model.Episode item, functions.Function1 onClick, boolean enabled, content.ContentKind contentType) {
        this.caseIndex = 2;
        this.payload = list;
        this.context = navigationState;
        this.modifier = item;
        this.callback = onClick;
        this.enabled = enabled;
        this.style = contentType;
    }


    public ComposableLambda2(provider.Modifier modifier, boolean enabled, String label, functions.Function0 onPrimary, functions.Function0 onSecondary, functions.Function0 onTertiary, int flags) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = label;
        this.context = onPrimary;
        this.callback = onSecondary;
        this.style = onTertiary;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Object result = core.Unit.INSTANCE; // Default return value for void functions
        Object styleValue = style;
        Object callbackValue = callback;
        Object contextValue = context;
        Object payloadValue = payload;
        Object modifierValue = modifier;
        // Each case casts the shared fields back to the types its constructor stored. If a
        // constructor and its case disagree, the cast here throws ClassCastException.
        switch (index) {
            case 0:
                {
                    SwitchControl switchControl = (SwitchControl) payloadValue;
                    interaction.ButtonState buttonState = (interaction.ButtonState) contextValue;
                    provider.Modifier modifier = (provider.Modifier) modifierValue;
                    SwitchConfig config = (SwitchConfig) callbackValue;
                    graphics.GraphicsLayer layer = (graphics.GraphicsLayer) styleValue;
                    SwitchControl instance = SwitchControl.INSTANCE;

                    SwitchControl instance2 = SwitchControl.INSTANCE;

                    boolean isEnabled = this.enabled;
                    Composer composer = (Composer) composerArg;
                    // Calling getClass() on changedArg only forces a null check. Apart from that,
                    // the incoming changed value is ignored and replaced by fixed flags.
                    changedArg.getClass();
                    // updateChangedFlags gets a fixed constant rather than anything derived from
                    // changedArg, so every run of this case passes the same flags to content.
                    int flags = app.ui3.ComposerKt.updateChangedFlags(114822145);

                    int changedFlags = flags;
                    switchControl.content(isEnabled, buttonState, modifier, config, layer, composer, changedFlags);

                    return result;
                }
            case 1:
                {
                    schedule.ScheduleEntry textResource = (schedule.ScheduleEntry) payloadValue;
                    scroll.ScrollPosition scrollState = (scroll.ScrollPosition) contextValue;
                    functions.Function0 actionHandler = (functions.Function0) callbackValue;
                    provider.Modifier modifier = (provider.Modifier) modifierValue;
                    app.ui.dimens.TimeRange timeRange = (app.ui.dimens.TimeRange) styleValue;

                    boolean isEnabled = this.enabled;
                    Composer composer = (Composer) composerArg;
                    changedArg.getClass();
                    int flags = app.ui3.ComposerKt.updateChangedFlags(1);

                    com.google.android.gms.internal.measurement.c4_2.b(textResource, isEnabled, scrollState, actionHandler, modifier, timeRange, composer, flags);

                    return result;
                }
            case 2:
                {
                    app.lambda.PagerState navigationState = (pager.DefaultPagerState) contextValue;


                    model.Episode item = (model.Episode) modifierValue;
                    functions.Function1 onClick = (functions.Function1) callbackValue;
                    content.ContentKind contentType = (content.ContentKind) styleValue;

                    Composer composer = (Composer) composerArg;
                    // Unlike the other cases, case 2 reads changedArg as an Integer and uses it to
                    // decide whether it may skip.
                    int unchanged = (Integer) changedArg;
                    int lowBits = unchanged & 3;
                    // The second argument is false only when the low two bits equal 2. For
                    // example, changed = 2 gives a false second argument and a first argument of
                    // 0, while changed = 3 gives a first argument of 1 and a true second argument.
                    // When the call returns false, skipToGroupEnd keeps what the group emitted
                    // before.
                    if (!composer.shouldSkip(unchanged & 1, lowBits != 2)) {
                        composer.skipToGroupEnd();
                        return result;
                    }

                    androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                    provider.Modifier fillWidth = app.ui.intrinsic.AlignmentCompanion.fillMaxWidth(base, 1.0f);
                    layout.VerticalArrangement arrangement = layout.Arrangements.top;
                    androidx.compose.ui.Alignment.Horizontal startAlignment = provider.Alignments.start;

                    // The outer column is full width, with top arrangement and start alignment.
                    // Its measure policy, local map, key hash and materialized modifier are all
                    // gathered before its node is started.
                    layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnPolicy(arrangement, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);

                    internals.LocalMap localMap = composer.currentLocalMap();

                    provider.Modifier materialized = provider.ModifierMaterializer.materialize(composer, fillWidth);

                    node.UiNode.COMPANION.getClass();
                    node.NodeFactory factory = node.NodeSetters.factory;
                    // Every layout node here follows the same order: startReusableNode, then
                    // createNode on first insertion or useNode when recomposing, then updates of
                    // measure policy, local map, key hash and modifier. Four such nodes are
                    // opened, and each is closed later by end(true), innermost first.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui3.ComposerKt.update(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
                    app.ui3.ComposerKt.update(composer, localMap, node.NodeSetters.setLocalMap);
                    Integer boxedHash = keyHash;
                    app.ui3.ComposerKt.updateKeyHash(composer, boxedHash, node.NodeSetters.setKeyHash);
                    node.NodeCallback onDeactivate = node.NodeSetters.onDeactivate;
                    // The onDeactivate setter callback runs once here for the outer column. The
                    // later nodes hand the same callback to applyKeyHash together with their key
                    // hash.
                    app.ui3.ComposerKt.runCallback(composer, onDeactivate);
                    app.ui3.ComposerKt.update(composer, materialized, node.NodeSetters.setModifier);

                    provider.VerticalAlignment centerAlignment = provider.Alignments.centerVertically;

                    layout.HorizontalArrangement start = layout.Arrangements.start;
                    provider.Modifier fillWidth2 = app.ui.intrinsic.AlignmentCompanion.fillMaxWidth(base, 1.0f);

                    // The row inside the column fills the width and centers its children
                    // vertically.
                    app.ui.intrinsic.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowPolicy(start, centerAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    internals.LocalMap rowLocalMap = composer.currentLocalMap();
                    provider.Modifier rowModifier = provider.ModifierMaterializer.materialize(composer, fillWidth2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui3.ComposerKt.update(composer, rowPolicy, node.NodeSetters.setMeasurePolicy);
                    app.ui3.ComposerKt.update(composer, rowLocalMap, node.NodeSetters.setLocalMap);
                    helpers.NodeHelpers.applyKeyHash(rowKeyHash, composer, node.NodeSetters.setKeyHash, composer, onDeactivate);
                    app.ui3.ComposerKt.update(composer, rowModifier, node.NodeSetters.setModifier);
                    // The weight constant 1.0f always passes this positive-weight check, so fail
                    // is never reached with the current value.
                    if (!(1.0f > 0.0d)) {
                        checks.Requirements.fail("invalid weight; must be greater than zero");
                    }
                    layout.WeightModifier weight = new layout.WeightModifier(1.0f, true);

                    layout.ColumnMeasurePolicy textColumnPolicy = layout.ColumnPolicies.columnPolicy(arrangement, startAlignment, composer, 0);

                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    internals.LocalMap textLocalMap = composer.currentLocalMap();

                    // The text column is materialized with the weight modifier built above instead
                    // of an explicit size.
                    provider.Modifier textModifier = provider.ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui3.ComposerKt.update(composer, textColumnPolicy, node.NodeSetters.setMeasurePolicy);
                    app.ui3.ComposerKt.update(composer, textLocalMap, node.NodeSetters.setLocalMap);
                    int hashForText = textKeyHash;
                    helpers.NodeHelpers.applyKeyHash(hashForText, composer, node.NodeSetters.setKeyHash, composer, onDeactivate);
                    app.ui3.ComposerKt.update(composer, textModifier, node.NodeSetters.setModifier);

                    // The caption comes from the audio_current_episode string resource, in the
                    // theme text color and caption style, padded by the theme's small spacing.
                    // Below it the episode title is drawn in the title style.
                    String text = resources.Strings.stringResource(R.string.audio_current_episode, composer);
                    long labelColor = app.theme.AppTheme.colors(composer).textColor;

                    textstyle.TextStyle captionStyle = app.theme.AppTheme.typography(composer).styles.caption;

                    Labels.label(text, layout.Layouts.padding(base, 0.0f, 0.0f, 0.0f, app.theme.AppTheme.spacing(composer).small, 7),
                            labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                            composer, 0, 0, 131064);
                    long color = app.theme.AppTheme.colors(composer).textColor;

                    textstyle.TextStyle titleStyle = app.theme.AppTheme.typography(composer).styles.title;

                    Labels.label(item.title, (provider.Modifier) null, color, 0L, 0L, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // Closes the text column.
                    composer.end(true);
                    provider.Modifier padded = layout.Layouts.padding(base, app.theme.AppTheme.spacing(composer).medium, 0.0f, 0.0f, 0.0f, 14);
                    // The icon box is a square of the theme's touchTarget size, applied after the
                    // medium-spacing padding, and centers its content.
                    provider.Modifier minimumInteractiveComponentSize = app.ui.intrinsic.AlignmentCompanion.squareSize(padded, app.theme.AppTheme.spacing(composer).touchTarget);
                    measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxPolicy(provider.Alignments.center, false);

                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    internals.LocalMap boxLocalMap = composer.currentLocalMap();

                    provider.Modifier boxModifier = provider.ModifierMaterializer.materialize(composer, minimumInteractiveComponentSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui3.ComposerKt.update(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
                    app.ui3.ComposerKt.update(composer, boxLocalMap, node.NodeSetters.setLocalMap);
                    int hashForBox = boxKeyHash;
                    helpers.NodeHelpers.applyKeyHash(hashForBox, composer, node.NodeSetters.setKeyHash, composer, onDeactivate);
                    app.ui3.ComposerKt.update(composer, boxModifier, node.NodeSetters.setModifier);
                    float end = app.theme.AppTheme.spacing(composer).small;
                    provider.Modifier iconModifier = layout.Layouts.padding(app.ui.intrinsic.AlignmentCompanion.fillSizeModifier, 0.0f, 0.0f, 0.0f, end, 7);

                    // Each changed check runs on every pass because the results are combined with
                    // | rather than ||. This keeps the composer's slot positions the same from one
                    // composition to the next.
                    boolean changed = composer.changed(onClick);
                    boolean changed2 = composer.changedBoolean(this.enabled);

                    changed = composer.changedInstance(item) | changed;
                    boolean changed3 = composer.changedInt(contentType.ordinal()) | changed
                            | changed2;
                    // The ClickAction is rebuilt only when onClick, enabled, the episode instance
                    // or the ContentKind ordinal changed, or when nothing has been stored yet (the
                    // EmptySentinel). Otherwise the remembered one is reused.
                    Object page = composer.rememberedValue();
                    if (changed3 || page == runtime.EmptySentinel.sharedInstance) {
                        page = new actions.ClickAction(onClick, this.enabled, item, contentType);
                        composer.updateRememberedValue(page);
                    }
                    boolean isEnabled = this.enabled;
                    functions.Function0 dateTimeFormatter = (functions.Function0) page;
                    // The remembered action becomes the click handler of the toggle icon, which
                    // fills its box except for the small end spacing.
                    widgets.Controls.toggleIcon(isEnabled,
                            foundation.FoundationModifiers.clickable(15, null, dateTimeFormatter,
                                    iconModifier, false), composer, 384, 0);
                    // Closes the box; the next end(true) closes the row.
                    composer.end(true);
                    composer.end(true);
                    // The indicator appears only for lists with more than one entry. For example,
                    // 3 episodes give an indicator with 3 pages at currentPage, while a single
                    // episode shows none.
                    if (((List) payloadValue).size() > 1) {
                        // The two branches use different replace-group keys, so the composer can
                        // tell the layout with an indicator from the one without. The empty group
                        // in the else branch keeps the following end(false) balanced.
                        composer.startReplaceGroup(-348647002);
                        int changedFlags =
                                0;
                        indicators.PageIndicator.indicator(navigationState.currentPage(), ((List) payloadValue).size(), null, composer, changedFlags);
                    } else {
                        composer.startReplaceGroup(-348512462);
                    }
                    composer.end(false);
                    // Closes the outer column.
                    composer.end(true);
                    return result;
                }

            default:
                {
                    provider.Modifier modifier = (provider.Modifier) modifierValue;
                    String label = (String) payloadValue;
                    functions.Function0 onPrimary = (functions.Function0) contextValue;
                    functions.Function0 onSecondary = (functions.Function0) callbackValue;
                    functions.Function0 onTertiary = (functions.Function0) styleValue;
                    boolean isEnabled = this.enabled;
                    Composer composer = (Composer) composerArg;
                    changedArg.getClass();
                    // Case 3 uses a fixed constant for its flags, as cases 0 and 1 do, then passes
                    // modifier, enabled, label and the three callbacks to controlRow.
                    int flags = app.ui3.ComposerKt.updateChangedFlags(1);

                    int changedFlags = flags;
                    widgets.Controls.controlRow(modifier, isEnabled, label, onPrimary, onSecondary, onTertiary, composer, changedFlags);

                    return result;
                }
        }
    }
}
