/*
 * Builds the modifier for the article's image block and passes it, with the article and two flags,
 * to ComposeBlocks.TitleText. When isVisible is false the modifier first gets dimension values
 * from StoryCardStyle. isLandscape then picks the aspect ratio, and a shape from the same style is
 * applied last.
 */
package app.article3;

import app.feed.items.HtmlEmbed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.story.ui.StoryCardStyle;

import app.theme.AppDimensions;
import app.theme.AppShapes;

public final class ImageContent implements kotlin.jvm.functions.Function2
{
    public final HtmlEmbed article;
    public final boolean showImage;
    public final boolean isLandscape;
    public final boolean isVisible;
    
    public ImageContent(HtmlEmbed article, boolean showImage, boolean isLandscape, boolean isVisible)
    {
        this.article = article;
        this.showImage = showImage;
        this.isLandscape = isLandscape;
        this.isVisible = isVisible;
    }
    
    @Override
    public final Object invoke(Object o1, Object o2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Skipped only when changed & 3 is exactly 2; a mask of 3 still runs the body because bit
        // 1 is set.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1))
        {
            boolean visible = this.isVisible;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            if(!visible)
            {
                composer.startReplaceGroup(988285758);
                ProvidableCompositionLocal key = StoryCardStyle.d;
                float g = ((AppDimensions) composer.consume(key)).g;
                float g1 = ((AppDimensions) composer.consume(key)).g;
                // The g dimension is passed first and third, f second and 0 last.
                modifier = d0.c_2.x(modifier, g, ((AppDimensions) composer.consume(key)).f, g1, 0);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(988659463);
                composer.endReplaceGroup();
            }
            boolean aspectRatio = this.isLandscape;
            // 1.7777778 is 16 divided by 9; when false the ratio is 1.0. The same flag also
            // reaches TitleText as its third argument.
            float aspect = aspectRatio ? 1.7777778F : 1.0F;
            androidx.compose.ui.Modifier imageModifier = y1.g_2.b(d0.c_2.h(modifier, aspect, false), ((AppShapes) composer.consume(StoryCardStyle.c)).b);
            ComposeBlocks.TitleText(this.article, this.showImage, aspectRatio, imageModifier, composer, 0);
        }
        else
            composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
