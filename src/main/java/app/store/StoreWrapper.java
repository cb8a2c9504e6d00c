/*
 * Keeps the ArticleDetailApi it is given in a public final field, fixed at construction.
 */
package app.store;

import app.article.api.ArticleDetailApi;

public final class StoreWrapper {
   public final ArticleDetailApi source;

   public StoreWrapper(ArticleDetailApi source) {
      this.source = source;
   }
}
