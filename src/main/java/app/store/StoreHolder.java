/*
 * Keeps the api object it is given in a public final field, set once at construction.
 */
package app.store;

import app.article.api.SophoraApi;

public final class StoreHolder {
   public final SophoraApi source;

   public StoreHolder(SophoraApi source) {
      this.source = source;
   }
}
