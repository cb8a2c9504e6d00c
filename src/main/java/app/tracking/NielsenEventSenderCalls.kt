package app.tracking

import android.util.Log
import app.tracking2.AnalyticsEvent
import app.tracking2.End
import app.tracking2.LoadMetaData
import app.tracking2.PlayerEvent
import app.tracking2.PlayerPosition
import app.tracking2.Play
import app.tracking2.Stop
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/*
 * NielsenEventSender as NielsenTracker launches it (event, tracker, continuation): the branches of
 * NielsenEventSender.kt, whose bodies inline the Nielsen SDK's own
 * AppSdk methods (its internal processor and log), each replaced by the SDK's public call that does
 * the same (loadMetadata, play, setPlayheadPosition, end, stop); the status lines go to the log.
 */
/**
 * Forwards one player event to the client held by tracker. Every branch does nothing when
 * tracker.nielsenClient is null.
 */
internal class NielsenEventSender(
  private val event: AnalyticsEvent,
  private val tracker: NielsenTracker,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = send()

  suspend fun send() {
    // Smart-casts event for the when below. An event that is not a PlayerEvent throws
    // ClassCastException here.
    event as PlayerEvent
    when (event) {
      is LoadMetaData -> {
        // In org.json, putting a null value drops the key, so clip fields that are null are simply
        // left out.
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
          report("loadMetadata") { nielsenClient.loadMetadata(data) }
        }
      }
      is Play -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          val data = JSONObject()
            .put("channelName", event.channelName)
            .put("mediaURL", event.videoUrl)
          report("play") { nielsenClient.play(data) }
        }
      }
      is PlayerPosition -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          val position = event.position
          report("setPlayheadPosition") { nielsenClient.setPlayheadPosition(position.toLong()) }
        }
      }
      End -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          report("end") { nielsenClient.end() }
        }
      }
      Stop -> {
        val nielsenClient = tracker.nielsenClient
        if (nielsenClient != null) {
          report("stop") { nielsenClient.stop() }
        }
      }
    }
  }

  /** Runs one SDK call and logs it as the SDK's API log does: SUCCESS, or FAILED with the exception. */
  private inline fun report(api: String, call: () -> Unit) {
    var status = "FAILED"
    try {
      call()
      status = "SUCCESS"
    } catch (e: Exception) {
      Log.e(NielsenConstants.TAG, "$api API - EXCEPTION : ${e.message}")
    } finally {
      Log.i(NielsenConstants.TAG, "$api API - $status")
    }
  }
}
