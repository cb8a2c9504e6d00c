// Stand-in for Microsoft App Center's SDK entry point (com.microsoft.appcenter:appcenter), which no
// registry here serves: it keeps the started services and the enabled flag and sends nothing.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppCenter {
  private static final List<Class<?>> services = new ArrayList<>();
  private static boolean enabled;
  private static int logLevel;

  private AppCenter() {
  }

  public static void setLogLevel(int level) {
    logLevel = level;
  }

  public static int getLogLevel() {
    return logLevel;
  }

  @SafeVarargs
  public static synchronized void start(Application application, String appSecret,
      Class<?>... startedServices) {
    for (Class<?> service : startedServices) {
      if (!services.contains(service)) {
        services.add(service);
      }
    }
    enabled = true;
  }

  public static synchronized void setEnabled(boolean isEnabled) {
    enabled = isEnabled;
  }

  public static synchronized boolean isEnabled() {
    return enabled;
  }

  public static synchronized List<Class<?>> getStartedServices() {
    return Arrays.asList(services.toArray(new Class<?>[0]));
  }
}
