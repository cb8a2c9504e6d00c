package androidx.room

import app.action2.OpenLink
import app.podcast.ProgressEvent
import app.tracking2.AnalyticsEvent

/*
 * The kinds of the merged one-argument adapter that the app constructs and that this file can
 * hold (5: the topic chips' progress event, handed on as it is; 9: the article screen's link, as
 * the article's OpenLink action), their bodies as e_2.java holds them. Kinds 3 and 4 (the video
 * rows' events) name a class that no file declares (video.VideoEvent) and fall to the other
 * branch here, as every kind that no app code builds does; kind 0 is Room's raw-query binding.
 */
/**
 * Adapts a one-argument callback: each case casts or wraps p into an event for [A]. A may be null
 * only for the other branch, which then skips the call.
 */
class e_2(@JvmField val A: ((Any?) -> Any?)?, @JvmField val z: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (z) {
            9 -> {
                A!!.invoke(OpenLink(p as String))
                return Unit
            }
            5 -> {
                // p is passed through unwrapped; a null event throws before the delegate is reached.
                A!!.invoke(p as ProgressEvent)
                return Unit
            }
            else -> {
                // The event is passed through unwrapped.
                A?.invoke(p as AnalyticsEvent)
                return Unit
            }
        }
    }
}
