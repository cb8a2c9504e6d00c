/*
 * Bundles several composable calls into one BinaryCallback. caseId picks which call invoke makes,
 * and the six generic Object fields plus enabled and changedFlags carry that call's arguments,
 * cast back to the types the chosen branch expects. The dedicated constructors fix caseId at 1, 5
 * or 4 and place their arguments into fields in a case-specific order that invoke must undo
 * exactly. Cases 0, 1, 2 and the default repeat a renderer call with the captured mask plus its
 * lowest bit. Cases 3 and 4 are composable bodies that read p2 as their own changed mask and can
 * skip.
 */
package app.ui;

import app.button.ButtonState;
import app.components.ComposablesKt;
import errors.ErrorReason;
import app.emotion.EmotionRepository;
import app.emotion3.CoordinateHolder;
import app.emotion3.ReactionScreensKt;
import app.events2.SettingsOptionCallback;
import kotlin.jvm.functions.Function0;
import app.functions.BinaryCallback;
import app.functions.TernaryCallback;
import app.functions.UnaryCallback;
import app.graphics.GraphicsLayer;
import app.input.FieldMapping;
import app.input.FieldValue;
import kotlin.Unit;
import app.layout.LayoutState;
import app.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;

import app.node.AnimationDefaults;
import app.node.AnimationHolder;
import app.node.NodeFactory;
import app.overlay.ClipHost;
import app.pager.PageSource;
import app.pager.PageTracker;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import app.runtime.ScopeValues;
import app.selection.ClipBlock;
import app.selection.ClipHandlers;
import app.selection.ClipMode;
import app.selection.Closeable2;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.ui.intrinsic.ListSpec;
import app.ui3.ComposeCalls;
import androidx.compose.runtime.Composer;
import app.units.UnitDensity;
import java.util.Map;

public final class SwitchLambda2 implements BinaryCallback {

    // Selects which composable this lambda invokes.
    public final int caseId;
    /**
     * Which argument each generic field holds depends on caseId. In case 1, for example, owner
     * holds the content lambda and data holds the modifier.
     */
    public final Object callback;
    public final Object data;
    public final Object provider;
    public final Object extra;
    public final Object map;
    public final Object owner;
    /**
     * In the repeating cases this is the captured changed mask. Case 3 instead passes it as an
     * ordinary argument to ClipBlock, and case 4 to ContentLambda3.
     */
    public final int changedFlags;
    public final boolean enabled;

    /**
     * Case 1 layout: the lambda goes to owner, onClick to callback, modifier to data,
     * sharedProvider to provider, listState to extra and listSpec to map. This matches the casts
     * in case 1.
     */
    public SwitchLambda2(
            ComposableLambda data,
            Function0 onClick,
            Modifier modifier,
            BinaryCallback sharedProvider,
            boolean showActions,
            ListState listState,
            ListSpec listSpec,
            int changedFlags
    ) {
        this.caseId = 1;
        this.owner = data;
        this.callback = onClick;
        this.data = modifier;
        this.provider = sharedProvider;
        this.enabled = showActions;
        this.extra = listState;
        this.map = listSpec;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor for any case, including 0, 2 and 3, which have no dedicated constructor.
     * The caller must place values in the fields that the chosen case casts.
     */
    public SwitchLambda2(
            Object callback,
            Object data,
            boolean enabled,
            Object provider,
            Object extra,
            Object map,
            Object owner,
            int changedFlags,
            int caseId
    ) {
        this.caseId = caseId;
        this.callback = callback;
        this.data = data;
        this.enabled = enabled;
        this.provider = provider;
        this.extra = extra;
        this.map = map;
        this.owner = owner;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 5 layout, read back by the default branch: holder in callback, repository in data,
     * onSelect in provider, selectedId in extra, entries in map and reason in owner.
     */
    public SwitchLambda2(
            CoordinateHolder holder,
            EmotionRepository repository,
            UnaryCallback onSelect,
            boolean enabled,
            Long selectedId,
            Map entries,
            ErrorReason reason,
            int changedFlags
    ) {
        this.caseId = 5;
        this.callback = holder;
        this.data = repository;
        this.provider = onSelect;
        this.enabled = enabled;
        this.extra = selectedId;
        this.map = entries;
        this.owner = reason;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 4 layout: onSelect in callback, selectedId in data, pages in provider, repository in
     * extra, title in map and entries in owner.
     */
    public SwitchLambda2(
            boolean enabled,
            UnaryCallback onSelect,
            Long selectedId,
            PageSource pages,
            EmotionRepository repository,
            String title,
            Map entries,
            int changedFlags
    ) {
        this.caseId = 4;
        this.enabled = enabled;
        this.callback = onSelect;
        this.data = selectedId;
        this.provider = pages;
        this.extra = repository;
        this.map = title;
        this.owner = entries;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        switch (caseId) {

            case 0: {
                Composer composer = (Composer) p1;
                // OR-ing in 1 sets the lowest changed bit before the renderer is called again; p2
                // is not read here or in cases 1, 2 and the default.
                int $changed = ComposeCalls.updateChangedFlags(changedFlags | 1);
                ImageRenderer.render(
                        (Function0) callback,
                        (Modifier) data,
                        enabled,
                        (GraphicsLayer) provider,
                        (ImageSource) extra,
                        (ImageOptions) map,
                        (ComposableLambda) owner,
                        composer,
                        $changed
                );
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                int $changed = ComposeCalls.updateChangedFlags(changedFlags | 1);
                ListRenderer.render(
                        (ComposableLambda) owner,
                        (Function0) callback,
                        (Modifier) data,
                        (BinaryCallback) provider,
                        enabled,
                        (ListState) extra,
                        (ListSpec) map,
                        composer,
                        $changed
                );
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;
                int $changed = ComposeCalls.updateChangedFlags(changedFlags | 1);
                ButtonRenderer.render(
                        (SheetModel) callback,
                        (Modifier) data,
                        enabled,
                        (ColorSet) provider,
                        (ButtonState) extra,
                        (TernaryCallback) map,
                        (TernaryCallback) owner,
                        composer,
                        $changed
                );
                return Unit.INSTANCE;
            }

            // Composable body that emits one layout node holding a ClipBlock. It then applies the
            // clip, and in Cursor mode a cursor handler, to the ClipHost held in callback.
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // Starts true and is cleared below whenever the clip should not be active.
                boolean contentActive = true;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Closeable2 closeableState =
                            (Closeable2) data;
                    ClipBlock clipState = new ClipBlock(
                            closeableState,
                            (UnaryCallback) provider,
                            (FieldValue) extra,
                            (FieldMapping) map,
                            (UnitDensity) owner,
                            changedFlags
                    );
                    int compositeKeyHash =
                            Long.hashCode($composer.compositionId);
                    ScopeValues currentComposer = $composer.currentAlignment();
                    Modifier materialized =
                            ComposedModifier.materialize(
                                    $composer,
                                    Modifier.Companion.instance
                            );

                    AnimationHolder.instance.getClass();
                    NodeFactory constructor = AnimationDefaults.constructor;

                    // Node emission order: start a reusable node, create it on first insertion or
                    // reuse the existing one, run the property setters, then end the node. The
                    // setters follow on both paths.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposeCalls.set($composer, clipState, AnimationDefaults.setClipBlock);
                    ComposeCalls.set($composer, currentComposer, AnimationDefaults.setAlignment);
                    ComposeCalls.setInt($composer, compositeKeyHash, AnimationDefaults.setCompositionId);
                    ComposeCalls.init($composer, AnimationDefaults.setFunction);
                    ComposeCalls.set($composer, materialized, AnimationDefaults.setModifier);

                    $composer.endNode();

                    ClipMode mode = closeableState.mode();
                    ClipMode noneMode = ClipMode.None;

                    boolean active = enabled;

                    // contentActive stays true only when the mode is not None, a layout state
                    // exists, that state reports attached, and enabled is true. For example,
                    // Cursor mode with a detached layout gives false.
                    if (mode != noneMode && closeableState.layoutState() != null) {
                        LayoutState content = closeableState.layoutState();
                        if (!content.isAttached() || !active) {
                            contentActive = false;
                        }
                    } else {
                        contentActive = false;
                    }

                    ClipHandlers.applyClip(
                            (ClipHost) callback,
                            contentActive,
                            $composer,
                            0
                    );

                    // The cursor handler is added only in Cursor mode while enabled. Each branch
                    // opens a replaceable group with its own key, and the single
                    // endReplaceableGroup below closes whichever one was opened.
                    if (closeableState.mode() == ClipMode.Cursor && active) {
                        $composer.startReplaceableGroup(-714666198);
                        ClipHandlers.applyCursor(
                                (ClipHost) callback,
                                $composer,
                                0
                        );
                    } else {
                        $composer.startReplaceableGroup(-747377894);
                    }

                    $composer.endReplaceableGroup();
                    return Unit.INSTANCE;
                }

                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 4: {
                UnaryCallback handler = (UnaryCallback) callback;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The click callback is rebuilt only when handler changed or nothing is stored
                    // yet, so recomposition with the same handler keeps the same Function0
                    // instance.
                    boolean handlerChanged = $composer.changed(handler);
                    Object remembered = $composer.rememberedValue();
                    if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SettingsOptionCallback(handler, 24);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    long darkColor = ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).colorBasicDark;
                    long whiteColor = ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).colorBasicWhite;

                    // The content lambda receives this instance's fields, with owner passed uncast
                    // and changedFlags passed as an ordinary argument.
                    ComposableLambda contentLambda =
                            ComposableLambdas.composableLambda(
                                    618014963,
                                    new ContentLambda3(
                                            (Long) data,
                                            (PageSource) provider,
                                            handler,
                                            (EmotionRepository) extra,
                                            (String) map,
                                            owner,
                                            changedFlags,
                                            5
                                    ),
                                    $composer
                            );

                    // enabled and the remembered callback lead the argument list, and the dark and
                    // white theme colors follow the elevation argument.
                    ComposablesKt.expandableCard(
                            enabled,
                            callback,
                            null,
                            false,
                            0f,
                            darkColor,
                            whiteColor,
                            contentLambda,
                            $composer,
                            12582912,
                            28
                    );
                    return Unit.INSTANCE;
                }

                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // Also reached by any caseId outside 0 to 4. It calls reactionSheet again with the
            // fields in the layout set by the case-5 constructor.
            default: {
                Composer composer = (Composer) p1;
                int $changed = ComposeCalls.updateChangedFlags(changedFlags | 1);
                ReactionScreensKt.reactionSheet(
                        (CoordinateHolder) callback,
                        (EmotionRepository) data,
                        (UnaryCallback) provider,
                        enabled,
                        (Long) extra,
                        (Map) map,
                        (ErrorReason) owner,
                        composer,
                        $changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
