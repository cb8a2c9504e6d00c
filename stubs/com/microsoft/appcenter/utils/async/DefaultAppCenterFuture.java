// Stand-in for App Center's future (com.microsoft.appcenter:appcenter), which no registry here
// serves: nothing reads its value, so complete() keeps none.
package com.microsoft.appcenter.utils.async;

public class DefaultAppCenterFuture<T> {
  public void complete(T value) {
  }
}
