package app.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import px.f_2;

/**
 * Both variants set g and h to true, so $flag selects no different behaviour.
 */
public final class ConfigSetter implements Function1 {
  public static final ConfigSetter primarySetter;
  public static final ConfigSetter secondarySetter;
  public final int $flag;

  static {
    // Shared instances: callers can reuse these rather than build new setters.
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
    final f_2 builder = (f_2) config;
    switch ($flag) {
      case 0: {
        builder.g = true;
        builder.h = true;
        break;
      }
      default: {
        builder.g = true;
        builder.h = true;
      }
    }
    return Unit.INSTANCE;
  }
}
