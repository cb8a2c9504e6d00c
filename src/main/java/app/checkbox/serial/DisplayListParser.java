/*
 * Parses a display-list event from JSON, keeps only its data payload, and wires that list to a
 * player before returning it.
 */
package app.checkbox.serial;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.model.SharedSerializers;
import app.jsbridge.ExoPlayerElement;

public final class DisplayListParser {
   public DisplayListParser() {
   }

   public final KSerializer serializer() {
      return DisplayListSerializer.INSTANCE;
   }

   public static DisplayList parseDisplayList(String content, ExoPlayerElement player) {
      DisplayList it;
      try {
         Json json = SharedSerializers.sharedSerializer;
         it = ((DisplayListEvent) json.a(content, DisplayListEvent.Companion.serializer())).data;
         // The player is held through a WeakReference, so the list does not keep it reachable.
         // Each top-level child is then bound with the list as both root and parent.
         it.player = new WeakReference<>(player);
         Iterator iterator = it.children.iterator();

         while (iterator.hasNext()) {
            ((BaseComponent) iterator.next()).bind(it, it);
         }
      } catch (Throwable e) {
         // Failures from decoding and from binding alike are rethrown as IllegalArgumentException.
         throw new IllegalArgumentException(e);
      }

      return it;
   }
}
