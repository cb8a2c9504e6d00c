package app.article3;

import app.feed.items.HtmlEmbed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.story.ui.StoryCardStyle;

import app.theme.AppDimensions;
import app.theme.AppShapes;

/**
 * Draws TitleText inside a box whose shape comes from StoryCardStyle.c.
 */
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
        f1.s_2 composer = (f1.s_2) o1;
        int changed = (Integer) o2;
        if(composer.S(changed & 1, (changed & 3) != 2))
        {
            boolean visible = this.isVisible;
            androidx.compose.ui.Modifier modifier = u1.o_2.b;
            // Insets are added only when isVisible is false: g for the first and third sides, f
            // for the second, 0 for the last.
            if(!visible)
            {
                composer.c0(988285758);
                ProvidableCompositionLocal key = StoryCardStyle.d;
                float g = ((AppDimensions) composer.k(key)).g;
                float g1 = ((AppDimensions) composer.k(key)).g;
                modifier = d0.c_2.x(modifier, g, ((AppDimensions) composer.k(key)).f, g1, 0);
                composer.r(false);
            }
            else
            {
                composer.c0(988659463);
                composer.r(false);
            }
            boolean aspectRatio = this.isLandscape;
            // Landscape uses 16:9, so 16 / 9 = 1.7777778; otherwise the box is square.
            float aspect = aspectRatio ? 1.7777778F : 1.0F;
            androidx.compose.ui.Modifier imageModifier = y1.g_2.b(d0.c_2.h(modifier, aspect, false), ((AppShapes) composer.k(StoryCardStyle.c)).b);
            // isLandscape is also passed on to TitleText.
            ComposeBlocks.TitleText(this.article, this.showImage, aspectRatio, imageModifier, composer, 0);
        }
        else
            composer.V();
        return kotlin.Unit.INSTANCE;
    }
}
