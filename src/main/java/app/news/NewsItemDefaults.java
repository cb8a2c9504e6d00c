/*
 * Holds one ArticleData, built once at class initialization from fixed German strings, two article
 * blocks, an empty list and the default tracking referrer.
 */
package app.news;

import app.action2.ArticleData;

import kotlin.collections.CollectionsKt;

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer;

import fg.DateFormatter;

import gallery.ArticleBlock;

import sq.ArticleBlocks;

import java.util.Date;

public abstract class NewsItemDefaults {
   public static final ArticleData DEFAULT_ITEM;

   static {
      // new Date() runs once, when the class initializes. Every reader therefore sees that same
      // moment, not the time of access.
      DEFAULT_ITEM = new ArticleData(
         false,
         null,
         null,
         "123",
         "345",
         "Warum ein Knick im  Gehweg für Ärger sorgt",
         "EU-Agrarsubventionen",
         "Der größte Posten im EU-Haushalt sind mit 450 Milliarden Euro die Agrarsubventionen.",
         new Date(),
         null,
         false,
         Boolean.FALSE,
         DateFormatter.listOf(new ArticleBlock[]{ArticleBlocks.FIRST_BLOCK, ArticleBlocks.SECOND_BLOCK}),
         null,
         "https://www.news.example",
         null,
         CollectionsKt.emptyList(),
         TrackingEventReferrer.Default.INSTANCE,
         null,
         null,
         null
      );
   }
}
