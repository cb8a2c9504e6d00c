/*
 * Implements a single ActionHandler whose invoke() runs one of many unrelated zero-argument
 * actions, chosen by the integer caseId given at construction. Each case casts the captured value
 * to the one type that case expects, so a caseId must always be paired with a matching object. The
 * cases range from SVG decoding, view-model events, database helper creation and frame ticking to
 * navigation saved-state lookup. Cases return a computed value, Unit, or null after logging a
 * failure. No state is kept between calls beyond the two constructor values.
 */
package app.ui

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.PassthroughConnectionPool
import app.galveren.EldeRioViewModel
import app.galveren.PlayerViewModelFactory
import app.article.actions.ArticleDetailAction
import app.article.ui.ArticleDetailViewModel
import app.callbacks.CallbackSource
import app.callbacks.SwitchedCallback
import app.coroutines.DisposableTask
import app.coroutines.Launcher
import app.css.CssParser
import app.datastore.ActiveFiles
import app.decode.DecodeResult
import app.functions.ActionHandler
import app.geometry.Box
import app.data.holder.TypedHolder
import app.home.StoryDetailViewModel
import app.home.events.StoryDetailEvent
import app.http2.FrameConnection
import app.http2.StreamErrorCode
import app.image.BitmapImage
import app.image.Image
import app.image.Images
import app.layout.NodeHolder
import app.logging.Logger2
import app.math.Interpolation
import app.media.SystemBarController
import app.media.SystemBarOwner
import app.media.SystemNavigationBarState
import app.dispatch.NavEntry
import app.navstate.SavedStateViewModel
import app.nodes.NodeUpdates
import app.playback2.BasePlayerView
import app.provider.ViewModelProviders
import app.main.EventReducer
import app.request.RequestExtras
import app.session.FloatSource
import app.session.FloatSupplier
import app.session.SizeBounds
import app.size.ImageScale
import app.size.ImageSize
import app.sqlite.DatabaseOpenHelper
import app.sqlite.OpenHelperSpec
import app.svg.CssScanner
import app.svg.SvgLengths
import app.svgdecode.SvgBounds
import app.svgdecode.SvgExtras
import app.svgdecode.SvgImage
import app.svgdecode.SvgImageDecoder
import app.teaser.VerticalVideosViewModel
import app.teaser.events.RefreshEvent
import app.ticker.FrameTicker
import app.ticker.TickLoop
import app.unit.Dimension
import app.viewmodel.ViewModelLookup
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase_Impl
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * caseId selects the branch in invoke(), and captured is the only input that branch reads; both
 * are fixed for the lifetime of the instance.
 */
class SwitchedFunction0(
    val caseId: Int,
    val captured: Any?
) : ActionHandler {

    /**
     * Always builds a case-22 handler with the controller as the captured value.
     */
    constructor(controller: SystemBarController, owner: SystemBarOwner) : this(22, controller)

    /**
     * The cast in every branch throws ClassCastException when captured does not match the type the
     * caseId expects.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Falls back to 0f when either bounds or its current value is null.
            0 -> ((captured as LayoutState).bounds?.current()?.value() ?: 0.0f)

            1 -> {
                val d = captured as DismissibleDialog
                d.onDismiss.invoke()
                Unit
            }
            2 -> ((captured as ValueHolder).value)

            3 -> {
                val k = captured as SnackbarEntry
                // Resumes only while the continuation is still active, so a later call after
                // cancellation or an earlier resume does not resume it twice; the branch returns
                // true either way.
                if (k.continuation.isActive) k.continuation.resumeWith(Result.success(SnackbarResult.Dismissed))
                true
            }
            4 -> {
                val d = captured as FloatSource
                // Interpolates between the fixed SizeBounds start and end using the source's
                // current value as the fraction, and wraps the result as a Dimension.
                Dimension(Interpolation.lerp(SizeBounds.start, SizeBounds.end, d.invoke()))
            }
            5 -> {
                val request = captured as SvgImageDecoder
                val input = request.source
                val shouldConvertToRaster = request.renderToBitmap
                val opts = request.options
                // use closes the buffered source after parsing, even when parse throws.
                val svg = input.bufferedSource().use { stream -> request.parser.parse(stream) }
                val document = svg.document
                val rootElement = document.rootElement
                // A document without a root element produces null instead of a DecodeResult; the
                // same check repeats before every later root access.
                if (rootElement == null) {
                    Logger2.fail("SVG document is empty")
                    return null
                }
                val viewBoxRect = rootElement.viewBox?.let { RectF(it.minX, it.minY, it.maxX(), it.maxY()) }
                val viewBox = viewBoxRect?.let { SvgBounds(it.left, it.top, it.right, it.bottom) }
                var semtDocWidth: Float
                var semtDocHeight: Float
                // The intrinsic size comes from the viewBox only when the request asks for it and
                // one exists; a viewBox of 0 0 24 24 gives 24 by 24. Otherwise it comes from the
                // document bounds.
                if (request.useViewBoxAsIntrinsicSize && viewBox != null) {
                    semtDocWidth = viewBox.right - viewBox.left
                    semtDocHeight = viewBox.bottom - viewBox.top
                } else {
                    if (document.rootElement == null) {
                        Logger2.fail("SVG document is empty")
                        return null
                    }
                    semtDocWidth = document.documentBounds().width
                    if (document.rootElement == null) {
                        Logger2.fail("SVG document is empty")
                        return null
                    }
                    semtDocHeight = document.documentBounds().height
                }
                val sizeOption = opts.size
                val scaleOption = opts.scale
                // For ORIGINAL size the intrinsic dimensions are scaled by the density, so 24 at a
                // density of 3.0 becomes 72; zero or negative dimensions are left unscaled.
                if (sizeOption == ImageSize.ORIGINAL) {
                    val scale = request.densityProvider.invoke(opts.context)
                    if (semtDocWidth > 0f) semtDocWidth *= scale
                    if (semtDocHeight > 0f) semtDocHeight *= scale
                }
                // Non-positive intrinsic dimensions are replaced by 512 before the target size is
                // computed.
                val targetDimensionsPx = com.google.android.gms.internal.measurement.j4.n(
                    if (semtDocWidth > 0f) semtDocWidth.roundToInt() else 512,
                    if (semtDocHeight > 0f) semtDocHeight.roundToInt() else 512,
                    opts.size,
                    scaleOption,
                    Images.extra(opts, RequestExtras.sizeLimit) as ImageSize
                )
                // Width is packed into the high 32 bits, height into the low 32 bits.
                var destWidth = (targetDimensionsPx shr 32).toInt()
                // Masking keeps the low 32 bits: a packed value of (72 shl 32) or 48 yields a
                // width of 72 and a height of 48.
                var destHeight = (targetDimensionsPx and 0xffffffffL).toInt()
                // Rescaling only runs when both intrinsic dimensions are positive, so the aspect
                // ratio is kept. For a 20 by 10 document and a 100 by 100 target, the ratios are 5
                // and 10. FIT takes 5 and gives 100 by 50, while FILL takes 10 and gives 200 by
                // 100.
                if (semtDocWidth > 0f && semtDocHeight > 0f) {
                    val widthPercentage = destWidth / semtDocWidth
                    val heightPercentage = destHeight / semtDocHeight
                    // This when has no else branch, so ImageScale must have exactly these two
                    // constants.
                    val scale = when (scaleOption) {
                        ImageScale.FILL -> Math.max(widthPercentage, heightPercentage)
                        ImageScale.FIT -> Math.min(widthPercentage, heightPercentage)
                    }
                    // toInt truncates toward zero, so fractional pixels are dropped rather than
                    // rounded.
                    destWidth = (scale * semtDocWidth).toInt()
                    destHeight = (scale * semtDocHeight).toInt()
                    // A root without a viewBox gets one from 0,0 spanning the intrinsic width and
                    // height, but only inside this both-positive branch.
                    if (viewBox == null) {
                        val width = semtDocWidth - 0.0f
                        val height = semtDocHeight - 0.0f
                        val root = document.rootElement
                        if (root == null) {
                            Logger2.fail("SVG document is empty")
                            return null
                        }
                        root.viewBox = Box(0.0f, 0.0f, width, height)
                    }
                }
                val rootForWidth = document.rootElement
                if (rootForWidth == null) {
                    Logger2.fail("SVG document is empty")
                    return null
                }
                // Width and height are set to 100% so the root's size follows the viewport given
                // by destWidth and destHeight rather than its own lengths.
                rootForWidth.width = SvgLengths.parse("100%")
                val rootForHeight = document.rootElement
                if (rootForHeight == null) {
                    Logger2.fail("SVG document is empty")
                    return null
                }
                rootForHeight.height = SvgLengths.parse("100%")
                // The CSS extra is optional; when it is absent, svg.renderOptions keeps whatever
                // the parse produced.
                val cssText = Images.extra(opts, SvgExtras.css) as String?
                if (cssText != null) {
                    val sheet = android.support.v4.media.session.r_2(18)
                    val parser = CssParser(2)
                    val scanner = CssScanner(cssText)
                    // Leading whitespace is skipped before the stylesheet is parsed into the sheet
                    // that replaces the render options.
                    scanner.skipWhitespace()
                    sheet.A = parser.parse(scanner)
                    svg.renderOptions = sheet
                }
                var d: Image = SvgImage(document, svg.renderOptions, destWidth, destHeight)
                // When rasterizing is requested, the SVG image is drawn to a bitmap and replaced
                // by it, and the same flag is passed to DecodeResult.
                if (shouldConvertToRaster) {
                    val bitmap: Bitmap = Images.toBitmap(d)
                    d = BitmapImage(bitmap)
                }
                DecodeResult(d, shouldConvertToRaster)
            }

            // Cases 6 to 10 each pass the captured value, cast to its type, to a static method and
            // return that method's result.
            6 -> androidx.lifecycle.v0_2.g(captured as androidx.lifecycle.i1_2)

            7 -> RoomDatabase.d(captured as Runnable)

            8 -> RoomDatabase.b(captured as Callable<*>)

            9 -> SharedSQLiteStatement.a(captured as SharedSQLiteStatement)

            10 -> PassthroughConnectionPool.b(captured as PassthroughConnectionPool)

            11 -> {
                val vm = captured as VerticalVideosViewModel
                vm.onEvent(RefreshEvent)
                Unit
            }
            12 -> {
                val connection = captured as FrameConnection
                try {
                    // The ping is written directly on the writer; an IOException fails the whole
                    // connection with PROTOCOL_ERROR for both codes and keeps the exception as the
                    // cause.
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    connection.failConnection(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e)
                }
                Unit
            }
            13 -> {
                val file = captured as File
                // Removal runs under ActiveFiles.lock so it cannot interleave with other code that
                // holds the same lock around paths.
                synchronized(ActiveFiles.lock) {
                    ActiveFiles.paths.remove(file.absolutePath)
                }
                Unit
            }
            14 -> {
                val task = captured as DisposableTask
                task.dispose()
                Unit
            }
            15 -> {
                val config = captured as FrameTicker
                // The clock result is read once and reused, so the elapsed offset and the launched
                // loop share one start time.
                val startNs = (config.clock.invoke() as Number).toLong()
                val firstNs = Ref.LongRef()
                val spacingNs = Ref.LongRef()
                synchronized(config.lock) {
                    firstNs.element = startNs - config.startNanos
                    // Integer division truncates, so 60 frames per second gives a spacing of
                    // 16,666,666 ns.
                    spacingNs.element = 1_000_000_000L / config.framesPerSecond
                }
                // Both refs are filled under the ticker's lock before the loop starts, so the loop
                // sees an offset and a spacing taken together.
                Launcher.launch(config.scope, null, null, TickLoop(firstNs, spacingNs, config, startNs, null), 3)
                Unit
            }
            16 -> {
                val items = captured as Array<out Any?>
                items.iterator()
            }
            17 -> {
                val iterable = captured as Iterable<*>
                iterable.iterator()
            }
            18 -> {
                val fetcher = captured as FloatSupplier
                // Only a value of at least 1 maps to 1f; anything lower, such as 0.99, maps to
                // 0.3f.
                if (fetcher.invoke() >= 1f) 1f else 0.3f
            }
            19 -> {
                val cfg = captured as OpenHelperSpec
                val delegate = cfg.callback
                // The plain name is used when there is no name or the no-backup option is off.
                // Otherwise the database path is the absolute path under noBackupFilesDir, and
                // requireNonNull throws if that directory is null.
                var helper: SQLiteOpenHelper = if (cfg.name == null || !cfg.useNoBackupDirectory) {
                    DatabaseOpenHelper(cfg.context, cfg.name, TypedHolder(20), delegate)
                } else {
                    val dbFile = File(Objects.requireNonNull(cfg.context.noBackupFilesDir), cfg.name)
                    val directArgs = DatabaseOpenHelper(cfg.context, dbFile.absolutePath, TypedHolder(20), delegate)
                    directArgs
                }
                // The write-ahead logging flag is applied to whichever helper was built, before it
                // is returned.
                helper.setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
                helper
            }
            20 -> {
                val vm = captured as ArticleDetailViewModel
                vm.handleAction(ArticleDetailAction)
                Unit
            }
            21 -> {
                val playerRef = (captured as Ref.ObjectRef<BasePlayerView?>)
                // A ref that holds no player leaves the branch doing nothing.
                playerRef.element?.pause()
                Unit
            }
            22 -> {
                val controller = captured as SystemBarController
                controller.setNavigationBarState(SystemNavigationBarState(false))
                Unit
            }
            23 -> {
                val vm = captured as StoryDetailViewModel
                vm.handleEvent(StoryDetailEvent)
                Unit
            }
            24 -> {
                val src = captured as CallbackSource
                // Wraps the source in a new case-0 SwitchedCallback instead of invoking anything.
                SwitchedCallback(0, src)
            }
            25 -> {
                val db = captured as AudioProgressDatabase_Impl
                AudioProgressDatabase_Impl.createPlaybackDaoFactory(db)
            }
            26 -> {
                val saga = captured as EventReducer
                // Progress is reported as 0 before false is sent to the sink.
                saga.reportProgress(0)
                saga.sink.invoke(false)
                Unit
            }
            27 -> {
                val state = captured as NodeHolder
                // Invalidation happens only when the holder currently has a node.
                state.node?.let { node -> NodeUpdates.invalidate(node) }
                Unit
            }
            28 -> {
                val activity = captured as ArdVideoPlayerActivity
                // The factory combines the activity's pip factory with the current value of its
                // view model, and the lookup uses the activity's store and default creation
                // extras.
                val factory = PlayerViewModelFactory(activity.pipViewModelFactory, activity.viewModel.value)
                val lookup = ViewModelLookup(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                val modelClass = EldeRioViewModel::class
                val className = modelClass.qualifiedName
                if (className != null) {
                    // The key uses the androidx default-key prefix plus the qualified class name,
                    // so this lookup returns the same stored instance as a default-key request for
                    // EldeRioViewModel.
                    lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
                } else {
                    Logger2.fail("Local and anonymous classes can not be ViewModels")
                    null
                }
            }
            else -> {
                // Every caseId outside 0 to 28, negatives included, lands here and must carry a
                // NavEntry.
                val state = (captured as NavEntry).savedState
                // The handle is returned only for an attached entry whose lifecycle has not
                // reached DESTROYED; both other paths log a state failure and yield null.
                if (state.attached) {
                    if (state.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                        // The store owner is read lazily from its value, and the
                        // SavedStateViewModel it provides supplies the returned handle.
                        val owner = state.storeOwner.value as androidx.lifecycle.e1_2
                        (ViewModelProviders.create(state.entry, owner, 4).get(SavedStateViewModel::class) as SavedStateViewModel).handle
                    } else {
                        Logger2.failState(
                            "You cannot access the NavBackStackEntry's SavedStateHandle after " +
                                    "the NavBackStackEntry is destroyed."
                        )
                        null
                    }
                } else {
                    Logger2.failState(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is " +
                                "added to the NavController's back stack (i.e., the Lifecycle of the " +
                                "NavBackStackEntry reaches the CREATED state)."
                    )
                    null
                }
            }
        }
    }
}
