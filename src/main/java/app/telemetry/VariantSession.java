/*
 * Session whose integer variant sets its mode flags and snapshot settings, and which forwards
 * progress, timestamps and time dispatch to an optional EventReporter. Variant 0 forces primary
 * mode on and default mode off, variant 1 forces secondary mode on, and other cases defer to
 * BaseSession. In the other methods the variant 0 branch and the default branch run the same code.
 * The exception is createSnapshot, which passes true for variant 0 and the session's enabled flag
 * otherwise.
 */
package app.telemetry;

import audio.output.EventReporter;

public final class VariantSession extends BaseSession implements SessionCallback
{
  public final int variant;
  /**
   * May be null; onProgress, isListenerActive and onTimestamp check for that, while dispatchTime
   * passes it to Clock.forwardTime as it is.
   */
  public EventReporter listener;

  public VariantSession(int sessionId, int reportAfterMillis, int variant, Logger2 sessionLog,
                 AdModelData adModelData)
  {
    // Java requires the super call first, so the variant is assigned after it.
    super(sessionId, reportAfterMillis, adModelData, sessionLog);
    this.variant = variant;
  }

  @Override
  public boolean usesPrimaryMode()
  {
    // Variant 1 takes the default branch here, so its primary mode comes from BaseSession.
    switch (variant)
    {
      case 0: return true;
      default: return super.usesPrimaryMode();
    }
  }

  @Override
  public boolean usesSecondaryMode()
  {
    switch (variant)
    {
      case 1: return true;
      default: return super.usesSecondaryMode();
    }
  }

  @Override
  public boolean usesDefaultMode()
  {
    switch (variant)
    {
      case 0: return false;
      default: return super.usesDefaultMode();
    }
  }

  @Override
  public final void onProgress(int eventId, long eventTime, long elapsed)
  {
    switch (variant)
    {
      case 0:
        if (null != listener)
        {
          listener.onEvent(eventId, eventTime, elapsed);
        }
        break;
      default:
        if (null != listener)
        {
          listener.onEvent(eventId, eventTime, elapsed);
        }
        break;
    }
  }

  @Override
  public final boolean isListenerActive()
  {
    switch (variant)
    {
      case 0:
        // With no listener the session reports nothing pending.
        return (null != listener) ? listener.hasPending() : false;
      default:
        return (null != listener) ? listener.hasPending() : false;
    }
  }

  @Override
  public final void dispatchTime(long time)
  {
    switch (variant)
    {
      case 0:
        Clock.forwardTime(time, listener, dispatchTarget);
        break;
      default:
        Clock.forwardTime(time, listener, dispatchTarget);
        break;
    }
  }

  @Override
  public final void onTimestamp(long time)
  {
    switch (variant)
    {
      case 0:
        if (null != listener)
        {
          listener.flushAll(time);
        }
        break;
      default:
        if (null != listener)
        {
          listener.flushAll(time);
        }
        break;
    }
  }

  @Override
  public final void onReset()
  {
    // nothing to reset
  }

  @Override
  public final void flush()
  {
    switch (variant)
    {
      case 0:
        // Both branches only clear Clock's state; the listener is left as it is.
        Clock.cleanUp();
        break;
      default:
        Clock.cleanUp();
        break;
    }
  }

  @Override
  public final Packet createPacket()
  {
    switch (variant)
    {
      case 0:
        return new Packet();
      default:
        return new Packet();
    }
  }

  @Override
  public final RequestSnapshot createSnapshot()
  {
    switch (variant)
    {
      case 0:
        // The first argument is chunkCount times chunkSize cast to int, for example 4 chunks of
        // 2500 give 10000; duration and delay are also cast to int.
        return new RequestSnapshot((int) (chunkCount * chunkSize), (int) chunkSize, (int) duration,
            sessionName, sessionLabel, sessionType, sessionIndex, primaryLimit, secondaryLimit,
            0, (int) delay, 0, flags, logger,
            true, this);
      default:
        return new RequestSnapshot((int) (chunkCount * chunkSize), (int) chunkSize, (int) duration,
            sessionName, sessionLabel, sessionType, sessionIndex, primaryLimit, secondaryLimit,
            0, (int) delay, 0, flags, logger,
            enabled, this);
    }
  }
}
