/*
 * Wraps one numbered action and its argument in a single function object. invoke switches on kind,
 * casts payload to the type that branch expects, and returns that branch's result; branches that
 * run only for their side effect return Unit. If kind and payload don't match, the cast fails with
 * ClassCastException. The largest branch decodes an image in two passes: it first reads the bounds
 * and orientation metadata, then decodes with a sample size and density scaling aimed at a target
 * size, and finally mirrors or rotates the bitmap. Nothing is cached between calls.
 */
package app.image.task

import app.checkbox.serial.c2_2
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import bh.y_2
import app.feed.ui.w_2
import com.google.android.gms.internal.measurement.j4
import androidx.compose.runtime.MutableIntState
import app.ui3.v1_2
import fg.t1_2
import java.io.File
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import jh.h1_2
import app.playback2.f0_2
import app.playback2.j0_2
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import m0.k1_2
import m0.s0_2
import ox.x0_2
import sw.a0_2
import app.tracking2.g0_2
import xt.d0_2
import androidx.compose.foundation.gestures.Orientation
import f1.h
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class DispatchTask(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Kinds 0 to 28 each expect their own payload type. Any other kind falls to the else branch,
     * which casts payload to t0.d_2.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> "Unexpected end of input: yet to parse " + (payload as j_2).b()
            1 -> "Unexpected end of input: yet to parse '" + (payload as r_2).a + "'"
            2 -> payload as Rect
            3 -> {
                payload as h1_2
                // The payload is only type-checked here. The result is a fresh random UUID string
                // whatever the payload holds.
                UUID.randomUUID().toString()
            }
            // Reads the state's current int. The value 0 or 1 selects an object, and any other
            // value yields null.
            4 -> when ((payload as MutableIntState).intValue) {
                0 -> xo.b0_2.a
                1 -> xo.p_2.a
                else -> null
            }
            5 -> {
                val node = payload as k0.g_2
                // Calls the n0 callback with the negation of m0, so m0 true passes false.
                node.n0.invoke(!node.m0)
                Unit
            }
            6 -> t1_2.Y(payload as Pair<*, *>)
            7 -> {
                val appContext = (payload as h7.r_2).b as Context
                // Starts from 20% of the heap and lowers it to 15% on low-RAM devices. If reading
                // ActivityManager throws, the default fraction is kept.
                var pct = 0.2
                try {
                    val am = appContext.getSystemService(ActivityManager::class.java)
                    if (am.isLowRamDevice) {
                        pct = 0.15
                    }
                } catch (e: Exception) {
                }
                if (0.0 <= pct && pct <= 1.0) {
                    val factory = av.e_2(12)
                    // 256 MB is used when the memory class cannot be read.
                    var memoryClass = 256
                    try {
                        val am = appContext.getSystemService(ActivityManager::class.java)
                        // 0x100000 marks an app that requested a large heap
                        val large = (appContext.applicationInfo.flags and 0x100000) != 0
                        memoryClass = if (large) am.largeMemoryClass else am.memoryClass
                    } catch (e: Exception) {
                    }
                    // The cache size is the fraction times the heap in bytes. For example, 0.2 ×
                    // 256 × 1048576 gives 53687091, and 0.15 × 192 × 1048576 gives 30198988 after
                    // truncation.
                    val spec = y_2((pct * (memoryClass * 1048576L)).toLong(), factory)
                    tb.c_2(spec, factory)
                } else {
                    j9.p_2.q("percent must be in the range [0.0, 1.0].")
                    null
                }
            }
            8 -> {
                val view = payload as f0_2
                // a0.acquire() runs before the post, so it has already happened by the time the
                // posted task runs on M.
                view.a0.acquire()
                view.M.post(ki.l(view, 3))
                Unit
            }
            9 -> a.a_2.i0(payload as Application)
            10 -> {
                val scope = payload as kx.c_2
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with no
                // type-parameter descriptors, using a builder that wraps the scope.
                val keyDescriptor = d0_2.p(
                    "kotlinx.serialization.Polymorphic",
                    mx.c_2.b,
                    arrayOf<SerialDescriptor>(),
                    v1_2(24, scope)
                )
                mx.b_2(keyDescriptor, scope.a)
            }
            11 -> {
                // If the state value is null, nothing is called.
                val value = (payload as j0_2).h.j.z.value as aj.g_2?
                value?.d()
                Unit
            }
            12 -> {
                (payload as AtomicBoolean).set(true)
                Unit
            }
            13 -> payload as AnnotatedString
            14 -> (payload as s0_2).d()
            15 -> k1_2(payload as Orientation, 0.0f)
            16 -> r3.j_2((payload as r3.k_2).c())
            17 -> {
                (payload as mr.f_2).q(or.a_2.a)
                Unit
            }
            18 -> payload as g0_2
            19 -> {
                val context = payload as mx.e_2
                x0_2.f(context, context.k)
            }
            20 -> {
                val holder = payload as my.h_2
                val cl = holder.B
                val userPrefix = holder.C
                // getResources("") lists the class loader's root locations. Only file: URLs are
                // kept, each turned into a path and paired with holder.C.
                val folders = cl.getResources("")
                val dirs = Collections.list(folders).mapNotNull { url ->
                    if (url.protocol != "file") return@mapNotNull null
                    val path = File(url.toURI()).toString()
                    val segments = lg.a_2.t(path)
                    Pair(userPrefix, segments)
                }
                val manifests = cl.getResources("META-INF/MANIFEST.MF")
                // A manifest URL looks like jar:file:/x/a.jar!/META-INF/MANIFEST.MF. substring(4,
                // bang) drops "jar:" and everything from '!' on, leaving file:/x/a.jar. URLs
                // without the jar:file: prefix or without a '!' are skipped.
                val files = Collections.list(manifests).mapNotNull { url ->
                    val text = url.toString()
                    if (!text.startsWith("jar:file:")) return@mapNotNull null
                    val bang = text.indexOf("!")
                    if (bang == -1) return@mapNotNull null
                    val jarPath = URI.create(text.substring(4, bang))
                    val jarRef = File(jarPath).toString()
                    val jarAppUri = lg.a_2.t(jarRef)
                    val packagePrefix = my.b_2.e(jarAppUri, userPrefix, kx.h_2(28))
                    Pair(packagePrefix, my.h_2.E)
                }
                // Directory entries come before jar entries in the result.
                dirs + files
            }
            21 -> {
                val wrapper = payload as lu.c_2
                // Returns true only when getWindowExtensions is public and returns exactly the
                // WindowExtensions class. A missing class or method propagates as an exception
                // rather than returning false.
                val winExtClazz = wrapper.a.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val method = winExtClazz.getDeclaredMethod("getWindowExtensions")
                val winExtImplClazz = wrapper.a.loadClass("androidx.window.extensions.WindowExtensions")
                method.returnType == winExtImplClazz && Modifier.isPublic(method.modifiers)
            }
            22 -> run {
                val n = payload as nb.e_2
                val options = BitmapFactory.Options()
                val request = n.b
                val engine = n.d as nb.q_2
                val src = engine.G()
                val fetch = nb.b_2(src)
                val buffer = ly.y_2(fetch)
                // The first pass fills outWidth, outHeight, outMimeType and outConfig without
                // allocating pixels. It reads through peek(), so the buffer stays available for
                // the later reads.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(ly.e_2(buffer.peek(), 1), null, options)
                (fetch.B as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false
                val mime = options.outMimeType
                // Orientation metadata is read only for these four formats. Every other format
                // gets nb.l.c.
                val size = if (mime != null && (mime == "image/jpeg" ||
                            mime == "image/webp" ||
                            mime == "image/heic" ||
                            mime == "image/heif")
                ) {
                    val metaFetch = buffer.peek()
                    val metaReader = nb.m_2(ly.e_2(metaFetch, 1))
                    val parser = k5.g_2(metaReader)
                    val field = parser.c("Orientation")
                    val raw = if (field != null) {
                        try { field.e(parser.f) } catch (e: NumberFormatException) { 1 }
                    } else {
                        1
                    }
                    // The orientation values 2, 4, 5 and 7 are the mirrored variants. A missing
                    // tag, or one that fails to parse as a number, counts as 1.
                    val flipped = (raw == 2 || raw == 7 || raw == 4 || raw == 5)
                    val f1 = parser.c("Orientation")
                    val orient = if (f1 != null) {
                        try { f1.e(parser.f) } catch (e: NumberFormatException) { 1 }
                    } else {
                        1
                    }
                    // 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90, and everything else to 0.
                    // For example, 7 gives 90 degrees with flipped true.
                    val angle = when (orient) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    nb.l(angle, flipped)
                } else {
                    nb.l.c
                }
                // From here on, size.b is used as the rotation in degrees and size.a as the mirror
                // flag.
                val rotateDeg = size.b
                val fromAsset = size.a
                (fetch.B as Exception?)?.let { throw it }
                options.inMutable = false
                val colorSpaceKey = yb.i_2.c
                val space = kb.m_2.e(request, colorSpaceKey) as ColorSpace?
                val fetchContext = request.a
                if (space != null) {
                    options.inPreferredColorSpace = kb.m_2.e(request, colorSpaceKey) as ColorSpace?
                }
                options.inPremultiplied = kb.m_2.e(request, yb.i_2.d) as Boolean
                var cfg = kb.m_2.e(request, yb.i_2.b) as Bitmap.Config?
                if ((fromAsset || rotateDeg > 0) && (cfg == null || cfg == Bitmap.Config.HARDWARE)) {
                    cfg = Bitmap.Config.ARGB_8888
                }
                // When the option under yb.i_2.g is true, a JPEG that would decode as ARGB_8888
                // uses RGB_565 instead.
                if ((kb.m_2.e(request, yb.i_2.g) as Boolean) &&
                    cfg == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    cfg = Bitmap.Config.RGB_565
                }
                // A source whose outConfig is RGBA_F16 keeps F16 precision unless HARDWARE was
                // requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                    cfg != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else cfg
                val rawW = options.outWidth
                val rawH = options.outHeight
                if (rawW > 0 && rawH > 0) {
                    // For 90 and 270 degrees the source sides swap, so the target is compared with
                    // the upright image. For example, 4000×3000 rotated 90 gives dW 3000 and dH
                    // 4000.
                    val dW = if (rotateDeg != 90 && rotateDeg != 270) rawW else rawH
                    val dH = if (rotateDeg != 90 && rotateDeg != 270) rawH else rawW
                    val scaleMode = request.c
                    // width and height of the target size are packed into one long
                    val dims = j4.n(dW, dH, request.b, scaleMode, kb.m_2.e(request, yb.h_2.b) as zb.h_2)
                    // The width comes from the high 32 bits and the height from the low 32 bits.
                    val destW = (dims shr 32).toInt()
                    val destH = (dims and 0xFFFFFFFFL).toInt()
                    // Each ratio is rounded down to a power of two. For example, dW 4000 with
                    // destW 1000 gives 4, and dH 3000 with destH 1000 gives 3, which rounds to 2.
                    // Mode 0 takes the smaller factor (2) and mode 1 the larger (4).
                    val ratioW = Integer.highestOneBit(dW / destW)
                    val ratioH = Integer.highestOneBit(dH / destH)
                    val sampleFactor = when (scaleMode.ordinal) {
                        0 -> Math.min(ratioW, ratioH)
                        1 -> Math.max(ratioW, ratioH)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // highestOneBit returns 0 when the target is larger than the source, so the
                    // factor is clamped to 1.
                    val sampleFactorS = if (sampleFactor < 1) 1 else sampleFactor
                    options.inSampleSize = sampleFactorS
                    val sampled = sampleFactorS.toDouble()
                    // Computes the scale still needed after sampling. With a factor of 2, 4000/2 =
                    // 2000 gives 0.5 and 3000/2 = 1500 gives about 0.667. Mode 0 takes the larger
                    // (0.667) and mode 1 the smaller (0.5).
                    val wScale = destW / (dW / sampled)
                    val hScaleRaw = destH / (dH / sampled)
                    val hScale = when (scaleMode.ordinal) {
                        0 -> Math.max(wScale, hScaleRaw)
                        1 -> Math.min(wScale, hScaleRaw)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // INEXACT requests are never scaled up.
                    val safeScale = if (request.d == zb.d_2.INEXACT && hScale > 1.0) 1.0 else hScale
                    val skipInScaled = safeScale == 1.0
                    options.inScaled = !skipInScaled
                    if (!skipInScaled) {
                        if (safeScale > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side at Int.MAX_VALUE keeps precision; for example, a scale of 0.5
                            // gives a target of about 1073741824 against MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / safeScale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * safeScale).roundToInt()
                        }
                    }
                } else {
                    // If the bounds are unknown, the image is decoded at full size without
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use() closes the buffer once this second decode finishes.
                var b: Bitmap? = buffer.use { BitmapFactory.decodeStream(ly.e_2(it, 1), null, options) }
                (fetch.B as Exception?)?.let { throw it }
                if (b != null) {
                    // Sets the density to the display's dpi so the drawable shows at its pixel
                    // size.
                    b.density = fetchContext.resources.displayMetrics.densityDpi
                    if (fromAsset || rotateDeg > 0) {
                        // The bitmap is mirrored, then rotated, about its centre. mapRect gives
                        // the transformed bounds, and the translate moves them back to the origin
                        // so nothing is clipped.
                        val m = Matrix()
                        val cX = b.width / 2.0f
                        val cY = b.height / 2.0f
                        if (fromAsset) m.postScale(-1f, 1f, cX, cY)
                        if (rotateDeg > 0) m.postRotate(rotateDeg.toFloat(), cX, cY)
                        val r = RectF(0f, 0f, b.width.toFloat(), b.height.toFloat())
                        m.mapRect(r)
                        val left = r.left
                        if (left != 0f || r.top != 0f) m.postTranslate(-left, -r.top)
                        // For 90 and 270 degrees the output bitmap swaps width and height.
                        val res = if (rotateDeg != 90 && rotateDeg != 270) Bitmap.createBitmap(
                            b.width, b.height, b.config ?: Bitmap.Config.ARGB_8888
                        ) else Bitmap.createBitmap(
                            b.height, b.width, b.config ?: Bitmap.Config.ARGB_8888
                        )
                        Canvas(res).drawBitmap(b, m, nb.o_2.a)
                        // The source bitmap is recycled only after it has been drawn into res.
                        b.recycle()
                        b = res
                    }
                    val drawable = kb.m_2.c(BitmapDrawable(fetchContext.resources, b))
                    // The flag is true when the image was sampled down or density-scaled.
                    return@run nb.i_2(drawable, options.inSampleSize > 1 || options.inScaled)
                }
                // A null bitmap after a successful fetch is reported through j9.p_2.v, and the
                // branch returns null.
                j9.p_2.v("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            23 -> (payload as androidx.compose.ui.unit.Density).Z(125)
            24 -> {
                val n = payload as o3.d_2
                val d = app.menu.B
                // Uses the packed size only when it differs from that constant and is not empty;
                // otherwise the result is null.
                if ((d.value as Size).packedValue != 9205357640488583168L &&
                    !(d.value as Size).isEmpty()
                ) n.z.b((d.value as Size).packedValue) else null
            }
            25 -> {
                val n = payload as oa.j_2
                // Packs three values into one BigInteger: z ends up shifted left 64 bits, A
                // shifted 32, and B in the low bits. For example, 1, 2 and 3 give (1 shl 64) + (2
                // shl 32) + 3.
                BigInteger.valueOf(n.z.toLong()).shiftLeft(32).or(BigInteger.valueOf(app.menu.A.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(app.menu.B.toLong()))
            }
            26 -> {
                val n = payload as oj.c_2
                a0_2.x(n.c, null, null, w_2(n, null, 8), 3)
            }
            27 -> (payload as c2_2).f.size
            28 -> {
                (payload as qp.q_2).q(qp.b_2.a)
                Unit
            }
            else -> (payload as t0.d_2).Q()
        }
}
