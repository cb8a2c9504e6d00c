/*
 * Forwards one player analytics event to the tracker's nielsenClient, with one branch each for
 * LoadMetaData, Play, PlayerPosition, End and Stop. Each branch reads tracker.nielsenClient again
 * and does nothing when it is null. Each branch starts with a failed outcome and switches to
 * success only when the Boolean call on the client's B returns true. In a finally block, each
 * branch passes that outcome to J. Stop can set B to null, and later events then depend on how
 * their branch handles a null B.
 */
package app.tracking

import app.tracking2.AnalyticsEvent
import app.tracking2.End
import app.tracking2.LoadMetaData
import app.tracking2.PlayerEvent
import app.tracking2.PlayerPosition
import app.tracking2.Play
import app.tracking2.Stop
import org.json.JSONObject
import app.telemetry.g_2

internal class NielsenEventSender(private val event: AnalyticsEvent, private val tracker: NielsenTracker) {

  suspend fun send() {
    // This cast sits outside every try, so a non-PlayerEvent makes send throw ClassCastException
    // to its caller. Otherwise it smart-casts event for the when below.
    event as PlayerEvent
    when (event) {
      is LoadMetaData -> {
        // With org.json, a null value removes the key, so null clip fields are left out of the
        // JSON instead of being written as null.
        val data = JSONObject()
          .put("type", event.clipData.type)
          .put("assetid", event.clipData.assetid)
          .put("program", event.clipData.program)
          .put("title", event.clipData.title)
          .put("length", event.clipData.length)
          .put("nol_c0", event.clipData.nolC0)
          .put("nol_c2", event.clipData.nolC2)
          .put("nol_c5", event.clipData.nolC5)
          .put("nol_c7", event.clipData.nolC7)
          .put("nol_c9", event.clipData.nolC9)
          .put("nol_c10", event.clipData.nolC10)
          .put("nol_c12", event.clipData.nolC12)
          .put("nol_c16", event.clipData.nolC16)
          .put("nol_c18", event.clipData.nolC18)
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          var status = "FAILED"
          try {
            // If every clip field was null, the object is empty and null is passed on instead of
            // "{}".
            val params = if (data.length() > 0) data.toString() else null
            (nielsenClient.B as g_2).m?.b("loadMetadata", params)
            // A non-null cast here throws on a null B. The catch then records that as an exception
            // and keeps the status FAILED.
            status = if (!(nielsenClient.B as g_2).t(params)) "FAILED" else "SUCCESS"
          } catch (e: Exception) {
            nielsenClient.J('E', "loadMetadata API - EXCEPTION : %s ", e.message)
          } finally {
            nielsenClient.J('I', "loadMetadata API - %s ", status)
          }
        }
      }
      is Play -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          val data = JSONObject()
            .put("channelName", event.channelName)
            .put("mediaURL", event.videoUrl)
          var status = "FAILED"
          try {
            val params = if (data.length() > 0) data.toString() else null
            (nielsenClient.B as g_2).m?.b("play", params)
            status = if (!(nielsenClient.B as g_2).w(params)) "FAILED" else "SUCCESS"
          } catch (e: Exception) {
            nielsenClient.J('E', "Nielsen AppSDK: play API - EXCEPTION : %s ", e.message)
          } finally {
            nielsenClient.J('I', "Nielsen AppSDK: play API - %s ", status)
          }
        }
      }
      is PlayerPosition -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          val position = event.position
          val tag = "setPlayheadPosition"
          var status = "FAILED"
          try {
            // This cast is nullable, unlike in Play and LoadMetaData. A null B is reported through
            // rh.b_2 instead of throwing.
            val sdk = nielsenClient.B as g_2?
            if (sdk == null) {
              rh.b_2.J('E', "setPlayheadPosition API - Failed initialization")
            } else {
              sdk.m?.b(tag, position.toString())
              // B is read and cast again here, after the null check on sdk.
              status = if (!(nielsenClient.B as g_2).v(position)) "FAILED" else "SUCCESS"
            }
          } catch (e: Exception) {
            nielsenClient.J('E', "setPlayheadPosition API - EXCEPTION : %s ", e.message)
          } finally {
            nielsenClient.J('I', "setPlayheadPosition API. %s", status)
          }
        }
      }
      End -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          var ended = false
          try {
            val nielsen = nielsenClient.B as g_2?
            if (nielsen == null) {
              rh.b_2.J('E', "end API - Failed initialization")
            } else {
              // End and Stop pass an empty string here, where the other events pass JSON or a
              // position.
              nielsen.m?.b("end", "")
              ended = (nielsenClient.B as g_2).f()
            }
          } catch (e: Exception) {
            nielsenClient.J('E', "end API - EXCEPTION : %s ", e.message)
          } finally {
            nielsenClient.J('I', "end API. %s", if (!ended) "FAILED" else "SUCCESS")
          }
        }
      }
      Stop -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          // This block runs before the try. An exception from i or m?.b here leaves send without
          // the final status call.
          val sdk = nielsenClient.B as g_2?
          if (sdk != null) {
            sdk.i('I', "stop")
            (nielsenClient.B as g_2).m?.b("stop", "")
          }
          var killed = false
          var stopped = false
          try {
            val nielsen = nielsenClient.B as g_2?
            if (nielsen == null) {
              rh.b_2.J('E', "stop API - Failed initialization")
            } else {
              // Both parts of the pair are cast to Boolean, and a non-Boolean value throws into
              // the catch. Because killed is read before first is checked, the pair (false, true)
              // gives "FAILED - KILLED" and B is kept.
              val pair = nielsen.g()
              if (pair != null) {
                val first = pair.first as Boolean
                killed = pair.second as Boolean
                if (first) {
                  // the SDK instance is dropped once it reports itself as killed
                  if (killed) {
                    // After this, PlayerPosition, End and Stop take their "Failed initialization"
                    // path. Play and LoadMetaData throw in their non-null cast instead.
                    nielsenClient.B = null
                  }
                  stopped = true
                }
              }
            }
          } catch (e: Exception) {
            nielsenClient.J('E', "stop API - EXCEPTION : %s ", e.message)
          } finally {
            // The pair (true, true) gives "SUCCESS - KILLED". A null pair gives just "FAILED".
            nielsenClient.J('I', "stop API. %s", (if (stopped) "SUCCESS" else "FAILED") + if (killed) " - KILLED" else "")
          }
        }
      }
    }
  }
}
