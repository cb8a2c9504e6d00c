/*
 * Draws one of two card-style settings columns inside a ColumnScope when the composer calls
 * invoke, and reads every shown value from the MyAreaData snapshot in state. Each branch opens a
 * layout node and sets its measure policy, alignment, key hash and modifier. It then emits titles,
 * pickers, a dropdown, switch rows and dividers, and closes the node. No control changes state
 * itself: each gets a handler, cached in the composition, that passes the user's choice to
 * onChange. When the change flags allow skipping, the composer keeps the previous output and
 * nothing is emitted.
 */
package app.settings5;

import app.media2.VideoQuality;

import app.ui.ButtonComponent;

import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.Arrangement;
import app.ui.intrinsic.RowMeasurePolicy;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.Spacing;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.EmptyMarker;

import app.common.AppUtils;

import app.components.ComposablesKt;

import app.pagehost.CallbackRouter;

import app.events2.SettingsOptionCallback;

import app.audiosettings.SettingsSectionContent;

import app.news.article.StringResources;

import app.lang.Unit;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.j4;
import com.google.android.gms.internal.measurement.z3_2;

import de.norrazo.R;

import app.ui.text.ClipContent;
import app.ui.text.TextStyle;

import app.ui.layout.ColumnScope;

import io.AudioItemEvent;
import io.ShareItemEvent;
import io.TopicItemEvent;
import io.VideoItemEvent;

import java.util.List;

import app.functions.ActionHandler;
import app.functions.Function1;
import app.functions.Function3;

import app.ui.node.AnimationDefaults;
import app.ui.node.AnimationHolder;
import app.ui.node.AnimationSpec;
import app.ui.node.NodeAction;
import app.ui.node.NodeSetter;

import app.ui.modifier.Alignments;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.ui.helpers.HashCombiner;

import app.ui.graphics.ImageLoader;

import app.ui.locals.Alignment;

import app.ui.pickers.AttachmentResolver;

import app.ui.selection.CompositeEncoder;

import app.collections.CollectionUtils;

// Body of the my-area settings sections: index 0 shows the appearance settings, any other index the remaining options.
public final class MyAreaContent implements Function3 {
    /**
     * Fixed at construction, so one instance always renders the same section.
     */
    public final int index;
    /**
     * Declared as PlaybackState2 but cast to MyAreaData on every read, so any other implementation
     * throws ClassCastException during composition.
     */
    public final PlaybackState2 state;
    /**
     * Receives every user change in both sections, always through a remembered CallbackRouter,
     * SettingsOptionCallback or SwitchToggleAction and never directly from a control.
     */
    public final Function1 onChange;

    /**
     * Takes onChange before state, unlike the field order, so positional callers must match this
     * signature.
     */
    public MyAreaContent(int index, Function1 onChange, PlaybackState2 state) {
        this.index = index;
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * The three untyped arguments are the column scope, the Composer and an Integer of change
     * flags; each branch casts them itself and returns Unit.
     */
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // The getClass call only throws a NullPointerException if the scope is null; the
                // scope is not otherwise used.
                columnScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear: flags 16 give (16 & 17) = 16, so false, while 0 or 17 give true;
                // shouldCompose combines this with bit 0 to choose between emitting and
                // skipContent below.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Full-width card with the theme background colour and card shape, inset by
                    // the theme's horizontal and vertical padding.
                    Modifier2 columnModifier = SizeModifiers.padding(ImageLoader.background(AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0f), AppUtils.colors(composer).background, AppUtils.shapes(composer).card), AppUtils.dimensions(composer).horizontalPadding, AppUtils.dimensions(composer).verticalPadding);
                    // Children stack from the top and align to the start edge.
                    Arrangement measurePolicy = RowMeasurePolicy.forColumn(Spacing.top, Alignments.start, composer, 0);
                    // The long key hash is folded to an int here and stored on the node through
                    // hashSetter.
                    int hashCode = Long.hashCode(composer.keyHash);
                    Alignment alignment = composer.currentAlignment();
                    // Resolved against this composer before the node is opened; the result is
                    // applied last by modifierSetter.
                    Modifier2 composedModifier = ComposedModifier.materialize(composer, columnModifier);
                    AnimationHolder.DEFAULT.getClass();
                    AnimationSpec animationSpec = AnimationDefaults.nodeFactory;
                    composer.startNode();
                    // A new node is built from the factory only while the composer is inserting;
                    // on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(animationSpec);
                    } else {
                        composer.reuseNode();
                    }
                    // Node properties go on in a fixed order: measure policy, alignment, key hash,
                    // node action, then the modifier; the children that follow belong to this node
                    // until end(true).
                    ComposerKt.update(composer, measurePolicy, AnimationDefaults.measurePolicySetter);
                    ComposerKt.update(composer, alignment, AnimationDefaults.alignmentSetter);
                    ComposerKt.updateHash(composer, hashCode, AnimationDefaults.hashSetter);
                    ComposerKt.applyAction(composer, AnimationDefaults.nodeAction);
                    ComposerKt.update(composer, composedModifier, AnimationDefaults.modifierSetter);
                    // Each of the three subsections follows one pattern: a section title with
                    // bottom padding, a picker fed by one state field and a remembered callback,
                    // and then section spacing.
                    String appearanceTitle = StringResources.get(R.string.my_area_appearance_title, composer);
                    TextStyle appearanceTitleStyle = AppUtils.typography(composer).titles.section;
                    long appearanceTitleColor = AppUtils.colors(composer).primaryText;
                    ButtonComponent.text(appearanceTitle, SizeModifiers.paddingSides(modifierCompanion, 0.0f, 0.0f, 0.0f, AppUtils.dimensions(composer).verticalPadding, 7), appearanceTitleColor, 0, 0, null, 0, 0, false, 0, 0, appearanceTitleStyle, composer, 0, 0, 131064);
                    VideoItemEvent theme = ((MyAreaData) this.state).theme;
                    Function1 onChange = this.onChange;
                    boolean themeChanged = composer.changed(onChange);
                    Object themeCallback = composer.rememberedValue();
                    // The empty marker means this slot holds no value yet, which is the case on
                    // first composition.
                    EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                    // The handler is rebuilt only when composer.changed reports a new onChange or
                    // nothing is remembered yet; otherwise the same object is reused across
                    // recompositions.
                    if (themeChanged || themeCallback == emptyMarker) {
                        // The second argument tells apart the handlers built on the same onChange:
                        // 16 here, 17 and 18 below, and 15, 19 and 20 in the other section.
                        themeCallback = new CallbackRouter(onChange, 16);
                        composer.updateRememberedValue(themeCallback);
                    }
                    Function1 onThemeChange = (Function1) themeCallback;
                    c4_2.j(theme, onThemeChange, null, composer, 0);
                    ComposablesKt.verticalSpace(AppUtils.dimensions(composer).sectionSpacing, null, composer, 0, 2);
                    String fontTitle = StringResources.get(R.string.my_area_font_title, composer);
                    TextStyle fontTitleStyle = AppUtils.typography(composer).titles.section;
                    long fontTitleColor = AppUtils.colors(composer).primaryText;
                    ButtonComponent.text(fontTitle, SizeModifiers.paddingSides(modifierCompanion, 0.0f, 0.0f, 0.0f, AppUtils.dimensions(composer).verticalPadding, 7), fontTitleColor, 0, 0, null, 0, 0, false, 0, 0, fontTitleStyle, composer, 0, 0, 131064);
                    AudioItemEvent extraFontScale = ((MyAreaData) this.state).extraFontScale;
                    // Each remembered handler has its own change check and slot, so the same
                    // onChange test is repeated for each picker.
                    boolean fontScaleChanged = composer.changed(onChange);
                    Object fontScaleCallback = composer.rememberedValue();
                    if (fontScaleChanged || fontScaleCallback == emptyMarker) {
                        fontScaleCallback = new CallbackRouter(onChange, 17);
                        composer.updateRememberedValue(fontScaleCallback);
                    }
                    Function1 onFontScaleChange = (Function1) fontScaleCallback;
                    AttachmentResolver.fontScalePicker(extraFontScale, onFontScaleChange, null, composer, 0);
                    ComposablesKt.verticalSpace(AppUtils.dimensions(composer).sectionSpacing, null, composer, 0, 2);
                    String startDestinationTitle = StringResources.get(R.string.my_area_start_destination_title, composer);
                    TextStyle startDestinationTitleStyle = AppUtils.typography(composer).titles.section;
                    long startDestinationTitleColor = AppUtils.colors(composer).primaryText;
                    ButtonComponent.text(startDestinationTitle, SizeModifiers.paddingSides(modifierCompanion, 0.0f, 0.0f, 0.0f, AppUtils.dimensions(composer).verticalPadding, 7), startDestinationTitleColor, 0, 0, null, 0, 0, false, 0, 0, startDestinationTitleStyle, composer, 0, 0, 131064);
                    TopicItemEvent startDestination = ((MyAreaData) this.state).startDestination;
                    boolean startDestinationChanged = composer.changed(onChange);
                    Object startDestinationCallback = composer.rememberedValue();
                    if (startDestinationChanged || startDestinationCallback == emptyMarker) {
                        startDestinationCallback = new CallbackRouter(onChange, 18);
                        composer.updateRememberedValue(startDestinationCallback);
                    }
                    Function1 onStartDestinationChange = (Function1) startDestinationCallback;
                    CompositeEncoder.startDestinationPicker(startDestination, onStartDestinationChange, null, composer, 0);
                    // Explanatory caption placed under the start-destination picker, in the
                    // secondary text colour.
                    String startDestinationInfo = StringResources.get(R.string.my_area_start_destination_info, composer);
                    TextStyle infoStyle = AppUtils.typography(composer).body.caption;
                    long infoColor = AppUtils.colors(composer).secondaryText;
                    float infoBottomPadding = AppUtils.dimensions(composer).verticalPadding;
                    // Unlike the titles, this caption sets top padding (small padding) as well as
                    // bottom padding.
                    ButtonComponent.text(startDestinationInfo, SizeModifiers.paddingSides(modifierCompanion, 0.0f, AppUtils.dimensions(composer).smallPadding, 0.0f, infoBottomPadding, 5), infoColor, 0, 0, null, 0, 0, false, 0, 0, infoStyle, composer, 0, 0, 131064);
                    // Closes the column node opened by startNode; every child above must be
                    // emitted before this call.
                    composer.end(true);
                } else {
                    // Skipping keeps the output of the previous composition, so no state field is
                    // read on this path.
                    composer.skipContent();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                columnScope.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Same card as section 0 but with no side or top inset, only bottom content
                    // padding, so each row and divider below supplies its own horizontal spacing.
                    Modifier2 columnModifier = SizeModifiers.paddingSides(ImageLoader.background(AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0f), AppUtils.colors(composer).background, AppUtils.shapes(composer).card), 0.0f, 0.0f, 0.0f, AppUtils.dimensions(composer).contentPadding, 7);
                    Arrangement measurePolicy = RowMeasurePolicy.forColumn(Spacing.top, Alignments.start, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    Alignment alignment = composer.currentAlignment();
                    Modifier2 composedModifier = ComposedModifier.materialize(composer, columnModifier);
                    AnimationHolder.DEFAULT.getClass();
                    AnimationSpec animationSpec = AnimationDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(animationSpec);
                    } else {
                        composer.reuseNode();
                    }
                    // The setters and the node action are kept in locals because the nested
                    // privacy column below applies them again to its own node.
                    NodeSetter measurePolicySetter = AnimationDefaults.measurePolicySetter;
                    ComposerKt.update(composer, measurePolicy, measurePolicySetter);
                    NodeSetter alignmentSetter = AnimationDefaults.alignmentSetter;
                    ComposerKt.update(composer, alignment, alignmentSetter);
                    Integer boxedHashCode = Integer.valueOf(hashCode);
                    NodeSetter hashSetter = AnimationDefaults.hashSetter;
                    ComposerKt.updateHash(composer, boxedHashCode, hashSetter);
                    NodeAction nodeAction = AnimationDefaults.nodeAction;
                    ComposerKt.applyAction(composer, nodeAction);
                    NodeSetter modifierSetter = AnimationDefaults.modifierSetter;
                    ComposerKt.update(composer, composedModifier, modifierSetter);
                    // Local alias shared by all rows and passed to the SwitchToggleAction
                    // handlers, which keep a reference to this same snapshot.
                    PlaybackState2 playbackState = this.state;
                    VideoQuality videoQuality = ((MyAreaData) playbackState).videoQuality;
                    Function1 onChange = this.onChange;
                    boolean videoQualityChanged = composer.changed(onChange);
                    Object videoQualityCallback = composer.rememberedValue();
                    EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                    if (videoQualityChanged || videoQualityCallback == emptyMarker) {
                        // Route 19 marks the video quality handler; the autostart dropdown uses
                        // 20.
                        videoQualityCallback = new CallbackRouter(onChange, 19);
                        composer.updateRememberedValue(videoQualityCallback);
                    }
                    Function1 onVideoQualityChange = (Function1) videoQualityCallback;
                    j4.g(videoQuality, onVideoQualityChange, null, composer, 0);
                    String autoStartTitle = StringResources.get(R.string.my_area_other_auto_start, composer);
                    // The dropdown offers every ShareItemEvent entry, with the current autoStart
                    // value as the selection.
                    List autoStartOptions = CollectionUtils.toList(ShareItemEvent.ENTRIES);
                    ShareItemEvent autoStart = ((MyAreaData) playbackState).autoStart;
                    SettingsSectionContent settingsSectionContent = new SettingsSectionContent(18);
                    boolean autoStartChanged = composer.changed(onChange);
                    Object autoStartCallback = composer.rememberedValue();
                    if (autoStartChanged || autoStartCallback == emptyMarker) {
                        autoStartCallback = new CallbackRouter(onChange, 20);
                        composer.updateRememberedValue(autoStartCallback);
                    }
                    Function1 onAutoStartChange = (Function1) autoStartCallback;
                    // One height value, 48, is passed to heightIn for both the autostart dropdown
                    // and the reactions reset row.
                    float itemHeight = 48;
                    ComposablesKt.dropdown(autoStartTitle, autoStartOptions, autoStart, settingsSectionContent, onAutoStartChange, AlignmentCompanion.heightIn(modifierCompanion, 0.0f, itemHeight, 1), composer, 196608);
                    float autoStartDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    // Divider inset horizontally by content padding, with the vertical padding on
                    // top separating it from the row above.
                    ComposablesKt.divider(SizeModifiers.paddingSides(SizeModifiers.paddingWithDefaults(modifierCompanion, autoStartDividerPadding, 0.0f, 2), 0.0f, AppUtils.dimensions(composer).verticalPadding, 0.0f, 0.0f, 13), composer, 0, 0);
                    String reactionsTitle = StringResources.get(R.string.my_area_emotional_reaction_my_reactions, composer);
                    String resetLabel = StringResources.get(R.string.general_reset, composer);
                    boolean resetChanged = composer.changed(onChange);
                    Object resetCallback = composer.rememberedValue();
                    if (resetChanged || resetCallback == emptyMarker) {
                        // The reset handler is a SettingsOptionCallback with code 10, cast to the
                        // no-argument ActionHandler type that the switch rows also use, since a
                        // reset passes no chosen value back.
                        resetCallback = new SettingsOptionCallback(onChange, 10);
                        composer.updateRememberedValue(resetCallback);
                    }
                    z3_2.g(reactionsTitle, resetLabel, (ActionHandler) resetCallback, AlignmentCompanion.heightIn(modifierCompanion, 0.0f, itemHeight, 1), composer, 3072);
                    float reactionsDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    ComposablesKt.divider(SizeModifiers.paddingWithDefaults(modifierCompanion, reactionsDividerPadding, 0.0f, 2), composer, 0, 0);
                    String personalizationTitle = StringResources.get(R.string.my_area_personalization_title, composer);
                    String personalizationDescription = StringResources.get(R.string.my_area_personalization_description, composer);
                    boolean personalization = ((MyAreaData) playbackState).personalization;
                    // Switch handlers depend on state as well as onChange, because
                    // SwitchToggleAction negates the value it reads from its own snapshot; without
                    // a rebuild on a new snapshot, a tap would send the negation of an old value.
                    // The non-short-circuit | keeps both checks running each time.
                    boolean personalizationChanged = composer.changed(onChange) | composer.changedInstance(playbackState);
                    Object personalizationCallback = composer.rememberedValue();
                    if (personalizationChanged || personalizationCallback == emptyMarker) {
                        // Index 3 falls to the default case of SwitchToggleAction and flips
                        // personalization; indices 0, 1 and 2 below flip tracking, crash reporting
                        // and external content.
                        personalizationCallback = new SwitchToggleAction(3, onChange, playbackState);
                        composer.updateRememberedValue(personalizationCallback);
                    }
                    // Each switch row receives its title, current value, handler and description;
                    // the constant arguments are the same for all four rows.
                    ComposablesKt.switchRow(personalizationTitle, personalization, (ActionHandler) personalizationCallback, null, false, personalizationDescription, false, composer, 0, 88);
                    float personalizationDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    ComposablesKt.divider(SizeModifiers.paddingSides(SizeModifiers.paddingWithDefaults(modifierCompanion, personalizationDividerPadding, 0.0f, 2), 0.0f, AppUtils.dimensions(composer).verticalPadding, 0.0f, 0.0f, 13), composer, 0, 0);
                    String trackingTitle = StringResources.get(R.string.my_area_tracking_pixel, composer);
                    String trackingDescription = StringResources.get(R.string.my_area_tracking_pixel_description, composer);
                    boolean trackingEnabled = ((MyAreaData) playbackState).trackingEnabled;
                    boolean trackingChanged = composer.changed(onChange) | composer.changedInstance(playbackState);
                    Object trackingCallback = composer.rememberedValue();
                    if (trackingChanged || trackingCallback == emptyMarker) {
                        trackingCallback = new SwitchToggleAction(0, onChange, playbackState);
                        composer.updateRememberedValue(trackingCallback);
                    }
                    ComposablesKt.switchRow(trackingTitle, trackingEnabled, (ActionHandler) trackingCallback, null, false, trackingDescription, false, composer, 0, 88);
                    float trackingDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    ComposablesKt.divider(SizeModifiers.paddingSides(SizeModifiers.paddingWithDefaults(modifierCompanion, trackingDividerPadding, 0.0f, 2), 0.0f, AppUtils.dimensions(composer).verticalPadding, 0.0f, 0.0f, 13), composer, 0, 0);
                    String crashReportingTitle = StringResources.get(R.string.my_area_crash_reporting_title, composer);
                    String crashReportingDescription = StringResources.get(R.string.my_area_crash_reporting_description, composer);
                    boolean crashReportingEnabled = ((MyAreaData) playbackState).crashReportingEnabled;
                    boolean crashReportingChanged = composer.changed(onChange) | composer.changedInstance(playbackState);
                    Object crashReportingCallback = composer.rememberedValue();
                    if (crashReportingChanged || crashReportingCallback == emptyMarker) {
                        crashReportingCallback = new SwitchToggleAction(1, onChange, playbackState);
                        composer.updateRememberedValue(crashReportingCallback);
                    }
                    ComposablesKt.switchRow(crashReportingTitle, crashReportingEnabled, (ActionHandler) crashReportingCallback, null, false, crashReportingDescription, false, composer, 0, 88);
                    // An empty group under a fixed key is opened and closed at once, so nothing is
                    // emitted between the crash-reporting row and its divider.
                    composer.startGroup(-1383686176);
                    composer.end(false);
                    float crashReportingDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    ComposablesKt.divider(SizeModifiers.paddingSides(SizeModifiers.paddingWithDefaults(modifierCompanion, crashReportingDividerPadding, 0.0f, 2), 0.0f, AppUtils.dimensions(composer).verticalPadding, 0.0f, 0.0f, 13), composer, 0, 0);
                    String externalContentTitle = StringResources.get(R.string.my_area_external_content_title, composer);
                    String externalContentDescription = StringResources.get(R.string.my_area_external_content_description, composer);
                    boolean externalContentEnabled = ((MyAreaData) playbackState).externalContentEnabled;
                    boolean externalContentChanged = composer.changed(onChange) | composer.changedInstance(playbackState);
                    Object externalContentCallback = composer.rememberedValue();
                    if (externalContentChanged || externalContentCallback == emptyMarker) {
                        externalContentCallback = new SwitchToggleAction(2, onChange, playbackState);
                        composer.updateRememberedValue(externalContentCallback);
                    }
                    ComposablesKt.switchRow(externalContentTitle, externalContentEnabled, (ActionHandler) externalContentCallback, null, false, externalContentDescription, false, composer, 0, 88);
                    float externalContentDividerPadding = AppUtils.dimensions(composer).contentPadding;
                    // The last divider puts content padding above it rather than vertical padding,
                    // separating the switches from the privacy card.
                    ComposablesKt.divider(SizeModifiers.paddingSides(SizeModifiers.paddingWithDefaults(modifierCompanion, externalContentDividerPadding, 0.0f, 2), 0.0f, AppUtils.dimensions(composer).contentPadding, 0.0f, 0.0f, 13), composer, 0, 0);
                    // Nested card for the privacy text, padded by content padding on both axes,
                    // inside the still-open settings column.
                    Modifier2 privacyModifier = SizeModifiers.padding(ImageLoader.background(AlignmentCompanion.fillMaxWidth(modifierCompanion, 1.0f), AppUtils.colors(composer).background, AppUtils.shapes(composer).card), AppUtils.dimensions(composer).contentPadding, AppUtils.dimensions(composer).contentPadding);
                    Arrangement privacyMeasurePolicy = RowMeasurePolicy.forColumn(Spacing.top, Alignments.start, composer, 0);
                    int privacyHashCode = Long.hashCode(composer.keyHash);
                    Alignment privacyAlignment = composer.currentAlignment();
                    Modifier2 privacyComposedModifier = ComposedModifier.materialize(composer, privacyModifier);
                    // Opened while the outer column is still open, so this node becomes that
                    // column's last child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(animationSpec);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerKt.update(composer, privacyMeasurePolicy, measurePolicySetter);
                    ComposerKt.update(composer, privacyAlignment, alignmentSetter);
                    // Receives the same hashSetter and nodeAction as the outer column, in one call
                    // instead of separate updateHash and applyAction calls.
                    HashCombiner.updateHashAndApply(privacyHashCode, composer, hashSetter, composer, nodeAction);
                    ComposerKt.update(composer, privacyComposedModifier, modifierSetter);
                    String privacyText = StringResources.get(R.string.my_area_privacy_information_text, composer);
                    boolean privacyChanged = composer.changed(onChange);
                    Object privacyCallback = composer.rememberedValue();
                    if (privacyChanged || privacyCallback == emptyMarker) {
                        // Route 15 is the handler passed along with the privacy text.
                        privacyCallback = new CallbackRouter(onChange, 15);
                        composer.updateRememberedValue(privacyCallback);
                    }
                    Function1 onPrivacyLink = (Function1) privacyCallback;
                    ClipContent privacyContent = f5_2.c(privacyText, onPrivacyLink, AppUtils.colors(composer).link, false);
                    TextStyle privacyStyle = AppUtils.typography(composer).body.caption;
                    // Rendered in caption style with the secondary text colour, like the
                    // start-destination caption in section 0.
                    ButtonComponent.richText(privacyContent, null, AppUtils.colors(composer).secondaryText, 0, 0, null, 0, 0, false, 0, 0, null, null, privacyStyle, composer, 0, 0, 262138);
                    // The ends are nested: the first closes the privacy card and the second the
                    // outer settings column, in reverse order of the two startNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipContent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
