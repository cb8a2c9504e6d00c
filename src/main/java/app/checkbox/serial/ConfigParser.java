/*
 * Parses a JSON string into a Config using the app's shared Json instance.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.model.SharedSerializers;

public final class ConfigParser {
   public ConfigParser() {
   }

   public final KSerializer serializer() {
      return DisplayNodeChildDeltaUpdateSerializer.INSTANCE;
   }

   public static Config parseConfig(String content) {
      Config it;
      // Any failure, including malformed JSON, surfaces as an IllegalArgumentException that wraps
      // the original throwable.
      try {
         Json json = SharedSerializers.sharedSerializer;
         it = (Config) json.a(content, Config.Companion.serializer());
      } catch (Throwable e) {
         throw new IllegalArgumentException(e);
      }

      return it;
   }
}
