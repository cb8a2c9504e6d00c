/*
 * Holds an ArticleCommentsApi; getClass() in the constructor throws NullPointerException for a
 * null argument.
 */
package app.holder;

import comments.ArticleCommentsApi;

public final class ConfigHolder {
    public final ArticleCommentsApi config;

    public ConfigHolder(ArticleCommentsApi articleCommentsApi) {
        articleCommentsApi.getClass();
        this.config = articleCommentsApi;
    }
}
