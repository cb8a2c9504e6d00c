/*
 * Packs the arguments of one of three composable calls into a single Function2 so the call can be
 * replayed later with a Composer: button content, a titled story section, or a video player. Each
 * constructor fixes kind and stores its call's objects in the shared primary, secondary and
 * tertiary slots, along with two flags, a modifier and the changed value. invoke switches on kind,
 * casts the slots back to that call's types and forwards them with flags derived from changed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.article3.ComposeBlocks;
import app.entities.TopNewsStoryTeaser;
import app.events2.ArticleTeaserUi;
import app.playback4.ScrollState;
import button.ButtonState;
import video.VideoItem;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 is the button, 1 the story section, and any other value the
     * video player. Only the constructors set it, to 0, 1 or 2.
     */
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The type held in primary, secondary and tertiary depends on kind. A slot written under one
     * kind and read under another would throw ClassCastException at the cast in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;

    public ComposeLambda(TopNewsStoryTeaser story, boolean z, boolean z2, SectionContent sectionContent, kotlin.jvm.functions.Function1 function, androidx.compose.ui.Modifier modifier2, int i) {
        this.kind = 1;
        this.primary = story;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondary = sectionContent;
        this.tertiary = function;
        this.modifier = modifier2;
        this.changed = i;
    }

    /**
     * Here the first flag comes before the modifier and the second flag after it, which is the
     * order renderVideoPlayer receives them in the default branch.
     */
    public ComposeLambda(VideoItem videoItem, kotlin.jvm.functions.Function0 action, ScrollState scrollState, boolean z, androidx.compose.ui.Modifier modifier2, boolean z2, int i) {
        this.kind = 2;
        this.primary = videoItem;
        this.secondary = action;
        this.tertiary = scrollState;
        this.firstFlag = z;
        this.modifier = modifier2;
        this.secondFlag = z2;
        this.changed = i;
    }

    public ComposeLambda(androidx.compose.ui.Modifier modifier2, boolean z, boolean z2, ButtonParams buttonParams, ButtonState buttonState, androidx.compose.ui.graphics.Shape graphicsLayer, int i) {
        this.kind = 0;
        this.modifier = modifier2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.primary = buttonParams;
        this.secondary = buttonState;
        this.tertiary = graphicsLayer;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ButtonParams param = (ButtonParams) this.primary;
                    ButtonState effectTrigger = (ButtonState) this.secondary;
                    androidx.compose.ui.graphics.Shape graphicsLayer = (androidx.compose.ui.graphics.Shape) this.tertiary;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The second argument is unboxed and its int value is discarded. The flags
                    // instead come from the stored changed value with bit 0 forced on, passed
                    // through f1.t_2.L, and every branch repeats this step.
                    int flags = f1.t_2.L(this.changed | 1);
                    ButtonContent.render(this.modifier, this.firstFlag, this.secondFlag, param, effectTrigger, graphicsLayer, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    TopNewsStoryTeaser story = (TopNewsStoryTeaser) this.primary;
                    SectionContent colors = (SectionContent) this.secondary;
                    kotlin.jvm.functions.Function1 abTestConfig = (kotlin.jvm.functions.Function1) this.tertiary;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int flags = f1.t_2.L(this.changed | 1);
                    // The argument order differs from the button branch: here the story comes
                    // first, then both flags, the section content and the function, with the
                    // modifier last before the composer.
                    ComposeBlocks.showTitledSection(story, this.firstFlag, this.secondFlag, colors, abTestConfig, this.modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    VideoItem video = (VideoItem) this.primary;
                    kotlin.jvm.functions.Function0 statusRegion = (kotlin.jvm.functions.Function0) this.secondary;
                    ScrollState privacyUrl = (ScrollState) this.tertiary;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int flags = f1.t_2.L(this.changed | 1);
                    ArticleTeaserUi.renderVideoPlayer(video, statusRegion, privacyUrl, this.firstFlag, this.modifier, this.secondFlag, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
