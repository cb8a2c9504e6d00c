/*
 * Composable content for the vertical videos screen, chosen by kind. Kind 0, from the one-argument
 * constructor, collects the view model's refreshable and uiState, derives a refreshing flag, and
 * shows an ExpandableCard whose content is a PagingContentLambda over those values. Kind 1, from
 * the two-argument constructor, renders VideoScreens.ViewModelScreen with the view model.
 */
package app.teaser;

import app.ui.SwitchedFunction0;
import app.ui.PagingContentLambda;

import com.google.android.gms.internal.measurement.f5_2;

import app.ui.intrinsic.r1_2;

import androidx.compose.runtime.State;

import app.components.ComposablesKt;
import app.videos.VideoScreenInitial;
import app.videos.VideoScreenState;
import app.videos.VideoScreenUi;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final VerticalVideosViewModel viewModel;

    public ScreenContentLambda(VerticalVideosViewModel verticalVideosViewModel, int i) {
        this.kind = 1;
        this.viewModel = verticalVideosViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // The body runs unless the low two bits of the flags are exactly 2, in which case
                // the composer may skip it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    VerticalVideosViewModel verticalVideosViewModel = this.viewModel;
                    State h = f5_2.h(verticalVideosViewModel.refreshable, null, composer, 7);
                    q9.b_2 teaserListFactory = q9.d_2.a(verticalVideosViewModel.uiState, composer);
                    // A VideoScreenUi supplies its isRefreshing value and VideoScreenInitial keeps
                    // the default of true; any other state calls dx.i_2.c() and returns null
                    // instead of Unit.
                    VideoScreenState videoScreenState = (VideoScreenState) h.getValue();
                    videoScreenState.getClass();
                    if (videoScreenState instanceof VideoScreenUi) {
                        z = ((VideoScreenUi) videoScreenState).isRefreshing;
                    } else if (!videoScreenState.equals(VideoScreenInitial.INSTANCE)) {
                        dx.i_2.c();
                        return null;
                    }
                    // remembered refresh callback, recreated when the view model changes
                    boolean i2 = composer.changedInstance(verticalVideosViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // An Empty remembered value means nothing is stored in this slot yet, so the
                    // callback is also created on first composition.
                    if (i2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchedFunction0(11, verticalVideosViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The refreshing flag and the remembered callback are the card's first two
                    // arguments; 12583296 and 120 are passed as the final int arguments.
                    ComposablesKt.ExpandableCard(z, (kotlin.jvm.functions.Function0) rememberedValue, r1_2.c, false, 0.0f, 0L, 0L, n1.i_2.d(1820586817, new PagingContentLambda(teaserListFactory, verticalVideosViewModel, h, 3), composer), composer, 12583296, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedFlags = f1.t_2.L(1);
                VideoScreens.ViewModelScreen(this.viewModel, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(VerticalVideosViewModel verticalVideosViewModel) {
        this.kind = 0;
        this.viewModel = verticalVideosViewModel;
    }
}
