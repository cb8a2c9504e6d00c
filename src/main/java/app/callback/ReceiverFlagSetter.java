/*
 * Configures a kotlinx JSON builder to skip unknown keys and to parse leniently. One shared
 * INSTANCE serves every use, since the function keeps no state.
 */
package app.callback;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

public final class ReceiverFlagSetter implements Function1 {
   public static final ReceiverFlagSetter INSTANCE = new ReceiverFlagSetter();

   public final Object invoke(Object input) {
      JsonBuilder builder = (JsonBuilder)input;
      builder.getClass();
      builder.setIgnoreUnknownKeys(true);
      builder.setLenient(true);
      return Unit.INSTANCE;
   }
}
