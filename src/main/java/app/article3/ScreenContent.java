/*
 * Function1 over an f0.i_2 scope that packs its fifteen values into an ArticleScreenContent and
 * passes it to f0.i_2.q as a composable lambda. Its fields match ArticleScreenContent one for one,
 * so both constructors must change together.
 */
package app.article3;

import androidx.compose.runtime.MutableIntState;
import app.feed.items.HtmlEmbed;

import java.util.List;

public final class ScreenContent implements kotlin.jvm.functions.Function1
{
    public final boolean showTitle;
    public final kotlin.jvm.functions.Function1 content;
    public final MutableIntState placeholder;
    public final androidx.compose.runtime.MutableState listState;
    public final int pageIndex;
    public final int pageCount;
    public final MutableIntState footer;
    public final HtmlEmbed article;
    public final boolean showImages;
    public final boolean showVideo;
    public final boolean darkMode;
    public final List items;
    public final MutableIntState header;
    public final f1.f1_2 actions;
    public final MutableIntState footerContent;
    
    public ScreenContent(boolean showTitle, kotlin.jvm.functions.Function1 content, MutableIntState placeholder, androidx.compose.runtime.MutableState listState, int pageIndex, int pageCount, MutableIntState footer, HtmlEmbed article, boolean showImages, boolean showVideo, boolean darkMode, List items, MutableIntState header, f1.f1_2 actions, MutableIntState footerContent)
    {
        this.showTitle = showTitle;
        this.content = content;
        this.placeholder = placeholder;
        this.listState = listState;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.footer = footer;
        this.article = article;
        this.showImages = showImages;
        this.showVideo = showVideo;
        this.darkMode = darkMode;
        this.items = items;
        this.header = header;
        this.actions = actions;
        this.footerContent = footerContent;
    }
    
    @Override
    public final Object invoke(Object o)
    {
        f0.i_2 composeScope = (f0.i_2) o;
        // Throws NullPointerException on a null scope, before anything is built.
        composeScope.getClass();
        ArticleScreenContent articleContent;
        // Several parameters share a type (four MutableIntState, several booleans), so a swapped argument
        // still compiles; keep this order matching the constructor.
        articleContent = new ArticleScreenContent(showTitle, content, placeholder, listState, pageIndex, pageCount, footer, article, showImages, showVideo, darkMode, items, header, actions, footerContent);
        // Each invoke makes a new ArticleScreenContent and lambda instance under key -2113875514
        // with tracking enabled; null and 3 are passed to f0.i_2.q as they stand.
        f0.i_2.q(composeScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2113875514, true, articleContent), 3);
        return kotlin.Unit.INSTANCE;
    }
}
