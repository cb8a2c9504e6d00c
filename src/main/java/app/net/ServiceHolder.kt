/*
 * Bundles several unrelated holders in one class: each constructor fixes kind and fills the
 * untyped slots first, second and third, and every method casts those slots back to the types its
 * matching constructor stored, so a method works only on a holder built by that constructor and
 * otherwise fails at the cast. The roles include an upload job scheduler keyed by an Adler-32
 * checksum, a paging load-state tracker that merges source and remote states and notifies
 * listeners, a per-thread value store, a link classifier, an HTTPS GET client, a lookahead line
 * reader and styled-attribute resource loaders. Slots are mutated in place, and only some methods
 * guard them with a lock or mutex.
 */
package app.net

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.PersistableBundle
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.State
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.f5_2
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection
import navigation.event.WhitelistedDomains as DomainWhitelist
import model.ExternalLink
import model.InternalLink
import model.LinkCategory
import model.WhitelistedLink
import holders.SourceHolder as WhitelistRepository
import androidx.paging.LoadState
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn

/**
 * Holder of up to three values whose meaning depends on [kind].
 */
class ServiceHolder {
    /**
     * Set once by every constructor; toString uses it to choose a format for kinds 7 and 13, and
     * nothing else reads it.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Kinds 12, 17, 21, 22, 25 and 26 prefill chosen slots, and every other kind falls into the
     * default branch, which fills all three slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                // The codec set is what removeCodec and resetLoudnessController keep in step with
                // the controller later stored in third.
                first = HashSet<MediaCodec>()
                second = j7.i_2.z
            }
            17 -> {
                third = li.b_2(2)
            }
            21 -> {
                // Weak maps let their keys be collected once nothing else refers to them, and the
                // entries then disappear.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            22 -> {
                // first holds the map snapshot read by getCurrentValue, and second is a plain
                // object that setCurrentValue locks on when it writes.
                first = AtomicReference(n1.i_2.b)
                second = Any()
            }
            25 -> {
                // A copy-on-write list lets updateLoadStates iterate listeners while others are
                // added or removed, without a ConcurrentModificationException.
                first = CopyOnWriteArrayList<(androidx.paging.CombinedLoadStates) -> Unit>()
                // The flow starts at null, so the first updateLoadStates call treats every current
                // state as NotLoading.
                val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
                second = state
                third = vw.w0_2(state)
            }
            26 -> {
                // One NotLoading value seeds all three load types that setState, getStateForType
                // and snapshot address.
                val notLoading = androidx.paging.LoadState.NotLoading.c
                first = notLoading
                second = notLoading
                third = notLoading
            }
            else -> {
                first = s.s_2(16)
                second = s.i0_2()
                third = li.b_2(2)
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 3: second is the JSON pattern that classify tests, and third is the alternate path
     * pattern that resolveLink rewrites into the second form before classifying.
     */
    constructor(repository: WhitelistRepository) {
        this.kind = 3
        first = repository
        second = Regex("^https://(www\\.)?news\\.example/api4/.+\\.json$")
        third = Regex("^https://(www\\.)?news\\.example/api2u/.+\\.json$")
    }

    constructor(owner: kotlin.jvm.internal.o_2, descriptor: fv.d_2, callable: jt.a_2, list: ArrayList<*>) {
        this.kind = 29
        first = owner
        second = descriptor
        third = callable
    }

    constructor(first: bv.e_2, second: lu.c_2) {
        this.kind = 19
        this.first = first
        this.second = second
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 4: drop(1) discards the first value the mapped upstream emits, so the resulting state
     * holds initial until a later emission replaces it.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: hq.e_2, transform: (Any?) -> Any?) {
        this.kind = 4
        first = scope
        val trigger = vw.m_2.b(1, 0, null, 6)
        trigger.e(false)
        second = trigger
        val mapped = vw.m_2.y(trigger, an.f_2(null, transform, 3))
        val operator = br.i0_2(3, null, 2)
        third = ak.b_2(mapped, operator, 12).drop(1).stateIn(scope, started, initial)
    }

    /**
     * Kind 7 stores action in third and the MIME type in second, which is the order toString reads
     * them back in.
     */
    constructor(uri: Uri?, action: String?, mimeType: String?) {
        this.kind = 7
        first = uri
        third = action
        second = mimeType
    }

    /**
     * Kind 8: post hands runnables to the wrapper in first, and second is a Handler bound to the
     * main looper.
     */
    constructor(service: ExecutorService) {
        this.kind = 8
        second = Handler(Looper.getMainLooper())
        third = de.l2_2(2, this)
        first = gb.g_2(service)
    }

    /**
     * Kind 2: fetchResponse appends the parameters in first to the base URL in third, and sends
     * the headers gathered in second by putHeader.
     */
    constructor(baseUrl: String, queryParams: HashMap<*, *>) {
        this.kind = 2
        third = baseUrl
        first = queryParams
        second = HashMap<String, String>()
    }

    constructor(view: View) {
        this.kind = 11
        first = view
        // LazyThreadSafetyMode.NONE adds no synchronisation, so the first access must not race
        // with another thread.
        second = lazy(LazyThreadSafetyMode.NONE, c3.b_2(3, this))
        third = o8.b_2(view)
    }

    constructor(factory: w7.r_2) {
        this.kind = 24
        first = factory
    }

    constructor(context: Context, attrs: TypedArray) {
        this.kind = 23
        first = context
        second = attrs
    }

    /**
     * Kind 14 fills third from h0.a_2 before storing the context and location manager.
     */
    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 14
        third = h0.a_2()
        first = context
        second = locationManager
    }

    constructor(source: o.m2_2) {
        this.kind = 27
        first = source
        second = bx.g_2.a()
    }

    constructor(context: Context) {
        this.kind = 15
        // Keeps the application context rather than the one passed in, so this holder does not
        // retain the caller's context.
        first = context.applicationContext
        second = yb.e_2.o
        third = kb.h_2()
    }

    constructor(className: String) {
        this.kind = 13
        // Both first and second start at the same node; toString begins its walk at that node's B
        // link.
        val head = jf.f_2(0, false)
        first = head
        second = head
        third = className
    }

    constructor(state: i3.e0_2, parent: ServiceHolder?) {
        this.kind = 20
        first = state
        second = parent
        // Records the state's value at construction so hasChanged can compare it by identity.
        third = state.value
    }

    /**
     * Leaves all three slots null for the caller to fill.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 0: lines queued in second are served before the reader in first is used, and third
     * holds the lookahead line.
     */
    constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
        this.kind = 0
        second = pending
        first = reader
    }

    constructor(player: h9.e_2, session: android.support.v4.media.session.r_2?) {
        this.kind = 1
        third = player
        first = session
    }

    fun startJob() {
        sw.a0_2.x(first as kotlinx.coroutines.CoroutineScope, null, null, a1.h4_2(this, null, 14), 3)
    }

    fun removeCodec(codec: MediaCodec) {
        // Only a codec that is still tracked is removed from the controller, so a codec already
        // dropped by resetLoudnessController is ignored, and a null controller leaves nothing more
        // to do.
        val removed = (first as java.util.HashSet<MediaCodec>).remove(codec)
        if (!removed) return
        val controller = (third as android.media.LoudnessCodecController?)
        controller?.removeMediaCodec(codec)
    }

    /**
     * The transport context supplies the backend name, priority and optional extras; first must be
     * a Context, second the store that is queried for the next request time, and third the delay
     * and constraint config.
     */
    fun schedule(transportContext: kc.i_2, attemptNumber: Int, force: Boolean) {
        val config = third as qc.a_2
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is a checksum of the package, backend, priority and extras.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.c
        checksum.update(buffer.putInt(uc.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        // The same package, backend, priority and extras always give the same id, and the Int
        // conversion keeps the low 32 bits, so the id may be negative. Scheduling with an id that
        // is already in use replaces that job.
        val jobId = checksum.value.toInt()
        // Unless forced, a pending job with the same id and an attempt number at least as high
        // wins: pending 2 against new 1 returns, while pending 1 against new 2 breaks out and
        // reschedules. A bundle without the key reads as 0.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        f5_2.n("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        // No row for this backend and priority gives a next call time of 0.
        val cursor = (second as rc.h_2).b()
            .rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, uc.a_2.a(priority).toString())
            )
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            // The cursor closes even if reading the column throws.
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay comes from the config using priority, next call time and attempt number, and
        // the same call is repeated for the log message.
        builder.setMinimumLatency(config.a(priority, nextCallTime, attemptNumber))
        val flags = (config.b.get(priority) as qc.b_2).c
        // The unmetered flag selects one network requirement, and every other case gets the other
        // one, so every job sets a network requirement.
        if (flags.contains(qc.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(qc.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(qc.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The attempt number stored here is what the pending-job check at the top of this method
        // reads back.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", uc.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val tag = "TRuntime." + "JobInfoScheduler"
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    transportContext, jobId, config.a(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    fun setCurrentValue(value: Any?) {
        // When the id equals n1.l.a, the value goes in third without taking the lock; every other
        // id is written under the lock held in second.
        val threadId = n1.i_2.b()
        if (threadId == n1.l.a) {
            third = value
            return
        }
        synchronized(second as Any) {
            val map = (first as AtomicReference<n1.k_2>).get()
            // A non-negative index means this id already has an entry, so it is overwritten in
            // place; otherwise the map returned by map.b replaces the snapshot in first.
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            (first as AtomicReference<n1.k_2>).set(map.b(threadId, value))
        }
    }

    fun copyFrom(states: androidx.paging.LoadStates) {
        // Copies the refresh, prepend and append states into first, second and third, the order
        // that setState and getStateForType use.
        first = states.a
        third = states.c
        second = states.b
    }

    fun updateLoadStates(source: androidx.paging.LoadStates, remote: androidx.paging.LoadStates?) {
        val state = second as kotlinx.coroutines.flow.StateFlow<Any?>
        var previous: Any?
        var combined: androidx.paging.CombinedLoadStates
        // Each pass rebuilds the merged states from a fresh read and repeats while
        // state.c(previous, combined) returns false. A result equal to the current value returns
        // early, before any listener runs.
        do {
            previous = state.value
            val current = previous as androidx.paging.CombinedLoadStates?
            val notLoading: LoadState = androidx.paging.LoadState.NotLoading.c
            val sourceRefresh = source.a
            // Refresh passes the source refresh as both the source-refresh and the source
            // argument, while prepend and append are also judged against the source refresh.
            val refresh = resolveState(current?.a ?: notLoading, sourceRefresh, sourceRefresh, remote?.a)
            val prepend = resolveState(current?.b ?: notLoading, sourceRefresh, source.b, remote?.b)
            val append = resolveState(current?.c ?: notLoading, sourceRefresh, source.c, remote?.c)
            combined = androidx.paging.CombinedLoadStates(refresh, prepend, append, source, remote)
            if (current == combined) {
                return
            }
        } while (!state.c(previous, combined))
        // Listeners run only after the loop ends with a new value, on the calling thread.
        for (listener in first as CopyOnWriteArrayList<(androidx.paging.CombinedLoadStates) -> Unit>) {
            listener.invoke(combined)
        }
    }

    fun setState(loadType: androidx.paging.LoadType, state: LoadState) {
        // Ordinals follow LoadType's declaration order of refresh, prepend and append, which map
        // onto first, second and third.
        when (loadType.ordinal) {
            0 -> first = state
            1 -> second = state
            2 -> third = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun resetLoudnessController(audioSessionId: Int) {
        // The old controller is closed before the new one is created, and third is null while that
        // happens.
        val old = (third as android.media.LoudnessCodecController?)
        if (old != null) {
            old.close()
            third = null
        }
        val controller = f3.f_2.a(audioSessionId, j7.h_2(this))
        third = controller
        // Every tracked codec is offered to the new controller, and any it rejects is dropped from
        // the set, so the set holds only codecs the controller accepted.
        val iter = (first as java.util.HashSet<MediaCodec>).iterator()
        while (iter.hasNext()) {
            val codec = iter.next()
            val added = controller.addMediaCodec(codec)
            if (!added) iter.remove()
        }
    }

    fun setBackendName(name: String?) {
        // A null name leaves third unchanged and passes a message to dx.i_2.g.
        if (name != null) {
            third = name
            return
        }
        dx.i_2.g("Null backendName")
    }

    fun snapshot(): androidx.paging.LoadStates {
        return androidx.paging.LoadStates(first as LoadState, second as LoadState, third as LoadState)
    }

    suspend fun replaceJob(job: kotlinx.coroutines.Job): Boolean {
        // The mutex in second serialises replaceJob and clearJob, so third names the job installed
        // last. The result is always true.
        val mutex = second as bx.f_2
        mutex.lock(null)
        try {
            // Cancel the running job and wait for it before installing the new one.
            val previous = third as kotlinx.coroutines.Job?
            previous?.b()
            previous?.d(p9.r2_2(first as o.m2_2))
            if (previous != null) {
                previous.u()
            }
            third = job
        } finally {
            mutex.unlock(null)
        }
        return true
    }

    fun createComponent(): kb.q_2 {
        val context = first as Context
        val defaults = second as yb.e_2
        val options = third as kb.h_2
        // The defaults are copied field by field with only the last one replaced by extras built
        // from options, so the stored defaults are never changed.
        val extras = kb.i_2(a.a_2.I0(options.a))
        val requestDefaults = yb.e_2(
            defaults.a, defaults.b, defaults.c, defaults.d, defaults.e, defaults.f, defaults.g,
            defaults.h, defaults.i, defaults.j, defaults.k, defaults.l, defaults.m, extras
        )
        // The caches and call factory are lazy, so none is created until first use; the registry
        // gets five empty lists.
        val memoryCache = lazy(kb.l(0))
        val diskCache = lazy(ix.h_2(7, this))
        val callFactory = lazy(kb.l(1))
        val empty = emptyList<Nothing>()
        val registry = kb.d_2(empty, empty, empty, empty, empty)
        return kb.q_2(kb.o_2(context, requestDefaults, memoryCache, diskCache, callFactory, registry))
    }

    fun buildTransportContext(): kc.i_2 {
        // Every missing property is collected before failing: with both null the message ends in "
        // backendName priority". The extras in first may be null.
        var missing = if (third as String? == null) " backendName" else ""
        if (second as hc.d_2? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return kc.i_2(third as String, first as ByteArray?, second as hc.d_2)
        }
        throw IllegalStateException("Missing required properties:" + missing)
    }

    suspend fun classify(url: String): LinkCategory {
        // URI.create throws IllegalArgumentException for a malformed string. A URI without a host,
        // such as a relative one, is always external.
        val uri = URI.create(url)
        val host = uri.host ?: return LinkCategory.External
        // The JSON pattern is matched against the whole URI string, and the host whitelist lookup
        // runs only when it does not match.
        if ((second as Regex).matches(uri.toString())) {
            return LinkCategory.InternalJson
        }
        if (isWhitelisted(host)) {
            return LinkCategory.WhitelistedDomain
        }
        return LinkCategory.External
    }

    fun applyAudioStream() {
        // Without a session nothing happens; otherwise playback is routed to local with the
        // player's legacy stream type, and second is cleared.
        val raw = (first as android.support.v4.media.session.r_2?)
        if (raw != null) {
            val wrapper2 = (third as h9.e_2)
            val stream = wrapper2.m.D
            val compat = (raw.A as android.support.v4.media.session.n_2)
            val builder = android.media.AudioAttributes.Builder()
            builder.setLegacyStreamType(stream)
            val attrs = builder.build()
            compat.a.setPlaybackToLocal(attrs)
            second = null
        }
    }

    @Throws(IOException::class)
    fun fetchResponse(): av.e_2 {
        dg.e_2.b()
        // The URL is rebuilt from third and first on every call, so parameter changes between
        // calls take effect.
        val urlString = buildQueryUrl(third as String, (first as java.util.HashMap<String, String?>))
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "GET Request URL: $urlString", null)
        }
        val urlObj = URL(urlString)
        val connection = urlObj.openConnection() as HttpsURLConnection
        var stream: java.io.InputStream? = null
        var body: String? = null
        var statusCode = 0
        try {
            // Both timeouts are in milliseconds, so connecting and each read may wait ten seconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            val headers = (second as HashMap<String, String>)
            for ((k, v) in headers) {
                connection.addRequestProperty(k, v)
            }
            connection.connect()
            statusCode = connection.responseCode
            // An error status makes inputStream throw, so such responses surface as an IOException
            // rather than as a result with that status code.
            stream = connection.inputStream
            if (stream != null) {
                val reader3 = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in chunks of 8192 characters until end of stream, and it stays
                // null if there is no stream.
                val buffer = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val read = reader3.read(buffer)
                    if (read == -1) break
                    sb.append(buffer, 0, read)
                }
                body = sb.toString()
            }
        } finally {
            // The stream is closed and the connection disconnected even when connecting or reading
            // throws.
            stream?.close()
            connection.disconnect()
        }
        return av.e_2(statusCode, body)
    }

    fun post(runnable: Runnable) {
        (first as gb.g_2).execute(runnable)
    }

    fun getStateForType(loadType: androidx.paging.LoadType): LoadState {
        return when (loadType.ordinal) {
            0 -> first as LoadState
            1 -> second as LoadState
            2 -> third as LoadState
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getCurrentValue(): Any? {
        val threadId = n1.i_2.b()
        // Reads take no lock; an id with no entry in the snapshot gives null.
        if (threadId == n1.l.a) {
            return third
        }
        val map = (first as AtomicReference<n1.k_2>).get()
        val index = map.a(threadId)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    fun loadColorStateList(index: Int): ColorStateList? {
        val typedArray = second as TypedArray
        // A resource id is resolved through xt.d0_2.E with the context. An inline value, a zero id
        // or a null result falls back to the TypedArray.
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val list = xt.d0_2.E(first as Context, resId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getLocales(): l3.b_2 {
        val current = LocaleList.getDefault()
        synchronized(third as li.b_2) {
            val cached = second as l3.b_2?
            // Rebuild only when the default locale list instance changed.
            if (cached == null || current !== first as LocaleList?) {
                val size = current.size()
                val items = ArrayList<l3.a_2>(size)
                for (i in 0 until size) {
                    items.add(l3.a_2(current.get(i)))
                }
                val result = l3.b_2(items)
                first = current
                second = result
                return result
            }
            return cached
        }
    }

    fun getPosition(): Long {
        val input = third as w7.l?
        if (input != null) {
            // Returns -1 until initExtractor has created an input.
            return input.C
        }
        return -1L
    }

    fun loadDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                // Only a resource id goes through AppCompatResources; an inline value comes
                // straight from the TypedArray.
                return AppCompatResources.getDrawable(first as Context, resId)
            }
        }
        return typedArray.getDrawable(index)
    }

    fun loadCachedDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            // Unlike loadDrawable, an inline or missing value returns null, and the lookup runs
            // under the shared cache's monitor.
            if (resId != 0) {
                val cache = o.q_2.a()
                val ctx = first as Context
                synchronized(cache) {
                    return cache.a.d(ctx, resId, true)
                }
            }
        }
        return null
    }

    fun loadFont(index: Int, typefaceType: Int, callback: o.n0_2?): Typeface? {
        val typedArray = second as TypedArray
        val resId = typedArray.getResourceId(index, 0)
        if (resId != 0) {
            // One TypedValue is created on the first call and reused from third after that.
            val tv = (if (third != null) third else TypedValue().also { third = it }) as TypedValue
            val ctx = first as Context
            // A restricted context yields null without loading.
            if (!ctx.isRestricted) {
                return h4.k_2.b(ctx, resId, tv, typefaceType, callback, true, false)
            }
            return null
        }
        return null
    }

    @Throws(IOException::class)
    fun readNextLine(): Boolean {
        val deque = second as ArrayDeque<String>
        // A line already held in third is reported without being consumed.
        if (third != null) return true
        // Queued lines are returned as they are, without trimming and without skipping blank ones.
        if (deque.isNotEmpty()) {
            val polled = deque.poll()
            third = polled
            return true
        }
        // Reader lines are trimmed and blank ones skipped: "  " then " a " leaves "a" in third. At
        // end of input third becomes null and the result is false.
        do {
            val reader = first as BufferedReader
            val line = reader.readLine()
            third = line
            if (line == null) return false
            val trimmed = line.trim()
            third = trimmed
        } while (trimmed.isEmpty())
        return true
    }

    /**
     * A repeated name overwrites the earlier value.
     */
    fun putHeader(name: String, headerValue: String) {
        (second as HashMap<String, String>).put(name, headerValue)
    }

    @Throws(o7.r1_2::class)
    fun initExtractor(dataReader: w6.h_2, uri: Uri, responseHeaders: Map<*, *>, position: Long, length: Long, output: o7.v0_2) {
        // Each call replaces the input at the new position; once an extractor is chosen, later
        // calls only swap the input and return.
        val input = w7.l(dataReader, position, length)
        third = input
        if (second as w7.o_2? != null) {
            return
        }
        val extractors = (first as w7.r_2).d(uri, responseHeaders)
        kf.q_2.d(extractors.size, "expectedSize")
        val sniffFailures = kf.d0_2(extractors.size)
        // With one candidate it is used without sniffing. With several, they are tried in order
        // and the first that accepts the input wins, while each one that rejects it adds an entry
        // to sniffFailures.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.c(input)) {
                        second = extractor
                        break
                    }
                    sniffFailures.d(extractor.f())
                } catch (e: EOFException) {
                    // Input ended while sniffing; try the next extractor.
                } finally {
                    // After every attempt, whether it accepted, rejected or hit end of input, the
                    // finally block checks with t1_2.F and resets input.E to 0.
                    t1_2.F(second as w7.o_2? != null || input.C == position)
                    input.E = 0
                }
            }
            if (second as w7.o_2? == null) {
                // When none accepts, the exception lists every candidate's name and carries the
                // collected sniff failures.
                val message = "None of the available extractors (" +
                    g9.f0_2(", ", 3).i(kf.q_2.u(kf.g0_2.t(extractors), ng.c_2(4))) + ") could read the stream."
                throw o7.r1_2(message, sniffFailures.g())
            }
        } else {
            second = extractors[0]
        }
        (second as w7.o_2).d(output)
    }

    suspend fun resolveLink(url: String): Any {
        var target = url
        // The alternate path is rewritten to the form the JSON pattern expects, so both forms
        // classify alike.
        if ((third as Regex).matches(target)) {
            target = target.replace("/api2u/", "/api4/")
        }
        // The branches rely on LinkCategory's ordinal order, so reordering that enum changes which
        // link type is built.
        return when (classify(target).ordinal) {
            0 -> ExternalLink(target)
            1 -> InternalLink(target)
            2 -> WhitelistedLink(target)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun toString(): String {
        return when (kind) {
            7 -> {
                val mimeType = second as String?
                val action = third as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            13 -> {
                val builder = StringBuilder(32)
                builder.append(third as String?)
                builder.append('{')
                var holder = (first as jf.f_2).B as jf.f_2?
                var separator = ""
                while (holder != null) {
                    val value = holder.A
                    builder.append(separator)
                    // An array value is wrapped in a one-element array for deepToString, and the
                    // outer brackets are cut: an int array of 1 and 2 gives "[[1, 2]]", which is
                    // trimmed to "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        // Strip the brackets added around the single-element wrapper array.
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.B as jf.f_2?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    fun hasChanged(): Boolean {
        // The result is false only when the value is the identical object captured at construction
        // and no ancestor reports a change, so a change anywhere up the chain counts.
        if ((first as State).value === third) {
            val parent = second as ServiceHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    suspend fun isWhitelisted(host: String): Boolean {
        val dataSource = (first as WhitelistRepository).source
        val state = dataSource.domains
        val loader = a1.h4_2(dataSource, null, 16)
        // Waits for a domains value through vw.m_2.q before matching.
        val whitelist = vw.m_2.q(ak.e_2(p9.x1_2(loader, state), 4)) as DomainWhitelist
        for (domain in whitelist.domains as List<String>) {
            // Matches the exact host or a subdomain: "x.org" accepts "a.x.org" but not "ax.org",
            // because of the leading dot. Matching is case-sensitive.
            if (host == domain || host.endsWith(".$domain", false)) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    fun nextLine(): String? {
        // Consumes the lookahead by clearing third; at end of input rc.d_2.o is called and null is
        // returned.
        if (readNextLine()) {
            val line = third as String?
            third = null
            return line
        }
        rc.d_2.o()
        return null
    }

    suspend fun clearJob(job: kotlinx.coroutines.Job) {
        val mutex = second as bx.f_2
        mutex.lock(null)
        try {
            // third is cleared only if it still holds this job, so a job that ends after being
            // replaced does not remove its successor.
            if (job === third as kotlinx.coroutines.Job?) {
                third = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    companion object {
        @JvmField
        var instance: ServiceHolder? = null

        @JvmStatic
        fun resolveState(current: LoadState, sourceRefresh: LoadState, sourceState: LoadState, remoteState: LoadState?): LoadState {
            // Without a remote state, the source state passes through unchanged. With one, the
            // remote state wins unless the current state is a androidx.paging.LoadState.Loading; in that case it is kept
            // until source refresh and remote are both androidx.paging.LoadState.NotLoading, or remote is androidx.paging.LoadState.Error.
            if (remoteState == null) {
                return sourceState
            }
            // With current Loading, a source refresh of Loading and a remote of NotLoading,
            // neither exit applies and Loading is kept.
            if (current is androidx.paging.LoadState.Loading) {
                if (sourceRefresh is androidx.paging.LoadState.NotLoading && remoteState is androidx.paging.LoadState.NotLoading) {
                    return remoteState
                }
                if (remoteState is androidx.paging.LoadState.Error) {
                    return remoteState
                }
                return current
            }
            return remoteState
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(baseUrl: String, params: HashMap<String, String?>): String {
            val builder = java.lang.StringBuilder()
            val iter = params.entries.iterator()
            // An empty map returns the base unchanged. Keys are appended as they are, and values
            // are UTF-8 encoded, with null becoming "key=".
            if (!iter.hasNext()) return baseUrl
            val first = iter.next()
            builder.append(first.key).append("=")
            builder.append(if (first.value != null) URLEncoder.encode(first.value, "UTF-8") else "")
            while (iter.hasNext()) {
                val entry = iter.next()
                builder.append("&")
                builder.append(entry.key).append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value, "UTF-8") else "")
            }
            val queryString = builder.toString()
            if (queryString.isEmpty()) return baseUrl
            // For example, base "/p?x=1" with a = "b c" gives "/p?x=1&a=b+c", and a base ending in
            // "&" gets no extra separator. The HashMap fixes no order for the pairs.
            return if (baseUrl.contains("?")) {
                baseUrl + (if (!baseUrl.endsWith("&")) "&$queryString" else queryString)
            } else baseUrl + "?$queryString"
        }

        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ServiceHolder {
            // The returned holder owns this TypedArray, and recycleAttributes releases it.
            val styled = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0)
            return ServiceHolder(context, styled)
        }
    }
}
