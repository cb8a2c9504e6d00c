/*
 * Holds a response parameter map together with the handler it belongs to, for the response cache.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

public final class CachedResponse
{
  public final Map parameters;
  public final ResponseHandler handler;

  public CachedResponse(HashMap parameters, ResponseHandler handler) {
    this.parameters = parameters;
    this.handler = handler;
  }
}
