/*
 * Composable content for a library screen, with two variants. Variant 0 draws a full-width column
 * on the theme's surface color with themed padding and spacing. Its items come from a remembered
 * dispatcher over the state and dismiss callback. When the state is loaded with a selected
 * library, it adds a further element with a remembered dismiss action and a remembered body for
 * that library. Variant 1 restarts the screen content with the same state and callback.
 */
package app.ui4;

import app.content.actions.DispatchLambda;

import app.events2.SettingsOptionCallback;

import app.libraries.LabeledText;
import app.libraries.LoadedState;

import app.library.Library;

import app.myarea.compose.MyAreaComposableLambda;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppDimensions;

import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.Arrangement;
import app.ui.intrinsic.ArrangementSpec;
import app.ui.intrinsic.Padding;
import app.ui.intrinsic.Spacing;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.ThemeKey;

import com.google.android.gms.internal.measurement.z3_2;

import common.Unit;

import drawing.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorUtils;

import composables.ComposableLambdas;

import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    public final int variant;
    public final LabeledText state;
    public final Function1 onDismiss;

    public ScreenContent(LabeledText state, Function1 onDismiss) {
        variant = 0;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onDismiss = this.onDismiss;
        LabeledText state = this.state;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The body runs unless the low two changed bits equal 2, meaning the inputs
                    // are reported unchanged; otherwise the group is skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The modifier fills the width, then paints the theme's surface color with
                        // a rectangle shape.
                        Modifier modifier = ImageLoader.background(AlignmentCompanion.fillMaxWidth, ((AppColors) composer.consume(StoryCardStyle.localColors)).surface, ColorUtils.rectangleShape);
                        ThemeKey dimensionsKey = StoryCardStyle.localDimensions;
                        float horizontal = ((AppDimensions) composer.consume(dimensionsKey)).horizontalPadding;
                        float vertical = ((AppDimensions) composer.consume(dimensionsKey)).verticalPadding;
                        // The horizontal theme padding is used on both left and right and the
                        // vertical on both top and bottom, so the column is padded symmetrically.
                        Padding padding = new Padding(horizontal, vertical, horizontal, vertical);
                        ArrangementSpec top = Arrangement.top;
                        Spacing spacing = Arrangement.spacedBy(((AppDimensions) composer.consume(dimensionsKey)).spacing);
                        // The list content lambda is recreated only when the state instance or
                        // dismiss callback changes, or on first composition when the slot is
                        // empty.
                        boolean changedArgs = composer.changedInstance(state) | composer.changed(onDismiss);
                        Object listContent = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedArgs || listContent == empty) {
                            listContent = new DispatchLambda(6, (Object) state, (Object) onDismiss);
                            composer.updateRememberedValue(listContent);
                        }
                        Function1 content = (Function1) listContent;
                        Library library = null;
                        // Draws the column from the modifier, padding, spacing and content built
                        // above, leaving the other arguments null or false.
                        z3_2.d(modifier, null, padding, spacing, null, null, false, null, content, composer, 0, 490);
                        LoadedState loaded;
                        // Only a LoadedState carries a selected library; any other state leaves
                        // library null and takes the empty branch.
                        if (state instanceof LoadedState) {
                            loaded = (LoadedState) state;
                        } else {
                            loaded = null;
                        }
                        if (loaded != null) {
                            library = loaded.selectedLibrary;
                        }
                        // The sheet is only shown while a library is selected
                        if (library == null) {
                            // The two branches use distinct group keys, so the composer keeps its
                            // slots apart when a selection appears or disappears.
                            composer.startReplaceGroup(-279446796);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceGroup(-279446795);
                            // The dismiss action is remembered per callback and recreated only
                            // when onDismiss changes.
                            boolean changedCallback = composer.changed(onDismiss);
                            Object dismissAction = composer.rememberedValue();
                            if (changedCallback || dismissAction == empty) {
                                dismissAction = new SettingsOptionCallback(onDismiss, 8);
                                composer.updateRememberedValue(dismissAction);
                            }
                            // The body lambda is remembered under a fixed key and captures both
                            // the callback and the selected library.
                            z3_2.c((Function0) dismissAction, null, ComposableLambdas.rememberLambda(-1341681570, new MyAreaComposableLambda(18, onDismiss, library), composer), composer, 384, 2);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // Restart path: the screen is composed again with the changed flags derived
                    // from 1 through updateChangedFlags.
                    LibraryScreen.content(state, onDismiss, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Selects variant 1, the restart shape used by the default branch.
     */
    public ScreenContent(LabeledText state, Function1 onDismiss, int i) {
        variant = 1;
        this.state = state;
        this.onDismiss = onDismiss;
    }
}
