/*
 * Holds one untyped value, picked by an integer type code, and implements many unrelated
 * interfaces by casting that value to whatever each method needs. The constructors set both: 13
 * holds a Parcel decoded from Base64, 21 a copied EnumMap of consent statuses, 11 shared
 * preferences, 17 a crash controller and 5 a paged repository, while other codes get their default
 * from initialValue. Most methods cast value to one type, so a call that does not match the held
 * value throws ClassCastException. registerBreadcrumbHandler overwrites value after construction,
 * and logBreadcrumbEvent reads what it stored. Methods that never read value return fixed results.
 */
package app.data.holder

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Bundle
import android.os.Parcel
import app.data.holder.MetadataKeyTypes as MediaMetadataCompat
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.foundation.gestures.ScrollScope
import app.analytics.AnalyticsEventReceiver
import androidx.compose.animation.core.AnimationSpec
import app.animation.animationState
import app.annotations.AnnotationSet
import app.resource.ArticleFlagLinked
import app.bookmark.BookmarkStatusMapper
import app.breadcrumbs.BreadcrumbSource
import app.checks.Requirements
import app.crashlytics.BreadcrumbHandler
import app.crashlytics.BreadcrumbTask
import app.crashlytics.CrashController
import app.crashlytics.CrashReporter
import app.dash.SegmentIndex
import app.db.StatementHolder
import app.declarations.ClassNode
import app.declarations.ConstructorNode
import app.declarations.GetterNode
import app.declarations.ModuleNode
import app.declarations.PackageFragmentNode
import app.declarations.PackageViewNode
import app.declarations.PropertyNode
import app.declarations.ReceiverNode
import app.declarations.SetterNode
import app.declarations.TypeAliasNode
import app.declarations.TypeParameterNode
import app.declarations.ValueParameterNode
import app.descriptors.DeclarationNode
import app.descriptors.FunctionCopyBuilder
import app.descriptors.FunctionNode
import app.descriptors.ModalityRule
import app.descriptors.NodeVisitor
import app.descriptors.VisibilityRule
import app.diagnostics.ReflectionErrors
import androidx.compose.ui.graphics.drawscope.DrawContext as DrawingContext
import app.errortypes.ErrorFunctionNode
import app.failures.Failures
import app.flowbuilders.CachedValueFactory
import app.flow2.CombinedFlow
import app.graphics.GraphicsChecks
import app.holder4.SuspendingLoader
import app.manifest.RangedLocation
import app.measurement.ConsentKey
import app.measurement.ConsentValue
import app.measurement.EventLogger
import app.measurement.LogEventTask
import app.measurement.MeasurementComponent
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.names.Identifier
import app.paging.PagedRepository
import app.push.ConsentDataSource
import app.push.ConsentRepository
import app.reflection.DeclarationContainer
import app.reflection.FunctionReflection
import app.reflection.MutablePropertyRef0
import app.reflection.MutablePropertyRef1
import app.reflection.MutablePropertyRef2
import app.reflection.PropertyRef0
import app.reflection.PropertyRef1
import app.reflection.PropertyRef2
import app.settings.AppSettings
import app.snapping.ApproachAnimation
import app.snapping.ApproachResult
import app.snapping.animateWithTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.batch.MultiStepSuspendLambda
import app.store.DataState
import app.store.FinalState
import app.store.FlowWrapper
import app.store.LoadedState
import app.store.ReadFailure
import app.store.UnexpectedState
import app.store.Uninitialized
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.CuesWithTiming
import app.subtitles.TimedCues
import com.google.android.gms.tasks.Task
import app.tasks.TaskContinuation
import app.text.CueDraft
import androidx.media3.common.text.Cue
import app.types.Substitution
import app.units.TextUnits
import app.units.UnitTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Consumer
import app.webvtt.WebvttCueBuilder
import app.webvtt.WebvttParsing
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashSet
import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONException
import org.json.JSONObject

/**
 * type is fixed at construction and is read only by toString; when value is not passed, it comes
 * from initialValue(type).
 */
class TypedHolder(val type: Int, var value: Any? = initialValue(type)) :
    ApproachAnimation<Float>,
    BreadcrumbSource,
    AnalyticsEventReceiver,
    NodeVisitor<Any?, Unit>,
    FunctionCopyBuilder,
    SubtitleParser,
    TaskContinuation,
    EventLogger,
    SegmentIndex,
    SupportSQLiteQuery,
    ConsentDataSource {

    /**
     * A non-empty appId queues the event as a LogEventTask on the service scheduler; a null or
     * empty appId logs an error instead and does not record the event.
     */
    override fun logEventIfValid(appId: String?, name: String?, params: Bundle?) {
        if (!TextUtils.isEmpty(appId)) {
            (value as MeasurementService).scheduler().post(LogEventTask(this, appId, name, params, 8))
        } else {
            // With no runtime the event is dropped without any log line.
            val runtime = (value as MeasurementService).runtime
            if (runtime != null) {
                val log = runtime.logger
                // The logger is checked for initialization before its error channel is used.
                MeasurementRuntime.checkInitialized(log)
                log.error.logWith(name, "AppId not known when logging event")
            }
        }
    }

    /**
     * Builds a type-13 holder whose value is a Parcel filled from the Base64 text; decodeColor and
     * decodeTextUnit later read from it in order.
     */
    constructor(encodedParcel: String?) : this(13, run {
        val obtain = Parcel.obtain()
        val decode = Base64.decode(encodedParcel, 0)
        obtain.unmarshall(decode, 0, decode.size)
        // Unmarshalling leaves the position at the end of the data, so it is rewound here; without
        // this, the first read would find no bytes.
        obtain.setDataPosition(0)
        obtain
    })

    /**
     * flag is ignored and value is set to null, not to the default for type.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Starts the animation state at 0 with the given velocity and uses value as the float
     * AnimationSpec that drives it toward offset.
     */
    override suspend fun animateFloat(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit
    ): ApproachResult {
        return animateWithTarget(
            scope,
            offset,
            animationState(0.0f, velocity),
            value as AnimationSpec<Float>,
            onStep
        )
    }

    /**
     * A null value throws UninitializedPropertyAccessException instead of returning a result;
     * fetchConsent below follows the same rule.
     */
    override suspend fun syncConsent(): Any? {
        val impl = value as ConsentRepository?
        if (impl != null) {
            return impl.syncConsent()
        } else {
            throw UninitializedPropertyAccessException("lateinit property impl has not been initialized")
        }
    }

    override suspend fun fetchConsent(): Any? {
        val impl = value as ConsentRepository?
        if (impl != null) {
            return impl.fetchConsent()
        } else {
            throw UninitializedPropertyAccessException("lateinit property impl has not been initialized")
        }
    }

    /**
     * The channel comes from level - 1: level 1 gives debug, 2 gives an error channel, 4 verbose,
     * 5 a warning channel, and any other level info. For example, level 3 gives 2 and falls to
     * info. For 2 and 5, isConsent picks the service variant first, and otherwise isError picks
     * the plain variant over the local one.
     */
    fun logWithLevel(
        level: Int,
        message: String?,
        args: List<Any?>,
        isConsent: Boolean,
        isError: Boolean,
    ) {
        val component = value as MeasurementComponent
        val channel = when (level - 1) {
            0 -> (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.debug
            1 -> {
                if (isConsent) {
                    (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.serviceError
                } else if (!isError) {
                    (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.localError
                } else (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.error
            }
            3 -> (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.verbose
            4 -> {
                if (isConsent) {
                    (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.serviceWarning
                } else if (!isError) {
                    (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.localWarning
                } else (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.warning
            }
            else -> (component.owner as MeasurementRuntime).logger.also { MeasurementRuntime.checkInitialized(it) }.info
        }
        // One to three args go to the matching overload; with no args or more than three, only the
        // message is logged and the args are dropped.
        when (args.size) {
            1 -> channel.logWith(args[0], message)
            2 -> channel.logWithTwo(message, args[0], args[1])
            3 -> channel.logWithThree(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Binding slots are 1-based: slot 0 of bindingTypes is never read, so the loop covers indices
     * 1 to size - 1. A type code outside 1 to 5 leaves that slot unbound.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        val holder = value as StatementHolder

        val size = holder.bindingTypes.size
        var i = 1
        while (i < size) {
            when (holder.bindingTypes[i]) {
                1 -> {
                    statement.bindLong(i, holder.longBindings[i])
                }
                2 -> {
                    statement.bindDouble(i, holder.doubleBindings[i])
                }
                3 -> {
                    // Type 3 and type 4 slots must have a non-null string or blob, or the !!
                    // throws.
                    statement.bindString(i, holder.stringBindings[i]!!)
                }
                4 -> {
                    statement.bindBlob(i, holder.blobBindings[i]!!)
                }
                5 -> {
                    statement.bindNull(i)
                }
            }
            i++
        }
    }

    /**
     * One less than the array length, because index 0 is not a parameter slot.
     */
    override val argCount: Int
        get() = (value as StatementHolder).bindingTypes.size - 1

    override val sql: String
        get() = (value as StatementHolder).sql

    fun checkCleared() {
        (value as MutableState<*>).javaClass
    }

    /**
     * Returns the held node unchanged; none of the setter calls below change it.
     */
    override fun build(): FunctionNode {
        return value as ErrorFunctionNode
    }

    /**
     * Type 5 stores the repository that createDataSource reads.
     */
    constructor(repository: PagedRepository) : this(5, repository)

    /** The video feed's repository as the component provides it: its bookmarks and its loader. */
    constructor(provider: flow.CombinedFlowProvider) : this(PagedRepository({ provider.secondarySource.allBookmarks() }, provider.primarySource))

    /**
     * Combines the repository's paging flow with a second flow and maps them through
     * BookmarkStatusMapper. When refresh is false and the loader already has a handler, that
     * cached item is wrapped directly; otherwise a loader-driven flow is built, with
     * SuspendingLoader as its second argument.
     */
    fun createDataSource(refresh: Boolean): CombinedFlow {
        val repository = value as PagedRepository
        val pagingFlow = repository.source.flow()
        val loader = repository.loader
        // Passing refresh = true always skips the cached item, even when one exists.
        val cachedItem = if (!refresh) loader.handler else null
        val preconditionsFlow = if (cachedItem != null) {
            FlowWrapper(2, ArticleFlagLinked(cachedItem))
        } else {
            val step = MultiStepSuspendLambda(loader, null, 27)
            val fallback = SuspendingLoader(loader, null, 0)
            f5_2.J(CachedValueFactory(step), fallback)
        }
        val combiner = BookmarkStatusMapper(3, null, 2)
        return CombinedFlow(pagingFlow, preconditionsFlow, combiner)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Package fragments, receivers, classes, aliases, modules, type parameters, value parameters
     * and package views all yield null; only callables and properties produce reflection objects.
     */
    override fun visitPackageFragment(fragment: PackageFragmentNode?, data: Unit): Any? {
        return null
    }

    override fun visitReceiver(receiver: ReceiverNode?, data: Unit): Any? {
        return null
    }

    override fun visitClass(declaration: ClassNode?, data: Unit): Any? {
        return null
    }

    override fun visitTypeAlias(alias: TypeAliasNode?, data: Unit): Any? {
        return null
    }

    override fun visitModule(module: ModuleNode?, data: Unit): Any? {
        return null
    }

    override fun visitTypeParameter(parameter: TypeParameterNode?, data: Unit): Any? {
        return null
    }

    override fun visitValueParameter(parameter: ValueParameterNode?, data: Unit): Any? {
        return null
    }

    override fun visitPackageView(data: Unit, view: PackageViewNode?): Any? {
        return null
    }

    /**
     * Wraps the node in a FunctionReflection bound to the held DeclarationContainer.
     */
    override fun visitFunction(function: FunctionNode?, data: Unit): Any? {
        return FunctionReflection(value as DeclarationContainer, function)
    }

    /**
     * Constructors, getters and setters go through visitFunction, so they also come back as
     * FunctionReflection over the same container.
     */
    override fun visitConstructor(constructor: ConstructorNode?, data: Unit): Any? {
        return visitFunction(constructor, data)
    }

    override fun visitGetter(getter: GetterNode?, data: Unit): Any? {
        return visitFunction(getter, data)
    }

    override fun visitSetter(setter: SetterNode?, data: Unit): Any? {
        return visitFunction(setter, data)
    }

    /**
     * Each setter returns this without recording its argument, so chained calls keep the builder
     * and build() returns the held node.
     */
    override fun setSubstitution(substitution: Substitution): FunctionCopyBuilder {
        return this
    }

    override fun setName(name: Identifier): FunctionCopyBuilder {
        return this
    }

    override fun setSignatureChange(): FunctionCopyBuilder {
        return this
    }

    override fun setPreserveSourceElement(): FunctionCopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(annotations: AnnotationSet): FunctionCopyBuilder {
        return this
    }

    override fun setDispatchReceiver(receiver: ReceiverNode?): FunctionCopyBuilder {
        return this
    }

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder {
        return this
    }

    override fun setModality(modality: ModalityRule?): FunctionCopyBuilder {
        return this
    }

    override fun setValueParameters(parameters: List<*>?): FunctionCopyBuilder {
        return this
    }

    override fun setKind(kind: Int): FunctionCopyBuilder {
        // 0 encodes a missing kind
        if (kind == 0) throw NullPointerException()
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder {
        return this
    }

    override fun setOwner(owner: DeclarationNode): FunctionCopyBuilder {
        return this
    }

    override fun setVisibility(visibility: VisibilityRule): FunctionCopyBuilder {
        return this
    }

    override fun setHiddenForResolutionEverywhereBesidesSupercalls(): FunctionCopyBuilder {
        return this
    }

    override fun setCopyOverrides(): FunctionCopyBuilder {
        return this
    }

    override fun setPreserveReturnType(): FunctionCopyBuilder {
        return this
    }

    /**
     * Describes a single segment: number 0, count 1, starting at time 0, lasting the whole period,
     * and available at once.
     */
    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        // The one segment's duration is the period duration passed in, e.g. 10_000_000 µs in gives
        // 10_000_000 µs out.
        return periodDurationUs
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        // Every time maps to segment 0, because there is only one segment.
        return 0L
    }

    /**
     * Any segment number returns the same held location.
     */
    override fun getSegmentUrl(segmentNum: Long): RangedLocation {
        return value as RangedLocation
    }

    /**
     * Reads a run of boxes, each made of a 4-byte size and a 4-byte type. Each cue box gives one
     * Cue, all cues go out together in one TimedCues, and the held ParsableByteArray is reused
     * across calls.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: OutputOptions,
        output: Consumer<CuesWithTiming>
    ) {
        val buffer = value as ParsableByteArray
        // Sets the limit to offset + length so bytesLeft counts only this call's slice, then moves
        // to offset.
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        val cues = ArrayList<Cue>()
        while (buffer.bytesLeft() > 0) {
            Requirements.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            var remaining = buffer.readInt()
            // The size is checked after it has been read, so size - 4 must fit in what is left.
            // For example, a 24-byte box needs at least 20 bytes after its size field.
            Requirements.check(
                "Invalid Mp4Webvtt Top Level box size found.",
                remaining >= 8 && remaining - 4 <= buffer.bytesLeft()
            )
            // "vttc" box
            if (buffer.readInt() == 1987343459) {
                // remaining now counts only the cue box's children, without its own 8-byte header.
                remaining -= 8
                var text: CharSequence? = null
                var draft: CueDraft? = null
                // Each child must fit both in the parent's remaining count and in the buffer; a
                // mismatch fails the check instead of reading past the box.
                while (remaining > 0) {
                    Requirements.check("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = buffer.readInt()
                    val boxType = buffer.readInt()
                    remaining -= 8
                    val payloadLength = boxSize - 8
                    Requirements.check(
                        "Invalid vtt cue box size found.",
                        boxSize >= 8 && payloadLength <= remaining && payloadLength <= buffer.bytesLeft()
                    )
                    // The payload is decoded as UTF-8 for every child type, then skipped; children
                    // that are neither settings nor text are read and ignored.
                    val payload = String(buffer.data, buffer.position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // "sttg" box
                    if (boxType == 1937011815) {
                        // Settings go into a fresh builder, so if a cue box has more than one
                        // settings child, the last one wins.
                        val builder = WebvttCueBuilder()
                        WebvttParsing.parseSettings(payload, builder)
                        draft = builder.toCueDraft()
                        continue
                    }
                    // "payl" box
                    if (boxType == 1885436268) {
                        // Text is trimmed of leading and trailing characters up to space before
                        // parsing; a later text child replaces an earlier one.
                        text = WebvttParsing.parseText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box with no text child still makes a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: Cue
                if (draft != null) {
                    draft.text = text
                    // The draft keeps the alignment from the settings parse.
                    cue = draft.build()
                } else {
                    // Without settings, the cue uses a plain builder with its default positioning.
                    val builder = WebvttCueBuilder()
                    builder.text = text
                    cue = builder.toCueDraft().build()
                }
                cues.add(cue)
                continue
            }
            // Other top-level boxes are skipped whole: a 24-byte box skips its remaining 16 bytes
            // after the 8 already read.
            remaining -= 8
            buffer.skipBytes(remaining)
        }
        // Start and duration carry the same constant, and the whole list is emitted once even if
        // it is empty.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * Replaces whatever value held with the handler; logBreadcrumbEvent does nothing until this
     * has been called with a non-null handler.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        value = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Runs as a task continuation: null settings log a warning and finish with a null result,
     * while non-null settings wait for both pending-report sending and a report send on the
     * worker.
     */
    override fun then(result: Any?): Task<*> {
        val settings = result as AppSettings?
        val reporter = (this.value as CrashController).reporter
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
            Tasks.forResult(null)
        } else Tasks.whenAll(
            Arrays.asList(
                CrashReporter.sendPending(reporter),
                reporter.coordinator.sendReports(null, reporter.workers.worker)
            )
        )
    }

    /**
     * Clips the canvas to the rectangle, with r passed through as the clip operation.
     */
    fun addPath(x: Float, y: Float, z: Float, w: Float, r: Int) {
        val path = value as DrawingContext
        path.canvas().clipRect(x, y, z, w, r)
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin by (x1, y1). For example, a 100
     * x 50 size with x1 = 10, x2 = 5, y1 = 0 and y2 = 20 becomes 85 x 30.
     */
    fun addRect(x1: Float, y1: Float, x2: Float, y2: Float) {
        val path = value as DrawingContext
        val q = path.canvas()
        val width = Float.fromBits((path.size() shr 32).toInt()) - (x2 + x1)
        val height = Float.fromBits((path.size() and 0xFFFFFFFFL).toInt()) - (y2 + y1)
        // width in the high 32 bits, height in the low 32 bits
        val new = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // Written as !(v >= 0) so a NaN width or height also fails the check, along with a
        // negative one.
        if (!(Float.fromBits((new shr 32).toInt()) >= 0.0f) || !(Float.fromBits((new and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            GraphicsChecks.fail("Width and height must be greater than or equal to zero")
        }
        path.setSize(new)
        // The translate happens after the size change, so later drawing starts at the inset
        // corner.
        q.translate(x1, y1)
    }

    /**
     * pivot packs x in the high 32 bits and y in the low 32; translating to the pivot, rotating,
     * then translating back turns the drawing about that point instead of the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Same pivot unpacking as rotate, so scaling keeps the pivot point fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(x: Float, y: Float) {
        (value as DrawingContext).canvas().translate(x, y)
    }

    /**
     * Reads one long from the held Parcel, so the order of reads must match how the data was
     * written.
     */
    fun decodeColor(): Long {
        val raw = (value as Parcel).readLong()
        // ids from 16 up in the low six bits are shifted by one
        val lowBits = 0x3fL and raw
        // Values whose low six bits are below 16 come back unchanged; otherwise those bits rise by
        // one, e.g. low bits 20 become 21 and the higher bits stay.
        if (lowBits < 16L) {
            return raw
        }
        return raw and 0x3fL.inv() or (lowBits + 1L)
    }

    /**
     * A tag byte of 1 or 2 becomes a type value in the upper 32 bits (1 shl 32 or 2 shl 32), and
     * any other byte gives 0.
     */
    fun decodeTextUnit(): Long {
        val parcel = value as Parcel
        val unitType = when (parcel.readByte()) {
            1.toByte() -> 4294967296L
            2.toByte() -> 8589934592L
            else -> 0L
        }
        // An unknown tag returns UNSPECIFIED without reading the float, so the next read starts
        // right after the tag byte.
        if (UnitTypes.isSame(unitType, 0L)) {
            return TextUnits.UNSPECIFIED
        }
        return z3_2.J(parcel.readFloat(), unitType)
    }

    /**
     * Reads the current value of the held state flow; it must hold a DataState or the cast throws.
     */
    fun currentState(): DataState {
        return (value as MutableStateFlow<Any?>).value as DataState
    }

    /**
     * Keys listed in METADATA_KEYS_TYPE with any type other than 1 fail with an argument error;
     * unlisted keys are always stored.
     */
    fun addText(s: String, text: String?) {
        val bundle = value as Bundle
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(s) && (keyTypes[s] as Int) != 1) {
            Failures.argumentFailure("The $s key cannot be used to put a String")
        } else bundle.putCharSequence(s, text)
    }

    /**
     * Retries compareAndSet until the chosen state is installed against an unchanged current
     * value, so concurrent updaters cannot lose each other's results.
     */
    fun updateDataStoreValue(newState: DataState) {
        val holder = value as MutableStateFlow<Any?>
        while (true) {
            val current = holder.value
            val cached = current as DataState
            val new = when {
                // A failed read or an empty store is always replaced by the new state.
                cached is ReadFailure || cached == Uninitialized -> newState
                cached is LoadedState -> {
                    // Only a strictly newer version wins: with cached version 3, a new version 3
                    // keeps the cached state.
                    if (newState.version > cached.version) {
                        newState
                    } else cached
                }
                // A final state is never replaced; the loop still writes it back unchanged.
                cached is FinalState -> cached
                cached is UnexpectedState -> {
                    // An unexpected state reports a failure and returns without writing.
                    Failures.stateFailure(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (holder.compareAndSet(current, new)) break
        }
    }

    /**
     * Picks the reference class from whether the property is mutable and how many receivers it
     * has.
     */
    override fun visitProperty(
        property: PropertyNode,
        data: Unit,
    ): Any? {
        val target = value as DeclarationContainer
        // Counts a dispatch receiver and an extension receiver as one each, so the count is 0, 1
        // or 2.
        val receiverCount = (if (property.dispatchReceiver != null) 1 else 0) + (if (property.extensionReceiver != null) 1 else 0)
        if (property.isVar) {
            when (receiverCount) {
                0 -> return MutablePropertyRef0(target, property)
                1 -> return MutablePropertyRef1(target, property)
                2 -> return MutablePropertyRef2(target, property)
            }
        } else {
            when (receiverCount) {
                0 -> return PropertyRef0(target, property)
                1 -> return PropertyRef1(target, property)
                2 -> return PropertyRef2(target, property)
            }
        }
        // Reached only if no branch above returned; it reports the property as unsupported and
        // then yields null.
        ReflectionErrors.unsupported(property, "Unsupported property: ")
        return null
    }

    /**
     * Sends the event as a breadcrumb through the stored handler's worker, timestamped with the
     * time since the core's start.
     */
    override fun logBreadcrumbEvent(
        name: String?,
        params: Bundle?,
    ) {
        val ref = value as BreadcrumbHandler?
        if (ref != null) {
            try {
                // params must be non-null; a null bundle throws before the catch, which only
                // handles JSONException.
                val m = "\$A\$:" + serializeEvent(name, params!!)
                val cs = ref.core
                // The timestamp is relative: milliseconds since cs.startTime, not wall-clock time.
                val l = System.currentTimeMillis() - cs.startTime
                cs.workers.worker.submit(
                    BreadcrumbTask(
                        cs,
                        l,
                        m,
                        0
                    )
                )
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null as Throwable?)
            }
        }
    }

    /**
     * Maps a numeric source code to a consent value and stores it under key. Both 0 and -20 give
     * API, and any unlisted code, such as 10, gives UNSET.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapConsentCode(key: ConsentKey, code: Int) {
        val type = when (code) {
            -30 -> ConsentValue.TCF
            -20 -> ConsentValue.API
            -10 -> ConsentValue.MANIFEST
            0 -> ConsentValue.API
            30 -> ConsentValue.INITIALIZATION
            else -> ConsentValue.UNSET
        }
        (value as EnumMap<ConsentKey, ConsentValue>).put(key, type)
    }

    /**
     * Stores the status as given, including null, replacing any earlier entry for key.
     */
    @Suppress("UNCHECKED_CAST")
    fun putConsentStatus(key: ConsentKey, status: ConsentValue?) {
        (value as EnumMap<ConsentKey, ConsentValue?>).put(key, status)
    }

    /**
     * name is not kept; the holder stores only the controller as type 17.
     */
    constructor(controller: CrashController, name: String?) : this(17, controller)

    /**
     * For type 21, writes "1" followed by one status code for each ConsentKey in declaration
     * order, with missing keys counted as UNSET. Other types use the default toString.
     */
    override fun toString(): String {
        return when (type) {
            21 -> {
                val result = StringBuilder("1")
                for (key in ConsentKey.values()) {
                    val status = (value as EnumMap<*, *>)[key] as ConsentValue? ?: ConsentValue.UNSET
                    result.append(status.code)
                }
                result.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Copies the given map into a new EnumMap, so later changes to the argument do not reach this
     * holder.
     */
    constructor(map: EnumMap<ConsentKey, ConsentValue>) : this(21, EnumMap<ConsentKey, ConsentValue>(ConsentKey::class.java).apply {
        putAll(map)
    })

    /**
     * Holds the app-id shared preferences. If the no-backup marker file is missing, it is created
     * and any stored entries are cleared, because files in the no-backup directory are not
     * restored with app data while the preferences may be.
     */
    constructor(context: Context) : this(11, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val gmsPrefs = value as SharedPreferences
        val backupFile = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Once the marker exists, later constructions skip the check, so the clearing runs at most
        // once per marker file.
        if (!backupFile.exists()) {
            try {
                if (backupFile.createNewFile()) {
                    // Reads and clears under this holder's lock; commit() writes synchronously
                    // before the constructor returns.
                    val empty = synchronized(this) {
                        gmsPrefs.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            gmsPrefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    companion object {
        @Volatile
        var instance: TypedHolder? = null

        /**
         * Types 2, 4, 8, 9, 15 and 21 get fresh objects of their own kind, type 20 gets null, and
         * any other code gets an empty HashSet.
         */
        private fun initialValue(type: Int): Any? {
            return when (type) {
                2 -> mutableStateOf(java.lang.Boolean.FALSE)
                4 -> Bundle()
                8 -> Region()
                9 -> MutableStateFlow<Any?>(Uninitialized)
                15 -> ParsableByteArray()
                20 -> null
                21 -> EnumMap<ConsentKey, ConsentValue>(ConsentKey::class.java)
                else -> HashSet<Any>()
            }
        }

        /**
         * Builds {"name": str, "parameters": {...}} with every bundle entry copied under its own
         * key; a value JSONObject cannot take throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(str: String?, bundle: Bundle): String {
            val json = JSONObject()
            val json2 = JSONObject()
            for (str2 in bundle.keySet()) {
                json2.put(str2, bundle[str2])
            }
            json.put("name", str)
            json.put("parameters", json2)
            return json.toString()
        }
    }
}
