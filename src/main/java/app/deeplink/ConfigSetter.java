/*
 * Serves as a JSON builder block: given a kotlinx.serialization JsonBuilder, it turns on tolerant
 * parsing and returns Unit. Two shared instances are created when the class loads.
 */
package app.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Both variants set ignoreUnknownKeys and isLenient to true, so $flag selects no different
 * behaviour.
 */
public final class ConfigSetter implements Function1 {
  /**
   * Created once in the static block, with $flag 0 and 1.
   */
  public static final ConfigSetter primarySetter;
  public static final ConfigSetter secondarySetter;
  public final int $flag;

  static {
    ConfigSetter configSetter = new ConfigSetter(0);
    primarySetter = configSetter;
    ConfigSetter configSetter2 = new ConfigSetter(1);
    secondarySetter = configSetter2;
  }

  public ConfigSetter(final int flag) {
    this.$flag = flag;
  }

  @Override
  public final Object invoke(final Object config) {
    final JsonBuilder builder = (JsonBuilder) config;
    switch ($flag) {
      case 0: {
        // Unknown JSON keys are skipped instead of raising SerializationException, and lenient
        // mode accepts input such as unquoted strings.
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        break;
      }
      // Any flag other than 0 lands here.
      default: {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
      }
    }
    return Unit.INSTANCE;
  }
}
