/*
 * Holds one article detail source, fixed when the holder is constructed.
 */
package app.content;

import app.article.ArticleDetailSource;

public final class ContentHolder {
    public final ArticleDetailSource source;

    public ContentHolder(ArticleDetailSource source) {
        this.source = source;
    }
}
