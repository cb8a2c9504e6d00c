/*
 * Wraps a DegreesEmbedApi in a final delegate field and fails on null through the getClass call.
 */
package app.article.page;

import app.embed.DegreesEmbedApi;

public final class ConfigHolder {
   public final DegreesEmbedApi delegate;

   public ConfigHolder(DegreesEmbedApi degreesEmbedApi) {
      degreesEmbedApi.getClass();
      this.delegate = degreesEmbedApi;
   }
}
