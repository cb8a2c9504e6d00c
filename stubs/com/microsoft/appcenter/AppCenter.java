// Stand-in for Microsoft App Center's SDK entry point (com.microsoft.appcenter:appcenter), which no
// registry here serves: it keeps the started services and the enabled flag and sends nothing.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.ArrayList;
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
}
