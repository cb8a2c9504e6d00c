// Stand-in for App Center's crash-reporting service class (com.microsoft.appcenter:appcenter-crashes),
// which no registry here serves; AppCenter.start takes it as the service to start.
package com.microsoft.appcenter.crashes;

public final class Crashes {
  private Crashes() {
  }
}
