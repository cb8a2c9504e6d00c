package com.google.android.gms.internal.measurement

import app.net2.HttpResponse
import java.io.IOException
import java.lang.ref.WeakReference
import json.convertJsonValue
import org.json.JSONTokener
import kotlin.reflect.KProperty

/**
 * Helpers under the names that the callers use. c0 makes a property delegate that holds its value
 * weakly, so the holder does not keep a player, view or session alive; onChange runs after each
 * write. The mask marks the arguments left at their defaults.
 */
object z3_2 {
    class WeakValue(value: Any?, private val onChange: (() -> Unit)?) {
        private var reference = WeakReference(value)

        @Suppress("UNCHECKED_CAST")
        operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get() as T?

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            reference = WeakReference(value)
            onChange?.invoke()
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c0(value: Any? = null, unused: Any? = null, onChange: (() -> Unit)? = null, mask: Int = 0): WeakValue =
        WeakValue(if (mask and 1 != 0) null else value, if (mask and 4 != 0) null else onChange)

    /** Fails unless [status] is a success (2xx) status of the push backend. */
    @JvmStatic
    fun G(status: Int) {
        if (status !in 200..299) throw IOException("push backend answered $status")
    }

    /** The JSON body of a successful push backend [response], as plain lists and maps. */
    @JvmStatic
    fun K(response: HttpResponse): Any? {
        G(response.statusCode)
        return convertJsonValue(JSONTokener(response.body).nextValue())
    }

    /** The app's streams of an API teaser's streams. */
    @JvmStatic
    fun Y(streams: de.norrazo.functionality.common.data.model.ApiStreams): de.norrazo.functionality.common.entities.Streams =
        de.norrazo.functionality.common.entities.Streams(streams.adaptiveStreaming, streams.h264m, streams.h264s, streams.h264xl)
}
