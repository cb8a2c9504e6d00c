/*
 * Holds the arguments of one ComposeBlocks.TeaserWithImage call and replays that call when invoked
 * with a composer. The incoming mask is only type-checked; the call always passes the mask built
 * by t_2.L(385).
 */
package app.article3;

import app.entities.TopNewsStoryTeaser;

public final class ContentWrapper implements kotlin.jvm.functions.Function2
{
    public final boolean isLoading;
    public final TopNewsStoryTeaser state;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final a1.c0_2 theme;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isEnabled;
    
    public ContentWrapper(boolean isLoading, TopNewsStoryTeaser state, kotlin.jvm.functions.Function1 onRetry, boolean showHeader, boolean showFooter, boolean showDivider, a1.c0_2 theme, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, boolean isEnabled, int flags)
    {
        this.isLoading = isLoading;
        this.state = state;
        this.onRetry = onRetry;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showDivider = showDivider;
        this.theme = theme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The fixed value 385 stands in for the caller's mask, so every replay sends the same
        // changed flags no matter what the caller passes.
        int changed = app.ui3.t_2.L(385);
        ComposeBlocks.TeaserWithImage(this.isLoading, this.state, this.onRetry, this.showHeader, this.showFooter, this.showDivider, this.theme, this.onClick, this.modifier, this.isEnabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
