/*
 * Timer task that, when the reporter has the "pause" event enabled, queues an event
 * "PU:<periodId>:<formatted start time>" on the reporter. On every run it sets the reporter's
 * tsvReady flag, whether or not an event was added.
 */
package app.telemetry;

import java.util.TimerTask;

public final class SubminuteEventTask extends TimerTask
{
  public final DtvrSubminuteEventHandler reporter;
  public final long startTime;
  public final long periodId;

  public SubminuteEventTask(DtvrSubminuteEventHandler reporter, long startTime, long periodId)
  {
    this.reporter = reporter;
    this.startTime = startTime;
    this.periodId = periodId;
  }

  @Override
  public final void run()
  {
    if (reporter.isEventEnabled("pause"))
    {
      String milliseconds = DtvrSubminuteEventHandler.formatTimeCode(startTime);
      String event = "PU:" + periodId + ":" + milliseconds;
      reporter.logger.log('D', "AppDtvrSubminuteEventReportingHandler ::  Event Generated (" + event +")");
      reporter.events.add(event);
    }
    reporter.tsvReady = true;
  }
}
