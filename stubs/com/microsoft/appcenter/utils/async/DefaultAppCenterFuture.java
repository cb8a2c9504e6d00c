// Stand-in for App Center's future (com.microsoft.appcenter:appcenter), which no registry here
// serves: complete() stores the value once.
package com.microsoft.appcenter.utils.async;

public class DefaultAppCenterFuture<T> {
  private T value;
  private boolean done;

  public synchronized void complete(T value) {
    if (!done) {
      this.value = value;
      done = true;
    }
  }
}
