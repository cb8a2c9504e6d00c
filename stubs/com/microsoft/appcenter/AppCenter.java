// Stand-in for Microsoft App Center's SDK entry point (com.microsoft.appcenter:appcenter), which no
// registry here serves: it sends nothing, so its calls have nothing to do.
package com.microsoft.appcenter;

import android.app.Application;

public final class AppCenter {
  private AppCenter() {
  }

  public static void setLogLevel(int level) {
  }

  @SafeVarargs
  public static void start(Application application, String appSecret,
      Class<?>... startedServices) {
  }

  public static void setEnabled(boolean isEnabled) {
  }
}
