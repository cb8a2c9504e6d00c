package app.telemetry;

import java.util.Map;

/**
 * Receives parsed parameters. RetryingDataRequest passes its own live map, not a copy.
 */
public interface ResponseHandler
{
  void onDataReceived(Map value);
}
