/*
 * Gathers stateless helpers in the companion of an abstract class: scroll offset, extent and range
 * for a list layout manager, string-map configuration defaulting and per-asset config assembly
 * from a JSON array, a bidi-aware search for the text offset covered by a rectangle, Compose
 * button, pager, page-dot and grid composables written against the raw Composer, RemoteViews
 * modifier application, conversion of plain values into measurement value objects, and small
 * array, byte and version utilities. The only state is the instant-app cache, which only
 * isInstantAppContext reads and writes, under the companion lock. The apply…Defaults functions
 * share one precedence rule, and convertGlobalsToProtoReqList rewrites entries of mDataSource.m by
 * index. retry and wrapException work as a pair: wrapException sorts a failure, and retry waits
 * and repeats only on ei.g_2.
 */
package app.util

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.b2_2
import app.ui.j2_2
import app.ui.o2_2
import app.ui.t9_2
import app.ui.v0_2
import app.ui.w0_2
import androidx.compose.ui.geometry.Rect
import a3.j_2
import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.lifecycle.h1_2
import androidx.lifecycle.o0_2
import bu.d_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.z3_2
import app.ui.intrinsic.m1_2
import app.ui.intrinsic.r1_2
import db.h_2
import de.norrazo.R
import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import de.norrazo.functionality.common.data.model.ModelMapper
import ex.b1_2
import app.ui3.t_2
import f3.i_2
import fg.t1_2
import fv.g_2
import h5.f_2
import iv.e_2
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlin.jvm.internal.o_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import r5.y0_2
import r5.z_2
import app.telemetry.g2_2
import sv.m_2
import sv.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import v.i0_2
import x0.a0_2
import x9.f0_2
import x9.q0_2
import ui.widgets.e0_2
import ui.widgets.l
import app.articles.u_2
import z.n0_2
import f1.V
import f1.S
import f1.T
import f1.c0
import f1.r
import f1.e0
import f1.t
import f1.N
import f1.m0
import f1.g
import f1.h
import f1.d
import f1.e
import f1.i
import f1.k
import f1.m
import f1.g0
import f1.l
import f1.p0
import f1.X
import f1.s
import f1.A
import r3.z
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.RectangleShape
import kotlin.math.roundToInt
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.animation.core.VectorConverter

/**
 * Base type keyed by a constructor viewType; subclasses supply handle and describe, and describe
 * becomes the string form only when viewType is 10. The companion holds the helpers and the
 * instant-app cache.
 */
abstract class ViewUtils(val viewType: Int) {
    companion object {

        const val NONE = 0

        /**
         * Application context of the last instant-app lookup; it is read and written only inside
         * the synchronized isInstantAppContext, together with cachedInstantApp.
         */
        var cachedContext: Context? = null

        /**
         * A null value means there is no usable cached answer, even when cachedContext is set.
         */
        var cachedInstantApp: Boolean? = null

        /**
         * Returns 0 when the layout manager's v() or the state's b() is 0 or either boundary view
         * is null. Otherwise itemsBefore counts what lies ahead of the smaller f0_2.H value, or
         * after the larger one when isRTL. Without useFirstChild that count is the offset; with
         * it, the count is scaled by the average span per item between the two views and
         * helper.k() minus helper.e(view) is added. Example: H values 10 and 14, b() 50, span 500,
         * gap 20: not RTL gives 10 × 100 + 20 = 1020; RTL gives 35 × 100 + 20 = 3520.
         */
        fun computeScrollOffset(state: q0_2, helper: f_2, view: View?, view2: View?, layoutManager: f0_2, useFirstChild: Boolean, isRTL: Boolean): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
                return 0
            } else {
                val minPos = min(f0_2.H(view), f0_2.H(view2))
                val maxPos = max(f0_2.H(view), f0_2.H(view2))
                // max(0, …) keeps the count from going negative, for example when the larger H
                // value is at or beyond state.b() − 1 in the reversed case.
                val itemsBefore = if (isRTL) max(0, state.b() - maxPos - 1) else max(0, minPos)
                if (!useFirstChild) {
                    return itemsBefore
                }
                // abs is taken because view2 may lie before view; dividing by the H difference
                // plus one turns the span into a per-item average, and two views with equal H
                // values divide by 1 rather than 0.
                val laidOutAreaSize = abs(helper.b(view2) - helper.e(view)).toFloat()
                val avgSizePerRow = laidOutAreaSize /
                        (abs(f0_2.H(view) - f0_2.H(view2)) + 1)
                return Math.round(itemsBefore * avgSizePerRow + (helper.k() - helper.e(view)))
            }
        }

        /**
         * Same empty guard as computeScrollOffset. Without useFirstChild the extent is the
         * inclusive count of H values between the two views, e.g. 10 and 14 give 5; with it, the
         * span helper.b(view2) − helper.e(view) is capped at helper.l().
         */
        fun computeScrollExtent(state: q0_2, helper: f_2, view: View?, view2: View?, layoutManager: f0_2, useFirstChild: Boolean): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
                return 0
            } else {
                if (!useFirstChild) {
                    return abs(f0_2.H(view) - f0_2.H(view2)) + 1
                }
                val laidOutAreaSize = helper.b(view2) - helper.e(view)
                return min(helper.l(), laidOutAreaSize)
            }
        }

        /**
         * Without useFirstChild the range is the plain state.b() count; with it, the average span
         * per item between the two views is multiplied by that count and truncated. Example: span
         * 500 over H values 10..14 gives 100 per item, and b() 50 yields 5000. Offset, extent and
         * range must be asked with the same useFirstChild so the three results share one unit.
         */
        fun computeScrollRange(state: q0_2, helper: f_2, view: View?, view2: View?, layoutManager: f0_2, useFirstChild: Boolean): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || view == null || view2 == null) {
                return 0
            } else {
                if (!useFirstChild) {
                    return state.b()
                }
                val laidOutAreaSize = helper.b(view2) - helper.e(view)
                val avgSizePerRow = laidOutAreaSize.toFloat() / (abs(f0_2.H(view) - f0_2.H(view2)) + 1)
                return (avgSizePerRow * state.b()).toInt()
            }
        }

        /**
         * Both edges count as inside because Kotlin float ranges are closed, so a point exactly on
         * rect.right or rect.bottom returns true; a rect whose left exceeds its right gives an
         * empty range and always false.
         */
        fun isPointInside(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            return x in left..right && y in top..bottom
        }

        /**
         * Merges nodes into one: m_2.b entries are dropped, sv.a_2 entries are spliced in by their
         * c contents (one level only, nested wrappers inside c stay as they are), and the rest
         * keep their order. Nothing left gives m_2.b, a single survivor is returned as is, and two
         * or more are wrapped in a new sv.a_2 tagged with type. Example: [m_2.b, X, a_2(Y, Z)]
         * becomes a_2(type, [X, Y, Z]).
         */
        fun combineNodes(type: String, nodes: List<n_2>): n_2 {
            val flattened = ArrayList<n_2>()
            for (node in nodes) {
                // Identity comparison (!==), so only that exact object is skipped, not an equal
                // copy.
                if (node !== m_2.b) {
                    if (node is sv.a_2) {
                        flattened.addAll(node.c)
                        continue
                    }
                    flattened.add(node)
                }
            }
            return when (flattened.size) {
                0 -> m_2.b
                1 -> flattened[0]
                else -> sv.a_2(type, flattened.toTypedArray())
            }
        }

        /**
         * Builds a java.lang.reflect.Proxy that implements only classToProxy and is defined in
         * that class's loader. The handler d_2 receives the class, the properties, the subproxies
         * and two lazy values, so j2_2 and o2_2 run only when the handler first reads the matching
         * lazy, not when the proxy is made.
         */
        fun createProxyInstance(classToProxy: Class<*>, properties: Map<String, Any?>, subproxies: List<Any?>): Any {

            val msgHandler = j2_2(6, properties)
            val proxyHandler = lazy(msgHandler)
            val myfunc = o2_2(4, classToProxy, properties)
            val proxyHandler2 = lazy(myfunc)

            val classLoader = classToProxy.classLoader
            val classes = arrayOf(classToProxy)

            return Proxy.newProxyInstance(
                classLoader,
                classes,
                d_2(classToProxy, properties, proxyHandler2, proxyHandler, subproxies)
            )
        }

        /**
         * Fills enableUid2 and enableHem in commonConfig when they are missing, null or empty: the
         * site property value is used if present and non-empty, else the string "false".
         * nol_hemUidCharLimit is only copied from the site map and has no default, so it stays
         * absent when neither map has it. A non-empty value already in commonConfig always wins.
         */
        fun applyHemDefaults(commonConfig: HashMap<String, String?>, dynamicSitePropertyMap: HashMap<String, String?>) {
            if (commonConfig["enableUid2"] == null || commonConfig["enableUid2"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["enableUid2"] == null || dynamicSitePropertyMap["enableUid2"]!!.isEmpty()) {
                    commonConfig["enableUid2"] = "false"
                } else {
                    commonConfig["enableUid2"] = dynamicSitePropertyMap["enableUid2"]
                }
            }
            if (commonConfig["enableHem"] == null || commonConfig["enableHem"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["enableHem"] == null || dynamicSitePropertyMap["enableHem"]!!.isEmpty()) {
                    commonConfig["enableHem"] = "false"
                } else {
                    commonConfig["enableHem"] = dynamicSitePropertyMap["enableHem"]
                }
            }
            if (commonConfig["nol_hemUidCharLimit"] == null || commonConfig["nol_hemUidCharLimit"]!!.isEmpty()) {
                val charLimit = dynamicSitePropertyMap["nol_hemUidCharLimit"]
                if (charLimit != null && charLimit.isNotEmpty()) {
                    commonConfig["nol_hemUidCharLimit"] = dynamicSitePropertyMap["nol_hemUidCharLimit"]
                }
            }
        }

        /**
         * Same precedence for the three domain keys: a non-empty commonConfig value is kept,
         * otherwise the site map value, otherwise an empty string. Because the fallback writes the
         * key, each of the three keys is present in commonConfig afterwards.
         */
        fun applyDomainDefaults(commonConfig: HashMap<String, String?>, dynamicSitePropertyMap: HashMap<String, String?>) {
            if (commonConfig["nol_nonTrackingDomain"] == null || commonConfig["nol_nonTrackingDomain"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_nonTrackingDomain"] == null || dynamicSitePropertyMap["nol_nonTrackingDomain"]!!.isEmpty()) {
                    commonConfig["nol_nonTrackingDomain"] = ""
                } else {
                    commonConfig["nol_nonTrackingDomain"] = dynamicSitePropertyMap["nol_nonTrackingDomain"]
                }
            }
            if (commonConfig["nol_TrackingDomain"] == null || commonConfig["nol_TrackingDomain"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_TrackingDomain"] == null || dynamicSitePropertyMap["nol_TrackingDomain"]!!.isEmpty()) {
                    commonConfig["nol_TrackingDomain"] = ""
                } else {
                    commonConfig["nol_TrackingDomain"] = dynamicSitePropertyMap["nol_TrackingDomain"]
                }
            }
            if (commonConfig["nol_legacyDomain"] == null || commonConfig["nol_legacyDomain"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_legacyDomain"] == null || dynamicSitePropertyMap["nol_legacyDomain"]!!.isEmpty()) {
                    commonConfig["nol_legacyDomain"] = ""
                } else {
                    commonConfig["nol_legacyDomain"] = dynamicSitePropertyMap["nol_legacyDomain"]
                }
            }
        }

        /**
         * Defaults nol_maxPingRetry to "5" when neither map has a non-empty value. The value stays
         * a string; nothing here checks that it parses as a number.
         */
        fun applyPingRetryDefault(commonConfig: HashMap<String, String?>, dynamicSitePropertyMap: HashMap<String, String?>) {
            if (commonConfig["nol_maxPingRetry"] == null || commonConfig["nol_maxPingRetry"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_maxPingRetry"] == null || dynamicSitePropertyMap["nol_maxPingRetry"]!!.isEmpty()) {
                    commonConfig["nol_maxPingRetry"] = "5"
                } else {
                    commonConfig["nol_maxPingRetry"] = dynamicSitePropertyMap["nol_maxPingRetry"]
                }
            }
        }

        /**
         * Applies the commonConfig, then site map, then default order to six viewability keys.
         * Defaults: nol_vwThreshold "5", nol_auThreshold "1", nol_vbFlushDelimiter empty,
         * nol_vwTimeout "15", nol_viewContainerNA "-1", viewabilityTrackingTimer "1". A site value
         * of only spaces counts as present, since only isEmpty is tested.
         */
        fun applyViewabilityDefaults(commonConfig: HashMap<String, String?>, dynamicSitePropertyMap: HashMap<String, String?>) {
            if (commonConfig["nol_vwThreshold"] == null || commonConfig["nol_vwThreshold"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_vwThreshold"] == null || dynamicSitePropertyMap["nol_vwThreshold"]!!.isEmpty()) {
                    commonConfig["nol_vwThreshold"] = "5"
                } else {
                    commonConfig["nol_vwThreshold"] = dynamicSitePropertyMap["nol_vwThreshold"]
                }
            }
            if (commonConfig["nol_auThreshold"] == null || commonConfig["nol_auThreshold"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_auThreshold"] == null || dynamicSitePropertyMap["nol_auThreshold"]!!.isEmpty()) {
                    commonConfig["nol_auThreshold"] = "1"
                } else {
                    commonConfig["nol_auThreshold"] = dynamicSitePropertyMap["nol_auThreshold"]
                }
            }
            if (commonConfig["nol_vbFlushDelimiter"] == null || commonConfig["nol_vbFlushDelimiter"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_vbFlushDelimiter"] == null || dynamicSitePropertyMap["nol_vbFlushDelimiter"]!!.isEmpty()) {
                    commonConfig["nol_vbFlushDelimiter"] = ""
                } else {
                    commonConfig["nol_vbFlushDelimiter"] = dynamicSitePropertyMap["nol_vbFlushDelimiter"]
                }
            }
            if (commonConfig["nol_vwTimeout"] == null || commonConfig["nol_vwTimeout"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_vwTimeout"] == null || dynamicSitePropertyMap["nol_vwTimeout"]!!.isEmpty()) {
                    commonConfig["nol_vwTimeout"] = "15"
                } else {
                    commonConfig["nol_vwTimeout"] = dynamicSitePropertyMap["nol_vwTimeout"]
                }
            }
            if (commonConfig["nol_viewContainerNA"] == null || commonConfig["nol_viewContainerNA"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["nol_viewContainerNA"] == null || dynamicSitePropertyMap["nol_viewContainerNA"]!!.isEmpty()) {
                    commonConfig["nol_viewContainerNA"] = "-1"
                } else {
                    commonConfig["nol_viewContainerNA"] = dynamicSitePropertyMap["nol_viewContainerNA"]
                }
            }
            if (commonConfig["viewabilityTrackingTimer"] == null || commonConfig["viewabilityTrackingTimer"]!!.isEmpty()) {
                if (dynamicSitePropertyMap["viewabilityTrackingTimer"] == null || dynamicSitePropertyMap["viewabilityTrackingTimer"]!!.isEmpty()) {
                    commonConfig["viewabilityTrackingTimer"] = "1"
                } else {
                    commonConfig["viewabilityTrackingTimer"] = dynamicSitePropertyMap["viewabilityTrackingTimer"]
                }
            }
        }

        /**
         * Returns null both for an absent key and for a key stored with a null value; the caller
         * cannot tell the two apart.
         */
        fun getMapValue(key: String, map: HashMap<String, String?>): String? {
            if (map.containsKey(key)) {
                return map[key]
            }
            return null
        }

        /**
         * An existing entry is also replaced when its value is null or empty; only a non-empty
         * value blocks the write, the same rule the apply…Defaults functions use with a fixed
         * fallback.
         */
        fun putIfAbsent(key: String, value: String, commonConfig: HashMap<String, String?>) {
            if (commonConfig[key].isNullOrEmpty()) {
                commonConfig[key] = value
            }
        }

        /**
         * Looks up the lowercased key "inttype" and returns its value lowercased if it is h, w, r,
         * n or f in any case. A missing key, an unrecognised value or an exception all end in "n";
         * an unrecognised value is logged as a warning only when log is non-null. Example: "R"
         * returns "r", while "x" logs and returns "n".
         */
        fun getIntegrationType2(commonConfig: HashMap<String, String?>, log: rh.g_2?): String {
            try {
                // The key is lowercased with Locale.ENGLISH, so a map holding the mixed-case
                // "intType" key is not matched; entries must be stored in lower case.
                val key = "intType".lowercase(Locale.ENGLISH)
                if (commonConfig.containsKey(key)) {
                    val integrationType = commonConfig[key]
                    if (integrationType != null && (integrationType.equals("h", ignoreCase = true) ||
                                integrationType.equals("w", ignoreCase = true) ||
                                integrationType.equals("r", ignoreCase = true) ||
                                integrationType.equals("n", ignoreCase = true) ||
                                integrationType.equals("f", ignoreCase = true))
                    ) {
                        return integrationType.lowercase(Locale.ENGLISH)
                    }
                    if (log != null) {
                        log.i('W', "Incorrect integration type passed $integrationType")
                        return "n"
                    }
                }
            } catch (th: Exception) {
                // Reached only if the lookup itself throws; the message is logged and control
                // falls through to the default "n" below.
                log?.i('W', "Exception in AppConfig::getIntegrationType() ", th.localizedMessage)
            }
            return "n"
        }

        /**
         * Matches exactly the twelve listed names, case-sensitive; null and any other string give
         * false.
         */
        fun isIdentityKey(key: String?): Boolean = when (key) {
            "nol_hemSha256", "nol_uid2Token", "hem_sha1", "uid2", "uid2_token", "nol_hemSha1", "hem_md5",
            "nol_hemUnknown", "nol_uid2", "hem_sha256", "nol_hemMd5", "hem_unknown" -> true
            else -> false
        }

        /**
         * Only a null p leads to dx.i_2.g with the message; a non-null value returns without any
         * call.
         */
        fun checkProvidesNonNull(p: Any?) {
            if (p == null) {
                dx.i_2.g("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Passes only when both b and c of the flag equal 1; any other combination, such as b = 2,
         * goes to j9.p_2.f with the flag's toString in the message.
         */
        fun checkBooleanFlag(flag: qd.c_2) {
            if (flag.b == 1 && flag.c == 1) {
                return
            }
            j9.p_2.f("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed")
        }

        /**
         * Both infix calls share one precedence and apply left to right, so the value is shifted
         * first and then the low five bits kept, giving 0..31. Example: packed 0x3E0 (992) with
         * shift 5 gives 0x1F, which is 31.
         */
        fun extractBits(packed: Int, shift: Int): Int = packed shr shift and 0x1F

        // right edge of the character at offset, stored after its left edge
        fun rightPositionAt(offset: Int, lineStart: Int, positions: FloatArray): Float = positions[(offset - lineStart) * 2 + 1]

        /**
         * Builds the result by handing resolver.p(index) and resolver.B(index), read at the same
         * index, to CompositeEncoder.Y.
         */
        fun classIdAt(resolver: g_2, index: Int): iv.b_2 = kotlinx.serialization.encoding.CompositeEncoder.Y(resolver.p(index), resolver.B(index))

        fun nameAt(resolver: g_2, index: Int): e_2 = e_2.d(resolver.getString(index))

        fun child(fqName: iv.c_2, segment: String): iv.c_2 = fqName.a(e_2.e(segment))

        /**
         * Builds a provider over activity with factory i9.n_2.a and extras k6.a_2.b, then asks it
         * for i9.m_2 under the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
         * the class's qualified name. The qualified name is null only for local or anonymous
         * classes; then j9.p_2.q gets that message and null is returned.
         */
        fun getViewModelInstance(activity: h1_2): i9.m_2? {
            val factory = i9.n_2.a
            val extras = k6.a_2.b
            val provider = h_2(activity, factory, extras)
            val modelClass = i9.m_2::class
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
                return provider.y("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
            }
            j9.p_2.q("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * Resolves against the application context's filesDir rather than the passed context's,
         * inside a "datastore" subfolder; e.g. name "prefs.pb" gives filesDir/datastore/prefs.pb.
         * Only a File object is built; no directory is created here.
         */
        fun getDataStoreFile(context: Context, datastoreFileName: String): File {
            context.applicationContext.let { appContext ->
                return File(appContext.filesDir, "datastore/$datastoreFileName")
            }
        }

        /**
         * Returns the first (or, for end offsets, last) offset of a segment in the given line whose
         * bounds pass [inclusionTest] against [rect], or -1 when there is none.
         */
        fun getOffsetForRectInLine(
            textLayout: i_2,
            layout: Layout,
            layoutHelper: ay.m_2,
            lineIndex: Int,
            rect: RectF,
            segmentFinder: g3.d_2,
            inclusionTest: (RectF, RectF) -> Boolean,
            isStartOffset: Boolean,
        ): Int {
            // Line geometry and character range come from layout; top and bottom become the
            // vertical extent of every segment rectangle tested later.
            val lineTop = layout.getLineTop(lineIndex)
            val lineBottom = layout.getLineBottom(lineIndex)
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            // An empty line has no character to hit, so -1 is returned before any array is sized.
            if (lineStart == lineEnd) {
                return -1
            }
            // left and right edge of every character in the line
            val arraySize = (lineEnd - lineStart) * 2
            // Slot 2k holds the left edge and slot 2k + 1 the right edge of character lineStart +
            // k, the layout that rightPositionAt reads.
            val positions = FloatArray(arraySize)
            val textLayoutLayout = textLayout.f
            var offset = textLayoutLayout.getLineStart(lineIndex)
            val endOffset = textLayout.f(lineIndex)
            // The array is sized from layout's line range while the loop walks textLayout's range;
            // when textLayout's range is longer, k3.a_2.a is called with the message before
            // filling.
            if (arraySize < (endOffset - offset) * 2) {
                k3.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val horizontalPositions = j_2(textLayout)
            // Paragraph direction 1 is android.text.Layout's left-to-right value.
            val isLtrLine = textLayoutLayout.getParagraphDirection(lineIndex) == 1
            var index = 0
            while (offset < endOffset) {
                val isRtlChar = textLayoutLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                // For a left-to-right character the query at its own offset gives the left edge
                // and the query at offset + 1 the right; for a right-to-left character it is the
                // reverse. The last argument to a() is true when the character's direction matches
                // the line's.
                if (isLtrLine && !isRtlChar) {
                    left = horizontalPositions.a(offset, false, false, true)
                    right = horizontalPositions.a(offset + 1, true, true, true)
                } else if (isLtrLine && isRtlChar) {
                    right = horizontalPositions.a(offset, false, false, false)
                    left = horizontalPositions.a(offset + 1, true, true, false)
                } else if (isRtlChar) {
                    right = horizontalPositions.a(offset, false, false, true)
                    left = horizontalPositions.a(offset + 1, true, true, true)
                } else {
                    left = horizontalPositions.a(offset, false, false, false)
                    right = horizontalPositions.a(offset + 1, true, true, false)
                }
                positions[index] = left
                positions[index + 1] = right
                index += 2
                offset++
            }

            // bidi runs of the line
            val lineLayout = layoutHelper.B as Layout
            // Runs come from layoutHelper's own layout for the same line index and are made
            // absolute by adding runLineStart, while positions is indexed from lineStart, so both
            // layouts must agree on where the line starts.
            val runLineStart = lineLayout.getLineStart(lineIndex)
            val runLineEnd = lineLayout.getLineEnd(lineIndex)
            val paragraphIndex = layoutHelper.H(runLineStart, false)
            val paragraphStart = layoutHelper.I(paragraphIndex)
            val paragraphBidi = layoutHelper.s(paragraphIndex)
            // createLineBidi takes offsets relative to the paragraph, hence the subtraction of
            // paragraphStart.
            val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs = if (lineBidi != null) {
                // An odd embedding level marks a right-to-left run, as in the Unicode bidi
                // algorithm.
                Array(lineBidi.runCount) { run ->
                    f3.d_2(
                        lineBidi.getRunStart(run) + runLineStart,
                        lineBidi.getRunLimit(run) + runLineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
            } else {
                // With no paragraph Bidi the whole line is one run, its direction taken from its
                // first character.
                arrayOf(f3.d_2(runLineStart, runLineEnd, lineLayout.isRtlCharAt(runLineStart)))
            }

            // Start offsets scan runs first to last and end offsets last to first, so the first
            // match found is the leading or the trailing one respectively.
            val runIndices = if (isStartOffset) runs.indices else runs.indices.reversed()
            for (runIndex in runIndices) {
                val run = runs[runIndex]
                val isRtl = run.c
                var start = run.a
                var end = run.b
                // Visual extent of the run: in a right-to-left run the last character is leftmost
                // and the first is rightmost.
                val runLeft = if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                val runRight = if (isRtl) rightPositionAt(start, lineStart, positions) else rightPositionAt(end - 1, lineStart, positions)
                var found = -1
                // A run whose horizontal extent does not overlap rect at all is skipped without
                // consulting segmentFinder.
                if (runRight >= rect.left && runLeft <= rect.right) {
                    if (isStartOffset) {
                        // If rect begins at or before the run's leading edge the search starts at
                        // the run's first character; otherwise a binary search finds the character
                        // nearest rect.left (rect.right for right-to-left) from inside.
                        val firstChar = if (!isRtl && rect.left <= runLeft || isRtl && rect.right >= runRight) {
                            start
                        } else {
                            var high = end
                            var low = start
                            // low stays at a character whose left edge is not past the target and
                            // high at one that is, until they are adjacent. Example: left edges 0,
                            // 10, …, 70 for characters 0..7 and rect.left 55: mid 4 sets low 4,
                            // mid 6 sets high 6, mid 5 sets low 5; low 5 is chosen for a
                            // left-to-right run.
                            while (high - low > 1) {
                                val mid = (high + low) / 2
                                val position = positions[(mid - lineStart) * 2]
                                if (!isRtl && position > rect.left || isRtl && position < rect.right) {
                                    high = mid
                                } else {
                                    low = mid
                                }
                            }
                            if (isRtl) high else low
                        }
                        // segmentFinder.k(firstChar) becomes segmentEnd; -1 ends this run's search
                        // with no match.
                        var segmentEnd = segmentFinder.k(firstChar)
                        if (segmentEnd != -1) {
                            val segmentStart = segmentFinder.j(segmentEnd)
                            // A segment starting at or after the run's end lies outside the run;
                            // otherwise it is clipped to start..end so segment rectangles never
                            // read positions outside the run.
                            if (segmentStart < end) {
                                if (segmentStart >= start) {
                                    start = segmentStart
                                }
                                if (segmentEnd > end) {
                                    segmentEnd = end
                                }
                                // Only left and right change per step; top and bottom stay the
                                // line's, so inclusionTest always compares full-height slices of
                                // the line.
                                val segmentRect = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                while (true) {
                                    segmentRect.left = if (isRtl) positions[(segmentEnd - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                                    segmentRect.right = if (isRtl) rightPositionAt(start, lineStart, positions) else rightPositionAt(segmentEnd - 1, lineStart, positions)
                                    if (inclusionTest(segmentRect, rect)) {
                                        found = start
                                        break
                                    }
                                    // After a failed test the scan moves to
                                    // segmentFinder.e(start), stopping at -1 or at the run's end;
                                    // the new segment end is clipped to the run again.
                                    start = segmentFinder.e(start)
                                    if (start == -1 || start >= end) {
                                        break
                                    }
                                    segmentEnd = segmentFinder.k(start)
                                    if (segmentEnd > end) {
                                        segmentEnd = end
                                    }
                                }
                            }
                        }
                    } else {
                        // Mirror of the start case: if rect reaches past the run's trailing edge
                        // the last character is taken, otherwise a binary search runs against
                        // rect.right (rect.left for right-to-left).
                        val lastChar = if (!isRtl && rect.right >= runRight || isRtl && rect.left <= runLeft) {
                            end - 1
                        } else {
                            var high = end
                            var low = start
                            while (high - low > 1) {
                                val mid = (high + low) / 2
                                val position = positions[(mid - lineStart) * 2]
                                if (!isRtl && position > rect.right || isRtl && position < rect.left) {
                                    high = mid
                                } else {
                                    low = mid
                                }
                            }
                            if (isRtl) high else low
                        }
                        // segmentFinder.j is queried at the exclusive position lastChar + 1; the
                        // result is clipped to the run the same way as in the start case.
                        var segmentStart = segmentFinder.j(lastChar + 1)
                        if (segmentStart != -1) {
                            val segmentEnd = segmentFinder.k(segmentStart)
                            if (segmentEnd > start) {
                                if (segmentStart < start) {
                                    segmentStart = start
                                }
                                if (segmentEnd <= end) {
                                    end = segmentEnd
                                }
                                val segmentRect = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                while (true) {
                                    segmentRect.left = if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(segmentStart - lineStart) * 2]
                                    segmentRect.right = if (isRtl) rightPositionAt(segmentStart, lineStart, positions) else rightPositionAt(end - 1, lineStart, positions)
                                    if (inclusionTest(segmentRect, rect)) {
                                        // For end offsets the exclusive end of the matching
                                        // segment is returned, not its start.
                                        found = end
                                        break
                                    }
                                    // Steps backwards with segmentFinder.h(end), stopping at -1 or
                                    // once end reaches the run's start.
                                    end = segmentFinder.h(end)
                                    if (end == -1 || end <= start) {
                                        break
                                    }
                                    segmentStart = segmentFinder.j(end)
                                    if (segmentStart < start) {
                                        segmentStart = start
                                    }
                                }
                            }
                        }
                    }
                }
                // The first run that yields a match ends the search; a run without one falls
                // through to the next, and -1 means no run matched.
                if (found >= 0) {
                    return found
                }
            }
            return -1
        }

        /**
         * True for e6.b_2 and e6.e_2 values. The singletons e6.c_2.a, e6.d_2.a and e6.f_2.a and
         * null give false directly; any other value first calls dx.i_2.c() and then gives false.
         */
        fun isFixedDimension(dimension: e6.g_2?): Boolean {
            if (dimension is e6.b_2 || dimension is e6.e_2) {
                return true
            }
            if (dimension != e6.c_2.a && dimension != e6.d_2.a && dimension != e6.f_2.a && dimension != null) {
                dx.i_2.c()
                return false
            }
            return false
        }

        /**
         * Caches PackageManager.isInstantApp for one application context. A call with the same
         * application context object returns the cached Boolean, and any other context replaces
         * both cached fields. The companion lock keeps the two fields consistent with each other
         * across threads.
         */
        @Synchronized
        fun isInstantAppContext(context: Context): Boolean {
            val appContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val instantApp = cachedInstantApp
                // Identity (===) on the application context, so a different Context object, even
                // an equal one, misses the cache.
                if (instantApp != null && cached === appContext) return instantApp
            }

            // If isInstantApp throws, cachedInstantApp stays null, so the next call recomputes
            // instead of returning the old context's answer.
            cachedInstantApp = null

            val result = appContext.packageManager.isInstantApp
            cachedInstantApp = result
            cachedContext = appContext
            return result
        }

        /**
         * Compares major, then minor, then patch numerically and returns true only when version is
         * strictly greater. Example: "1.10.0" against "1.9.5" is true because 10 > 9; equal
         * versions give false.
         */
        fun isNewerVersion(version: String, otherVersion: String): Boolean {
            val current = parseVersion(version)
            val other = parseVersion(otherVersion)
            if (current.a != other.a) {
                return current.a > other.a
            }
            if (current.b != other.b) {
                return current.b > other.b
            }
            return current.c > other.c
        }

        fun collectFirstEntryValues(owner: o_2) {
            val values = pu.f1_2.B.map { it.z }
        }

        fun collectSecondEntryValues(owner: o_2) {
            val values = pu.g1_2.B.map { it.z }
        }

        fun collectThirdEntryValues(owner: o_2) {
            val values = pu.h1_2.B.map { it.z }
        }

        /**
         * Splits on dots and reads up to three integer parts; missing or non-numeric parts become
         * 0 and anything after the third part is ignored. Example: "2.x" gives (2, 0, 0) and
         * "3.1.4-rc" gives (3, 1, 0).
         */
        fun parseVersion(version: String): on.a_2 {
            val parts = version.split(".")
            val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
            val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
            val patch = parts.getOrNull(2)?.toIntOrNull() ?: 0
            return on.a_2(major, minor, patch)
        }

        /**
         * Maps every field inside runCatching, so a failure in any step, including the vd.b_2.O
         * and ub.g_2.T calls on id and externalId, is logged with its message and then rethrown
         * unchanged by getOrThrow. The teaser image is converted twice, as image and as
         * secondImage. Three constructor slots are fixed to null and one to false.
         */
        fun mapArticleDetail(detail: ApiArticleDetail): lk.a_2 {
            val teaserImage = detail.teaserImage
            val result = runCatching {
                val id = detail.id
                vd.b_2.O(id)
                val externalId = detail.externalId
                ub.g_2.T(externalId)
                val title = detail.title
                // The date string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSX,
                // milliseconds and zone offset included; a null date stays null.
                val date = detail.date?.let { qs.a_2.a(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX") }
                val image = teaserImage?.let { c4_2.T(it) }
                // Content entries for which t1_2.y0 returns null are dropped and a null content
                // list becomes empty, whereas null tags and related lists stay null.
                val content = detail.content?.mapNotNull { t1_2.y0(it) } ?: emptyList()
                val detailsUrl = detail.detailsUrl
                val shareUrl = detail.shareUrl
                val video = detail.video?.let { qd.f_2.M(it) }
                val images = detail.images?.map { c4_2.T(it) } ?: emptyList()
                val secondImage = teaserImage?.let { c4_2.T(it) }
                val topline = detail.topline
                val tags = detail.tags?.map { it.tag }
                val version = detail.version
                val geotags = detail.geotags
                val ressort = detail.ressort
                val type = detail.type
                val related = detail.related?.mapNotNull { ModelMapper.map(it) }
                val headerImage = detail.headerImage?.let { c4_2.T(it) }
                val tracking = j4.F(detail.tracking)
                val comments = detail.comments?.let { j4.J(it) }
                val breakingNews = detail.breakingNews
                lk.a_2(
                    id, externalId, title, date, image, content, detailsUrl, shareUrl, video, images, secondImage,
                    topline, tags, version, geotags, ressort, type, null, false, breakingNews, related, null,
                    headerImage, null, tracking, comments
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger.getLogger("ApiArticleDetail").warning("Failed to map ArticleDetail due to: '${error.message}'")
            }
            return result.getOrThrow()
        }

        /**
         * Every return path must close the group opened by c0 with exactly one composer.r(false).
         * URLs that already contain "?width=" or "&width=" and blank URLs come back unchanged.
         */
        fun rememberSizedImageUrl(url: String, width: Float, composer: Composer, changed: Int): String {
            composer.c0(-779799783)
            if (!url.contains("?width=") && !url.contains("&width=") && !url.isBlank()) {
                val density = composer.k(LocalDensity) as androidx.compose.ui.unit.Density
                // Unless width's slot in changed (mask 0x70) says unchanged (16),
                // composer.d(width) is consulted; slot value 32 counts as changed outright.
                val widthChanged = (((changed and 0x70) xor 0x30) > 32 && composer.d(width)) || (changed and 0x30) == 32
                val remembered = composer.N()
                // The MutableIntState is rebuilt from density.Z(width), rounded to an Int,
                // whenever width changed or composer.N() returned Composer.Empty; otherwise the
                // stored state is reused.
                val widthState = (if (widthChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) s9.a_2.h(density.Z(width).roundToInt(), composer) else remembered) as MutableIntState
                // The new URL comes from qs.a_2.b, given the state's current h() value and the
                // original url.
                val sizedUrl = qs.a_2.b(widthState.h(), url)
                composer.r(false)
                return sizedUrl
            }
            composer.r(false)
            return url
        }

        /**
         * Takes the value's eight 4-bit groups from the top down, maps each through the table
         * my.b_2.a, then drops leading '0' characters. Negative values use all eight groups, since
         * and 0xf masks off the sign bits that shr keeps. Example: 0x2A yields groups 0, 0, 0, 0,
         * 0, 0, 2, 10. Zero is answered directly without the table.
         */
        fun toHexString(value: Int): String {
            if (value == 0) {
                return "0"
            }
            val buf = CharArray(8)
            buf[0] = my.b_2.a[value shr 28 and 0xf]
            buf[1] = my.b_2.a[value shr 24 and 0xf]
            buf[2] = my.b_2.a[value shr 20 and 0xf]
            buf[3] = my.b_2.a[value shr 16 and 0xf]
            buf[4] = my.b_2.a[value shr 12 and 0xf]
            buf[5] = my.b_2.a[value shr 8 and 0xf]
            buf[6] = my.b_2.a[value shr 4 and 0xf]
            buf[7] = my.b_2.a[value and 0xf]

            var offset = 0
            val len = buf.size
            while (offset < len && buf[offset] == '0') {
                offset++
            }
            j4.l(offset, len, len)
            return String(buf, offset, len - offset)
        }

        /**
         * When position is null a new ll.c_2 is built from teaser.d parsed as a decimal Int, with
         * 0 as second argument; Integer.parseInt throws NumberFormatException if d is not an
         * integer. The other fields are passed in the order a, b, c, f, e, then the position, then
         * g, h, i, so e and f trade places.
         */
        fun toPlayableItem(teaser: el.b_2, position: ll.c_2?): vp.b_2 {
            val resolvedPosition = position ?: ll.c_2(Integer.parseInt(teaser.d), 0)
            return vp.b_2(teaser.a, teaser.b, teaser.c, teaser.f, teaser.e, resolvedPosition, teaser.g, teaser.h, teaser.i)
        }

        /**
         * Draws a clickable button whose content colour, container colour and elevation follow the
         * enabled state and the latest interaction. changed gives each parameter a 3-bit slot
         * (onClick 0xe, modifier 0x70, enabled 0x380, …, content 0x70000000); a set defaults bit
         * (enabled 4, interactionSource 8, elevation 0x10, slot six 0x40, colors 0x80) means the
         * default replaces the argument. At the end scope.d, when present, gets an f0.b_2 built
         * from the resolved arguments.
         */
        fun Button(
            onClick: kotlin.jvm.functions.Function0<Any?>,
            modifier: androidx.compose.ui.Modifier,
            enabled: Boolean,
            interactionSource: MutableInteractionSource?,
            elevation: l?,
            shape: androidx.compose.ui.graphics.Shape,
            colors: y0.k_2?,
            contentPadding: d0.g1_2,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var isEnabled = enabled
            var source = interactionSource
            var buttonElevation = elevation
            var buttonColors = colors
            composer.e0(-1084573925)
            // dirty starts from changed; for each slot the caller left at 0 the argument is
            // checked with composer.i, g or h and the slot set to the different value (4, 32, 256,
            // …) or the same value (2, 16, 128, …).
            var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            // A defaulted parameter gets both bits of its slot (0x180 for enabled, 0xc00 for
            // interactionSource) instead of a check.
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(isEnabled)) 256 else 128)
            }
            val sourceDefault = defaults and 8
            if (sourceDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(interactionSource)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // A defaulted elevation gets the same value 8192 without a check; its real default
                // is built further down.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(elevation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(shape)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(null)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.g(colors)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(content)) 536870912 else 268435456)
            }
            // The second argument to composer.S is false only when dirty masked with 0x12492493
            // (bit 0 plus the low bit of each slot) equals 306783378 (0x12492492), which means
            // every slot reads same and bit 0 is clear. On false the else branch calls
            // composer.V() and nothing is built.
            if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.X()
                // When bit 0 of changed is set and composer.A() is false, the passed arguments are
                // kept and only the defaulted elevation and colors slots are cleared; otherwise
                // each defaulted parameter gets its default: enabled true, interactionSource null,
                // elevation from y0.d_2.b and colors from y0.d_2.a.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.V()
                    if ((defaults and 0x10) != 0) {
                        // Mask 0xe000 clears elevation's slot and 0xfe3fffff clears the colors
                        // slot 0x1c00000, leaving both neither same nor different.
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                } else {
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (sourceDefault != 0) {
                        source = null
                    }
                    if ((defaults and 0x10) != 0) {
                        buttonElevation = y0.d_2.b(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 196608, 31)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        buttonColors = y0.d_2.a(24576, 15, 0L, composer)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                }
                composer.s()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                val interactions: MutableInteractionSource
                // With no interactionSource, what composer.N() returns is reused, or i0_2.h builds
                // a new one when it is Composer.Empty; the empty c0/r pair in the else branch
                // gives both paths a group.
                if (source == null) {
                    composer.c0(497721888)
                    val remembered = composer.N()
                    interactions = (if (remembered === empty) i0_2.h(composer) else remembered) as MutableInteractionSource
                    composer.r(false)
                } else {
                    composer.c0(1401528215)
                    composer.r(false)
                    interactions = source
                }
                // shifted moves enabled's slot down to 0xe, interactionSource's to 0x70 and
                // elevation's to 0x380; the animation keys and the inner call's flags read these.
                val shifted = dirty shr 6
                val enabledBits = shifted and 0xe
                val resolvedColors = buttonColors!!
                composer.c0(-2133647540)
                // Enabled picks field b for content and a for container; disabled picks d and c.
                // Both go through t_2.G, and their .value is read further down.
                val contentColor = t_2.G(androidx.compose.ui.graphics.Color(if (isEnabled) resolvedColors.b else resolvedColors.d), composer)
                composer.r(false)
                // The semantics lambda a0_2(2) is created only when composer.N() returns
                // Composer.Empty, and is handed to composer.m0 for later passes.
                var semantics = composer.N()
                if (semantics === empty) {
                    semantics = a0_2(2)
                    composer.m0(semantics)
                }
                val semanticsModifier = b3.p_2.a(modifier, false, semantics as kotlin.jvm.functions.Function1<Any?, Any?>)
                composer.c0(-655254499)
                val containerColor = t_2.G(androidx.compose.ui.graphics.Color(if (isEnabled) resolvedColors.a else resolvedColors.c), composer)
                composer.r(false)
                val containerValue = (containerColor.value as androidx.compose.ui.graphics.Color).a
                val opaqueContentColor = androidx.compose.ui.graphics.Color.b(1.0F, (contentColor.value as androidx.compose.ui.graphics.Color).a)
                val currentElevation = buttonElevation
                val animation: v.j_2?
                if (currentElevation == null) {
                    composer.c0(498128545)
                    composer.r(false)
                    animation = null
                } else {
                    composer.c0(1401541984)
                    composer.c0(-1588756907)
                    // collectedInteractions is a SnapshotStateList kept across passes; collector
                    // v0_2 is built from it and interactions, handed to t_2.f keyed on
                    // interactions, and rebuilt only when composer.g(interactions) reports a
                    // change.
                    var interactionList = composer.N()
                    if (interactionList === empty) {
                        interactionList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                        composer.m0(interactionList)
                    }
                    val collectedInteractions = interactionList as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                    val sourceChanged = composer.g(interactions)
                    var collector = composer.N()
                    if (sourceChanged || collector === empty) {
                        collector = v0_2(interactions, collectedInteractions, null, 4)
                        composer.m0(collector)
                    }
                    t_2.f(composer, interactions, collector as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
                    // Only the most recent interaction sets the target: disabled uses c, then b, d
                    // and e for b0.m_2, b0.h_2 and b0.f_2, and a when there is no interaction or
                    // another type.
                    val lastInteraction = collectedInteractions.lastOrNull() as b0.j_2?
                    val target = if (!isEnabled) {
                        currentElevation.c
                    } else if (lastInteraction is b0.m_2) {
                        currentElevation.b
                    } else if (lastInteraction is b0.h_2) {
                        currentElevation.d
                    } else if (lastInteraction is b0.f_2) {
                        currentElevation.e
                    } else {
                        currentElevation.a
                    }
                    // The v.b_2 animatable is created once with the first target in Dp; later
                    // target changes reach it through animationLauncher rather than a new
                    // animatable.
                    var animatable = composer.N()
                    if (animatable === empty) {
                        animatable = v.b_2(androidx.compose.ui.unit.Dp(target), androidx.compose.ui.unit.Dp.VectorConverter, null, 12)
                        composer.m0(animatable)
                    }
                    val elevationAnimatable = animatable as v.b_2
                    val targetDp = androidx.compose.ui.unit.Dp(target)
                    // w0_2 is rebuilt when the animatable, target, enabled slot, elevation slot or
                    // last interaction changed, using the rule seen elsewhere: ask the composer
                    // unless the slot already says same.
                    val keysChanged = composer.i(elevationAnimatable) or composer.d(target) or
                            ((enabledBits xor 6) > 4 && composer.h(isEnabled) || (shifted and 6) == 4) or
                            ((((shifted and 0x380) xor 0x180) > 256 && composer.g(currentElevation)) || (shifted and 0x180) == 256) or
                            composer.i(lastInteraction)
                    var animationLauncher = composer.N()
                    if (keysChanged || animationLauncher === empty) {
                        animationLauncher = w0_2(elevationAnimatable, target, isEnabled, currentElevation, lastInteraction, null, 3)
                        composer.m0(animationLauncher)
                    }
                    // t_2.f gets targetDp as key; animation is the animatable's c, and its A.value
                    // supplies the elevation passed down.
                    t_2.f(composer, targetDp, animationLauncher as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
                    animation = elevationAnimatable.c
                    composer.r(false)
                    composer.r(false)
                }
                // The flags argument packs slots from dirty and shifted into the positions
                // s6.e_2.f reads, with 0x30000000 for the content lambda built here.
                s6.e_2.f(
                    onClick, semanticsModifier, isEnabled, shape, containerValue, opaqueContentColor,
                    if (animation != null) (animation.A.value as androidx.compose.ui.unit.Dp).value else 0.0F, interactions,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-20345758, true, xr.a_2(contentColor, contentPadding, content, 2), composer, 0), composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or (0x380000 and dirty), 0
                )
            } else {
                composer.V()
            }
            // composer.t() may return null; otherwise scope.d gets f0.b_2 with the resolved
            // enabled, source, elevation and colors but the original changed and defaults.
            val scope = composer.t()
            if (scope != null) {
                scope.d = f0.b_2(onClick, modifier, isEnabled, source, buttonElevation, shape, buttonColors, contentPadding, content, changed, defaults)
            }
        }

        /**
         * block runs at most maxAttempts + 1 times, and only failures that wrapException turns
         * into ei.g_2 are retried. With the defaults that is 6 runs, with waits of 1, 4, 16, 64
         * and 256 seconds (341 in total). After the last run, the failure is replaced by what
         * kotlinx.coroutines.CancellationException returns, with networkError passed along.
         */
        suspend fun <T> retry(
            operationName: String,
            attempt: Int = 0,
            maxAttempts: Int = 5,
            backoffFactor: Float = 4.0F,
            awaitNetwork: (suspend () -> Unit)? = null,
            block: suspend () -> T,
        ): T {
            try {
                return block()
            } catch (exception: Exception) {
                try {
                    throw wrapException(exception)
                } catch (cancellation: CancellationException) {
                    de.b0_2.i("Explicitly cancelling $operationName: ", cancellation)
                    throw cancellation
                } catch (networkError: ei.g_2) {
                    if (attempt >= maxAttempts) {
                        throw kotlinx.coroutines.CancellationException("Failed to execute $operationName due to network problems.", networkError)
                    }
                    val delaySeconds = Math.pow(backoffFactor.toDouble(), attempt.toDouble()).toFloat().toInt()
                    de.b0_2.p("Could not execute $operationName. Retry in $delaySeconds seconds. Caused by: ", networkError)
                    delay(delaySeconds * 1000L)
                }
            }
            if (awaitNetwork != null) {
                de.b0_2.n("Waiting for network...")
                awaitNetwork()
                de.b0_2.n("Established network connection")
            }
            return retry(operationName, attempt + 1, maxAttempts, backoffFactor, awaitNetwork, block)
        }

        /**
         * Shows a full-width box holding a pager driven by pagerState and, at BottomStart, a row
         * built by t9_2 for the current page. pagerHeight is a MutableIntState shared by the size
         * listener br.b_2 and the page content kp.i_2. isPlaying is true only when state is an
         * nj.d_2 whose a().a equals the current item's id, which is field a for a podcast item and
         * field b otherwise. With an empty list the box is emitted but left empty.
         */
        fun AudioPager(
            state: nj.f_2,
            items: List<*>,
            onPlayClick: kotlin.jvm.functions.Function1<Any?, Any?>,
            onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>,
            modifier: androidx.compose.ui.Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.e0(1292809542)
            // Every argument is checked through the composer on each call, whatever changed
            // already says, and the results are ORed onto changed.
            val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(items)) 32 else 16) or
                    (if (composer.i(onPlayClick)) 256 else 128) or (if (composer.i(onItemClick)) 2048 else 1024) or
                    (if (composer.g(modifier)) 16384 else 8192)
            // Mask 0x2493 takes bit 0 and the low bit of the five slots; 9362 (0x2492) is the
            // all-same pattern, so composer.S gets false only when no argument differs.
            if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
                val remembered = composer.N()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // pagerHeight starts at 0 and is the same object handed to both the size listener
                // and the page content lambda.
                val pagerHeight = (if (remembered === empty) s9.a_2.h(0, composer) else remembered) as MutableIntState
                val backgroundColor = (composer.k(jq.b_2.a) as kq.b_2).d
                val itemsChanged = composer.i(items)
                var pageCount = composer.N()
                // pageCount (jw.m_2 over items) is rebuilt when composer.i(items) reports a
                // change, so the pager's count follows a new list instance.
                if (itemsChanged || pageCount === empty) {
                    pageCount = jw.m_2(1, items)
                    composer.m0(pageCount)
                }
                val pagerState = i0.d0_2.b(0, pageCount as kotlin.jvm.functions.Function0<Any?>, composer, 6, 2)
                val fullWidth = r1_2.c(modifier, 1.0F)
                var sizeListener = composer.N()
                if (sizeListener === empty) {
                    sizeListener = br.b_2(pagerHeight, 7)
                    composer.m0(sizeListener)
                }
                val boxModifier = r2.b0_2.n(fullWidth, sizeListener as kotlin.jvm.functions.Function1<Any?, Any?>)
                val measurePolicy = app.ui.intrinsic.p_2.d(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val keyHash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // From composer.g0() to composer.r(true) below, the box node is set up:
                // nodeFactory goes to composer.l when composer.S is true, else composer.p0() is
                // called, and the ComposeUiNode setters receive the measure policy, locals, key
                // hash and modifier.
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                t_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                t_2.I(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                t_2.y(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                t_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                t_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                if (!items.isEmpty()) {
                    composer.c0(806733641)
                    // pagerState.l() indexes items directly and the element is cast to mp.b_2, so
                    // items must hold only mp.b_2 and that index must stay below its size.
                    val current = items[pagerState.l()] as mp.b_2
                    // A case-insensitive "podcast" in the item's b field selects PODCAST, which
                    // makes field a the id; otherwise NEWS and field b.
                    val isPodcast = current.b.contains("podcast", ignoreCase = true)
                    val podcast = ll.b_2.PODCAST
                    val category = if (isPodcast) podcast else ll.b_2.NEWS
                    val currentId = if (category == podcast) current.a else current.b
                    // The nj.d_2 check guards the cast to nj.e_2; any other state means not
                    // playing.
                    val isPlaying = state is nj.d_2 && (state as nj.e_2).a().a == currentId
                    val context = composer.k(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
                    val baseModifier = androidx.compose.ui.Modifier.Companion
                    val pagerModifier = r1_2.c(baseModifier, 1.0F)
                    val itemsChangedForKey = composer.i(items)
                    var pageKey = composer.N()
                    // pageKey (f0.g_2 over items) follows the same rebuild-on-new-items rule as
                    // pageCount.
                    if (itemsChangedForKey || pageKey === empty) {
                        pageKey = f0.g_2(1, items)
                        composer.m0(pageKey)
                    }
                    s6.e_2.c(
                        pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, pageKey as kotlin.jvm.functions.Function1<Any?, Any?>, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-55801368, true, kp.i_2(items, backgroundColor, onItemClick, context, pagerHeight), composer, 0),
                        composer, 48, 24576, 15356
                    )
                    val bottomCenter = androidx.compose.ui.Alignment.Companion.BottomStart
                    // The row's modifier aligns to BottomStart, applies d0.c_2.w with dimension i
                    // from jq.b_2.d, then r1_2.c with 1.0F.
                    ka.a_2.c(
                        r1_2.c(d0.c_2.w(d0.s_2.a.a(baseModifier, bottomCenter), (composer.k(jq.b_2.d) as kq.c_2).i, 0.0F, 2), 1.0F),
                        null, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1619249542, true, t9_2(items, pagerState, current, onPlayClick, isPlaying, category), composer, 0),
                        composer, 3072, 6
                    )
                    composer.r(false)
                } else {
                    composer.c0(813204054)
                    composer.r(false)
                }
                composer.r(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart lambda gets the original arguments and changed, unlike Button's
                // resolved ones.
                scope.d = bs.c_2(state, items, onPlayClick, onItemClick, modifier, changed)
            }
        }

        /**
         * Draws one dot per page with RoundedCornerShape(12), sized from theme dimensions j and d,
         * inside a row that is nested in a full-width row padded by dimension j at the top. The
         * dot at selectedIndex uses theme colour o; the others use colour l passed through Color.b
         * with 0.2F.
         */
        fun PageIndicator(selectedIndex: Int, pageCount: Int, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
            composer.e0(1402197338)
            // The modifier slot is fixed to 0x180 and only selectedIndex and pageCount are
            // checked; mask 0x93 against 146 (0x92) makes composer.S get false only when both read
            // same and bit 0 is clear.
            val dirty = changed or (if (composer.e(selectedIndex)) 4 else 2) or (if (composer.e(pageCount)) 32 else 16) or 0x180
            val usedModifier: androidx.compose.ui.Modifier?
            if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                val arrangement = d0.i_2.e
                val topPadding = (composer.k(jq.b_2.d) as kq.c_2).j
                val baseModifier = androidx.compose.ui.Modifier.Companion
                val rowModifier = r1_2.c(d0.c_2.y(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F)
                val verticalAlignment = androidx.compose.ui.Alignment.Companion.Top
                val rowPolicy = m1_2.a(arrangement, verticalAlignment, composer, 6)
                val keyHash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                t_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                t_2.I(composer, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                t_2.y(composer, keyHash, setKeyHash)
                val updateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                t_2.E(composer, updateModifier)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                t_2.I(composer, materialized, setModifier)
                // The inner row spaces the dots with d0.i_2.g(4.0F) and uses the plain Modifier.
                val dotsPolicy = m1_2.a(d0.i_2.g(4.0F), verticalAlignment, composer, 6)
                val dotsKeyHash = composer.T.hashCode()
                val dotsLocals = composer.m()
                val dotsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier)
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                t_2.I(composer, dotsPolicy, setMeasurePolicy)
                t_2.I(composer, dotsLocals, setLocals)
                i0_2.p(dotsKeyHash, composer, setKeyHash, composer, updateModifier)
                t_2.I(composer, dotsMaterialized, setModifier)
                composer.c0(-753265463)
                // A pageCount of 0 or less draws no dots; a selectedIndex outside 0 until
                // pageCount leaves every dot unselected.
                for (page in 0 until pageCount) {
                    val dimens = jq.b_2.d
                    val dotModifier = y1.g_2.b(
                        r1_2.k(baseModifier, (composer.k(dimens) as kq.c_2).j, (composer.k(dimens) as kq.c_2).d),
                        RoundedCornerShape(12)
                    )
                    val dotColor: Long
                    // Each colour branch has its own c0 key, so a dot switching between selected
                    // and unselected changes its group.
                    if (selectedIndex == page) {
                        composer.c0(1490965467)
                        dotColor = (composer.k(jq.b_2.a) as kq.b_2).o
                        composer.r(false)
                    } else {
                        composer.c0(1491056421)
                        dotColor = androidx.compose.ui.graphics.Color.b(0.2F, (composer.k(jq.b_2.a) as kq.b_2).l)
                        composer.r(false)
                    }
                    d0.p_2.a(x.m_2.e(dotModifier, dotColor, RectangleShape), composer, 0)
                }
                composer.r(false)
                // After r(false) closes the loop group opened by c0(-753265463), two r(true) calls
                // close the inner and then the outer row.
                composer.r(true)
                composer.r(true)
                // The restart lambda receives Modifier.Companion after a full pass, but the
                // caller's modifier after composer.V().
                usedModifier = baseModifier
            } else {
                composer.V()
                usedModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = gr.p_2(selectedIndex, pageCount, usedModifier, changed, 1)
            }
        }

        /**
         * Sorts a failure for retry: CancellationException and ei.h_2 pass through unchanged;
         * anything else is logged and wrapped in ei.f_2 with a fixed message and the original as
         * cause. retry rethrows cancellations and retries only ei.g_2, so whether a wrapped
         * failure is retried depends on how ei.f_2 and ei.h_2 relate to ei.g_2.
         */
        fun wrapException(exception: Exception): Exception {
            if (exception is CancellationException) {
                return exception
            }
            if (exception is ei.h_2) {
                return exception
            }
            de.b0_2.h("An exception was caught by 'wrapException': $exception")
            return ei.f_2("Operation failed for unknown reason.", exception)
        }

        /**
         * Lays content out as a grid through i.a_2.d, resolving defaults for state, arrangements,
         * fling and overscroll, and turning columns plus the horizontal arrangement into a g0.c_2
         * over b2_2. Flags come in two words: changed for the first ten parameters and changed1
         * for content; defaults bit 0x20 selects the vertical and 0x40 the horizontal default.
         */
        fun VerticalGrid(
            columns: GridCells,
            modifier: androidx.compose.ui.Modifier,
            state: g0.v_2?,
            contentPadding: d0.i1_2,
            verticalArrangement: d0.h_2?,
            horizontalArrangement: d0.f_2?,
            flingBehavior: n0_2?,
            userScrollEnabled: Boolean,
            overscrollEffect: x.h_2?,
            content: kotlin.jvm.functions.Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            var scrollEnabled = userScrollEnabled
            var vertical = verticalArrangement
            var horizontal = horizontalArrangement
            composer.e0(-2072102870)
            // Several slots get fixed values instead of checks: 0x80 (same) for state, both bits
            // 0x6000 for slot four, and 0x16400000 below for the three slots after
            // horizontalArrangement.
            val dirtyColumns = if ((changed and 6) == 0) changed or (if (composer.g(columns)) 4 else 2) else changed
            var dirty = (if ((changed and 0x30) == 0) dirtyColumns or (if (composer.g(modifier)) 32 else 16) else dirtyColumns) or
                    0x80 or (if (composer.g(contentPadding)) 2048 else 1024) or 0x6000
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.g(verticalArrangement)) 131072 else 65536)
            }
            val horizontalDefault = defaults and 0x40
            if (horizontalDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(horizontalArrangement)) 1048576 else 524288)
            }
            val dirtyAll = dirty or 0x16400000
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(content)) 4 else 2) else changed1
            val gridState: g0.v_2?
            val overscroll: x.h_2?
            val fling: n0_2?
            if (composer.S(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 3) != 2)) {
                composer.X()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                val finalDirty: Int
                // With bit 0 of changed set and composer.A() false the passed state, fling and
                // overscroll are kept; slot 0x380 (plus 0x70000 when vertical was defaulted) and
                // the bits 0x71c00000 left by the 0x8e3fffff mask are cleared.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.V()
                    finalDirty = (if ((defaults and 0x20) != 0) dirtyAll and 0x70380.inv() else dirtyAll and 0x380.inv()) and 0x8e3fffff.toInt()
                    gridState = state
                    fling = flingBehavior
                    overscroll = overscrollEffect
                } else {
                    // The default state comes from r1.m_2.d with no inputs, saver g0.v_2.w and
                    // factory b1_2(7); the factory is rebuilt only when a composer.e(0) check
                    // reports a change or nothing is stored.
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = g0.v_2.w
                    val keysChanged = composer.e(0) or composer.e(0)
                    var stateFactory = composer.N()
                    if (keysChanged || stateFactory === empty) {
                        stateFactory = b1_2(7)
                        composer.m0(stateFactory)
                    }
                    gridState = r1.m_2.d(inputs, saver, stateFactory as kotlin.jvm.functions.Function0<Any?>, composer, 0) as g0.v_2
                    var adjusted = dirtyAll and 0x380.inv()
                    // The defaults are vertical androidx.compose.foundation.layout.Arrangement.Top and horizontal androidx.compose.foundation.layout.Arrangement.Start, plus a fling
                    // value rebuilt only when decay changes; scrolling is enabled.
                    if ((defaults and 0x20) != 0) {
                        vertical = androidx.compose.foundation.layout.Arrangement.Top
                        adjusted = dirtyAll and 0x70380.inv()
                    }
                    if (horizontalDefault != 0) {
                        horizontal = androidx.compose.foundation.layout.Arrangement.Start
                    }
                    // The fling value z.j_2 wraps the decay from u.i1_2.a and is rebuilt only when
                    // composer.g reports that decay changed.
                    val decay = u.i1_2.a(composer)
                    val decayChanged = composer.g(decay)
                    var flingValue = composer.N()
                    if (decayChanged || flingValue === empty) {
                        flingValue = z.j_2(decay)
                        composer.m0(flingValue)
                    }
                    overscroll = x.i1_2.a(composer)
                    finalDirty = adjusted and 0x8e3fffff.toInt()
                    fling = flingValue as z.j_2
                    // In this branch userScrollEnabled is set to true whatever the caller passed.
                    scrollEnabled = true
                }
                composer.s()
                // keyDirty gathers columns' slot into 0xe and horizontal's slot (0x380000 shifted
                // down by 15) into 0x70, so the slots test below reads both from one word.
                val keyDirty = (finalDirty and 0xe) or ((finalDirty shr 15) and 0x70)
                // cellsChanged is 1 if either columns or horizontal counts as different, by the
                // usual rule of asking the composer unless the slot already says same.
                val cellsChanged = (if (((keyDirty and 0xe) xor 6) > 4 && composer.g(columns) || (keyDirty and 6) == 4) 1 else 0) or
                        (if ((((keyDirty and 0x70) xor 0x30) <= 32 || !composer.g(horizontal)) && (keyDirty and 0x30) != 32) 0 else 1)
                var slots = composer.N()
                if (cellsChanged != 0 || slots === empty) {
                    // g0.c_2(b2_2(8, columns, horizontal)) is rebuilt only then, so the grid's
                    // cell computation follows both parameters.
                    slots = g0.c_2(b2_2(8, columns, horizontal))
                    composer.m0(slots)
                }
                i.a_2.d(
                    modifier, gridState, slots as g0.c_2, contentPadding, fling, scrollEnabled, overscroll, vertical, horizontal,
                    content, composer,
                    ((finalDirty shr 3) and 0xe) or 0x30000 or (finalDirty and 0x1c00) or 0xc06000 or ((finalDirty shl 12) and 0x70000000),
                    ((finalDirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70)
                )
            } else {
                composer.V()
                gridState = state
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = g0.e_2(columns, modifier, gridState, contentPadding, vertical, horizontal, fling, scrollEnabled, overscroll, content, changed, changed1, defaults)
            }
        }

        /**
         * Converts plain Kotlin values recursively: null becomes n_2.b, a String q_2, Double, Long
         * and Int a g_2 over a Double, a Boolean e_2, a Map k_2 and a List d_2. Long is widened to
         * Double, so magnitudes above 2^53 lose precision. Any other type, Float included, calls
         * j9.p_2.q and yields null.
         */
        fun convertToValue(value: Any?): com.google.android.gms.internal.measurement.n_2? = when (value) {
            null -> com.google.android.gms.internal.measurement.n_2.b
            is String -> com.google.android.gms.internal.measurement.q_2(value)
            is Double -> com.google.android.gms.internal.measurement.g_2(value)
            is Long -> com.google.android.gms.internal.measurement.g_2(value.toDouble())
            is Int -> com.google.android.gms.internal.measurement.g_2(value.toDouble())
            is Boolean -> com.google.android.gms.internal.measurement.e_2(value)
            is Map<*, *> -> com.google.android.gms.internal.measurement.k_2().apply {
                // The value is converted before the key is examined, so a null key's value is
                // still converted (an unsupported one still reaches j9.p_2.q) and then skipped;
                // other non-String keys are stored under their toString(), so 1 and "1" share one
                // key.
                for (key in value.keys) {
                    val convertedValue = convertToValue(value[key])
                    key?.let {
                        val stringKey = when (it) {
                            is String -> it
                            else -> it.toString()
                        }
                        this.i(stringKey, convertedValue)
                    }
                }
            }

            is List<*> -> com.google.android.gms.internal.measurement.d_2().apply {
                value.forEach {
                    val convertedValue = convertToValue(it)
                    // Each converted element is passed to x with the index v() returns at that
                    // moment.
                    x(v(), convertedValue)
                }
            }

            else -> {
                j9.p_2.q("Invalid value type")
                null
            }
        }

        /**
         * Delegates to Button with no interaction source, no elevation and shape a from the
         * composition local e0_2.a. Defaults are resolved here: bit 2 modifier, 4 enabled, 0x80
         * colors from y0.d_2.c, 0x100 contentPadding y0.d_2.c. With elevation null, Button takes
         * its no-animation path and passes elevation 0.
         */
        fun TextButton(
            onClick: kotlin.jvm.functions.Function0<Any?>,
            modifier: androidx.compose.ui.Modifier?,
            enabled: Boolean,
            colors: y0.k_2?,
            contentPadding: d0.g1_2?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // changed is passed with bits 0 and 31 cleared and defaults 0, so Button takes the
            // full-defaults path and treats every argument here as given.
            Button(
                onClick,
                if ((defaults and 2) != 0) androidx.compose.ui.Modifier.Companion else modifier,
                if ((defaults and 4) != 0) true else enabled,
                null,
                null,
                (composer.k(e0_2.a) as androidx.compose.material.Shapes).a,
                if ((defaults and 0x80) != 0) y0.d_2.c(0L, composer, 7) else colors,
                if ((defaults and 0x100) != 0) y0.d_2.c else contentPadding,
                content,
                composer,
                changed and 0x7ffffffe,
                0
            )
        }

        /**
         * Turns a w3_2 message into a measurement value by its x() case counted from 1: 2 string,
         * 3 number, 4 boolean, 5 an o_2 built from q() and the recursively converted p() list. A
         * null message gives n_2.a and any other case calls j9.p_2.q and returns null. An unset
         * field gives a wrapper rather than null: n_2.h, g_2(null) or e_2(null).
         */
        fun convertProtoValue(protoValue: w3_2?): com.google.android.gms.internal.measurement.n_2? {
            if (protoValue == null) {
                return com.google.android.gms.internal.measurement.n_2.a
            }
            return when (protoValue.x() - 1) {
                1 -> if (protoValue.r()) {
                    com.google.android.gms.internal.measurement.q_2(protoValue.s())
                } else {
                    com.google.android.gms.internal.measurement.n_2.h
                }

                2 -> if (protoValue.v()) {
                    com.google.android.gms.internal.measurement.g_2(protoValue.w())
                } else {
                    com.google.android.gms.internal.measurement.g_2(null)
                }

                3 -> if (protoValue.t()) {
                    com.google.android.gms.internal.measurement.e_2(protoValue.u())
                } else {
                    com.google.android.gms.internal.measurement.e_2(null)
                }

                4 -> com.google.android.gms.internal.measurement.o_2(
                    protoValue.q(),
                    protoValue.p().map { convertProtoValue(it) })

                else -> {
                    j9.p_2.q("Unknown type found. Cannot convert entity")
                    null
                }
            }
        }

        /**
         * Turns each JSON object in constAssetsJson into one property map and stores it in
         * mDataSource.m at the same index. Each object starts from a copy of commonConfig,
         * overlaid with its nol_defaults object and plain string fields; nol_comment, nol_product,
         * nol_cadence and nol_url are pulled out, the last three optionally as indexes into
         * listBMData, cadenceList and urlList. lookUpMap, refreshed from the logger's globals,
         * then replaces matching keys.
         */
        @Throws(JSONException::class)
        fun convertGlobalsToProtoReqList(
            constAssetsJson: JSONArray,
            commonConfig: HashMap<String, String?>,
            listBMData: ArrayList<String?>,
            productNames: ArrayList<String?>,
            cadenceList: ArrayList<String?>,
            urlList: ArrayList<String?>,
            lookUpKeys: ArrayList<String?>,
            lookUpMap: HashMap<String, String?>,
            globalsKeyMap: HashMap<String, String?>,
            logger: rh.g_2,
            mDataSource: rh.i1_2,
        ) {
            // These four persist across iterations: an object without, say, nol_url reuses the URL
            // of the object before it; only the first object starts from empty strings.
            var url: String? = ""
            var processor = ""
            var cadence: String? = ""
            var product: String? = ""
            val numOfElements = constAssetsJson.length()
            for (i in 0 until numOfElements) {
                val mainObject = constAssetsJson.getJSONObject(i)
                val keys = mainObject.keys()
                // Each object starts from a fresh copy of commonConfig, so overrides from one
                // object never reach the next.
                val baseConfig = HashMap<String, String?>(commonConfig)
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = mainObject[key]
                    when (value) {
                        is JSONObject -> {
                            // Only a nested object named nol_defaults (any case) is merged, its
                            // values read with getString; other nested objects and arrays are only
                            // logged.
                            when (key.equals("nol_defaults", true)) {
                                true -> {
                                    val settingsJson = value
                                    val keyIterator: Iterator<String> = settingsJson.keys()
                                    while (keyIterator.hasNext()) {
                                        val keyJson: String = keyIterator.next()
                                        baseConfig[keyJson] = settingsJson.getString(keyJson)
                                    }
                                }

                                else -> logger.i('D', "Ignoring JSON object(%s) under array %s", key, "nol_TAGS")
                            }
                        }

                        is JSONArray -> {
                            logger.i('D', "Ignoring JSON array(%s) under array %s", key, "nol_TAGS")
                        }

                        else -> {
                            when {
                                key.equals("nol_comment", true) -> {
                                    // processor is only a label: it is logged here and stored
                                    // under nol_comment at the end.
                                    processor = value as String
                                    logger.i('D', "Loading processor(%s)", processor)
                                }

                                key.equals("nol_product", true) -> {
                                    // A numeric value is read as an index into listBMData; if
                                    // parsing fails or the index is out of range the text itself
                                    // is used. Example: "2" gives listBMData[2], while "radio"
                                    // stays "radio".
                                    product = try {
                                        listBMData[Integer.parseInt(value as String)]
                                    } catch (e: Exception) {
                                        value as String
                                    }
                                    // productNames gathers each distinct product once across all
                                    // objects.
                                    if (!productNames.contains(product)) {
                                        productNames.add(product)
                                    }
                                }

                                key.equals("nol_cadence", true) -> {
                                    cadence = try {
                                        cadenceList[Integer.parseInt(value as String)]
                                    } catch (e: Exception) {
                                        value as String
                                    }
                                }

                                // Resolved like product, then every non-empty lookup key k
                                // replaces the placeholder |![k]!| with lookUpMap[k], or an empty
                                // string when that is missing or empty; e.g. key site with value
                                // abc turns s=|![site]!| into s=abc. lookUpMap is used as it
                                // stands before this object's globals refresh below.
                                key.equals("nol_url", true) -> {
                                    url = try {
                                        urlList[Integer.parseInt(value as String)]
                                    } catch (e: Exception) {
                                        value as String
                                    }
                                    if (lookUpKeys.isNotEmpty()) {
                                        for (j in 0 until lookUpKeys.size) {
                                            val lookupKey = lookUpKeys[j]
                                            if (lookupKey != null && lookupKey.isNotEmpty()) {
                                                var mappedValue = lookUpMap[lookupKey]
                                                if (mappedValue == null || mappedValue.isEmpty()) {
                                                    mappedValue = ""
                                                }
                                                url = url!!.replace("|![$lookupKey]!|", mappedValue)
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    baseConfig[key] = value as String
                                }
                            }
                        }
                    }
                }

                // apply the init precedence of the globals params
                val precedence = logger.C
                // When the logger's C holds a g2_2 handler and its owner has a non-null w, each
                // key of the owner's d JSON that h_2.b maps through globalsKeyMap to a non-empty
                // name is written into lookUpMap with the handler's value. A JSONException is
                // logged and the object is still stored.
                if (precedence != null) {
                    val handler = precedence.B as g2_2?
                    val owner = precedence.A as rh.g_2
                    try {
                        val w = owner.w
                        if (handler != null && w != null) {
                            val globals = JSONObject(owner.d)
                            if (globalsKeyMap.size > 0) {
                                val globalKeys = globals.keys()
                                while (globalKeys.hasNext()) {
                                    val globalKey = globalKeys.next()
                                    val mappedKey = h_2.b(globalKey, globalsKeyMap)
                                    if (mappedKey.isNotEmpty()) {
                                        lookUpMap[mappedKey] = handler.A(globalKey, globals)
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        owner.i('W', "JSONException occurred while applying the init precedence in the Globals params. Exception - " + e.message)
                    }
                }

                // Only keys already in baseConfig are overwritten from lookUpMap; lookup entries
                // without a matching key are not added.
                for (entry in baseConfig.entries) {
                    val entryKey = entry.key
                    if (entryKey != null && lookUpMap.containsKey(entryKey)) {
                        baseConfig[entryKey] = lookUpMap[entryKey]
                    }
                }

                // Synchronised on mDataSource, so the index-based replace below does not
                // interleave with other code that locks the same object.
                mDataSource.let { source ->
                    synchronized(source) {
                        try {
                            // The four extracted values go in first, so a baseConfig key of the
                            // same name overrides them.
                            val propertyMap = HashMap<String, String?>()
                            propertyMap["nol_comment"] = processor
                            propertyMap["nol_product"] = product
                            propertyMap["nol_cadence"] = cadence
                            propertyMap["nol_url"] = url

                            val entries: Iterator<Map.Entry<String, String?>> = baseConfig.entries.iterator()
                            while (entries.hasNext()) {
                                val entry = entries.next()
                                propertyMap[entry.key] = entry.value
                            }
                            // Index i replaces the existing entry at i, or appends when m is
                            // shorter; entries at or beyond the number of objects are left
                            // untouched.
                            if (i < source.m.size) {
                                source.m.removeAt(i)
                                source.m.add(i, propertyMap)
                            } else {
                                source.m.add(propertyMap)
                            }
                        } catch (ex: Exception) {
                            source.a.l(ex, 'E', "Failed adding or updating data processors(%s)", processor)
                        }
                    }
                }
                baseConfig.clear()
            }
        }

        /**
         * Returns a new array two longer with first and second at index and index + 1 and
         * everything from index onward shifted right by two. Example: [a, b, c] with index 1 gives
         * [a, first, second, b, c]. index must lie in 0..array.size.
         */
        fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        /**
         * Returns a new array two shorter without the elements at index and index + 1. Example:
         * [a, x, y, b] with index 1 gives [a, b]. index + 2 must not exceed array.size.
         */
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * initializer.a receives an o0_2 built from migrations and the shared cleanUps list;
         * afterwards each collected clean-up runs even if earlier ones fail. The first failure is
         * thrown at the end with later ones attached as suppressed. If initializer.a itself
         * throws, no clean-up runs.
         */
        suspend fun runMigrations(migrations: List<*>, initializer: b5.j_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.a(o0_2(migrations, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val previous = failure
                    if (previous == null) {
                        failure = e
                    } else {
                        previous.addSuppressed(e)
                    }
                }
            }
            val error = failure
            if (error != null) {
                throw error
            }
        }

        /**
         * Applies a modifier chain to one RemoteViews view: modifiers.a runs the collector, which
         * leaves width, height, padding, corner radius, visibility (starting as Visible), action,
         * enabled, selectable and semantics in refs. Size is set on the view itself or through a
         * size stub; then come the click action, corner radius and padding, and, only when no
         * selectable was recorded, enabled, content description and visibility.
         */
        fun applyModifiers(translationContext: r5.s1_2, views: RemoteViews, modifiers: p5.t_2, viewDef: r5.t0_2) {
            val context = translationContext.a
            val widthRef = kotlin.jvm.internal.a0_2()
            val heightRef = kotlin.jvm.internal.a0_2()
            val paddingRef = kotlin.jvm.internal.a0_2()
            val cornerRadiusRef = kotlin.jvm.internal.a0_2()
            val visibilityRef = kotlin.jvm.internal.a0_2()
            visibilityRef.z = p5.a0_2.Visible
            val actionRef = kotlin.jvm.internal.a0_2()
            val enabledRef = kotlin.jvm.internal.a0_2()
            val selectableRef = kotlin.jvm.internal.a0_2()
            val semanticsRef = kotlin.jvm.internal.a0_2()
            // collects the single modifiers into the refs above
            val collector = j9.q_2(
                actionRef, widthRef, heightRef, context, views, viewDef, paddingRef, visibilityRef, cornerRadiusRef,
                translationContext, selectableRef, enabledRef, semanticsRef
            )
            modifiers.a(Unit, collector)
            val width = widthRef.z as u_2?
            val height = heightRef.z as y5.l?
            val complexViewId = viewDef.b
            val viewId = viewDef.a
            // When viewDef.b is -1 width and height go to view viewDef.a through applyWidth and
            // applyHeight; any other value takes the size-stub path.
            if (complexViewId == -1) {
                if (width != null) {
                    applyWidth(context, views, width, viewId)
                }
                if (height != null) {
                    applyHeight(context, views, height, viewId)
                }
            } else {
                // From API 31 the stub path logs through j9.p_2.v and returns, so no action,
                // corner, padding or visibility is applied either.
                if (Build.VERSION.SDK_INT >= 31) {
                    j9.p_2.v("There is currently no valid use case where a complex view is used on Android S")
                    return
                }
                val widthDimension = width?.a
                val heightDimension = height?.a
                // The stub is inflated only if a dimension is fixed; its layout depends on which
                // dimensions are e6.d_2 or e6.c_2, e.g. width e6.c_2 with height e6.b_2 gives
                // size_match_wrap.
                if (isFixedDimension(widthDimension) || isFixedDimension(heightDimension)) {
                    val matchWidth = widthDimension is e6.d_2 || widthDimension is e6.c_2
                    val matchHeight = heightDimension is e6.d_2 || heightDimension is e6.c_2
                    val sizeViewId = z3_2.H(
                        views, translationContext, R.id.sizeViewStub,
                        if (matchWidth && matchHeight) R.layout.size_match_match
                        else if (matchWidth) R.layout.size_match_wrap
                        else if (matchHeight) R.layout.size_wrap_match else R.layout.size_wrap_wrap,
                        null
                    )
                    // TypedValue unit 1 is COMPLEX_UNIT_DIP, so an e6.b_2 value is converted from
                    // dp to pixels and truncated, while an e6.e_2 holds a dimension resource id
                    // read with getDimensionPixelSize.
                    if (widthDimension is e6.b_2) {
                        views.setInt(sizeViewId, "setWidth",
                            TypedValue.applyDimension(1, widthDimension.a, context.resources.displayMetrics).toInt())
                    } else if (widthDimension is e6.e_2) {
                        views.setInt(sizeViewId, "setWidth",
                            context.resources.getDimensionPixelSize(widthDimension.a))
                    } else if (widthDimension != e6.c_2.a && widthDimension != e6.d_2.a && widthDimension != e6.f_2.a && widthDimension != null) {
                        // An unexpected dimension type calls dx.i_2.c() and returns, skipping
                        // every later step.
                        dx.i_2.c()
                        return
                    }
                    if (heightDimension is e6.b_2) {
                        views.setInt(sizeViewId, "setHeight",
                            TypedValue.applyDimension(1, heightDimension.a, context.resources.displayMetrics).toInt())
                    } else if (heightDimension is e6.e_2) {
                        views.setInt(sizeViewId, "setHeight",
                            context.resources.getDimensionPixelSize(heightDimension.a))
                    } else if (heightDimension != e6.c_2.a && heightDimension != e6.d_2.a && heightDimension != e6.f_2.a && heightDimension != null) {
                        dx.i_2.c()
                        return
                    }
                }
            }
            val action = actionRef.z as q5.b_2?
            if (action != null) {
                val clickAction = action.a
                // The click target is translationContext.m when set, else the view itself. If f is
                // true a fill-in intent from s5.e_2.c is set, otherwise a pending intent from
                // s5.e_2.e; any failure is logged and the remaining modifiers are still applied.
                val targetId = translationContext.m ?: viewId
                try {
                    if (translationContext.f) {
                        views.setOnClickFillInIntent(targetId, s5.e_2.c(clickAction, translationContext, targetId, ri.a_2(4)))
                    } else {
                        views.setOnClickPendingIntent(targetId, s5.e_2.e(clickAction, translationContext, targetId, ri.a_2(4)))
                    }
                } catch (e: Throwable) {
                    Log.e("GlanceAppWidget", "Unrecognized Action: $clickAction", e)
                }
            }
            val cornerRadius = cornerRadiusRef.z as e6.g_2?
            if (cornerRadius != null) {
                // Corner radius needs API 31; below that it is only logged.
                if (Build.VERSION.SDK_INT >= 31) {
                    f4.k_2.b(views, viewId, cornerRadius)
                } else {
                    Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
                }
            }
            val padding = paddingRef.z as y5.n_2?
            if (padding != null) {
                val resources = context.resources
                // Each side is its b part converted by xt.d0_2.h plus its a part; the sum is
                // converted from dp to pixels further down.
                val left = xt.d0_2.h(padding.a.b, resources) + padding.a.a
                val start = xt.d0_2.h(padding.b.b, resources) + padding.b.a
                val top = xt.d0_2.h(padding.c.b, resources) + padding.c.a
                val right = xt.d0_2.h(padding.d.b, resources) + padding.d.a
                val end = xt.d0_2.h(padding.e.b, resources) + padding.e.a
                val bottom = xt.d0_2.h(padding.f.b, resources) + padding.f.a
                val isRtl = translationContext.c
                // Start and end fold into left and right by direction: in RTL end adds to left and
                // start to right. Example: left 0, start 8, end 4 gives absoluteLeft 8 in LTR and
                // 4 in RTL.
                val absoluteLeft = left + (if (isRtl) end else start)
                val absoluteRight = right + (if (!isRtl) end else start)
                val displayMetrics = context.resources.displayMetrics
                views.setViewPadding(
                    viewDef.a,
                    TypedValue.applyDimension(1, absoluteLeft, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, top, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, absoluteRight, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, bottom, displayMetrics).toInt()
                )
            }
            // A recorded selectable modifier goes to rc.d_2.q() instead of setting enabled,
            // description and visibility.
            if (selectableRef.z == null) {
                val enabled = enabledRef.z as z_2?
                if (enabled != null) {
                    views.setBoolean(viewId, "setEnabled", enabled.a)
                }
                val semantics = semanticsRef.z as a6.b_2?
                if (semantics != null) {
                    val configuration = semantics.a
                    val descriptionKey = a6.c_2.a
                    val description = configuration.a.get(descriptionKey) as List<*>?
                    if (description != null) {
                        // joinToString's default separator ", " joins the description entries.
                        views.setContentDescription(viewId, description.joinToString())
                    }
                }
                // Ordinals 0, 1 and 2 map to View.VISIBLE (0), INVISIBLE (4) and GONE (8); any
                // other ordinal calls dx.i_2.c() and returns.
                val visibility = when ((visibilityRef.z as p5.a0_2).ordinal) {
                    0 -> 0
                    1 -> 4
                    2 -> 8
                    else -> {
                        dx.i_2.c()
                        return
                    }
                }
                views.setViewVisibility(viewId, visibility)
                return
            }
            rc.d_2.q()
        }

        /**
         * Below API 31 nothing is set: a height that y0_2.e does not resolve to e6.f_2.a, e6.d_2.a
         * or e6.c_2.a is reported to rc.d_2.f. On API 31 and 32, e6.f_2.a and e6.c_2.a are left
         * alone; from API 33, and for other values on 31 and 32, f4.k_2.h sets the height on the
         * view.
         */
        fun applyHeight(context: Context, views: RemoteViews, height: y5.l, viewId: Int) {
            val dimension = height.a
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < 31) {
                if (!arrayOf<e6.g_2>(e6.f_2.a, e6.d_2.a, e6.c_2.a).asList().contains(y0_2.e(dimension, context))) {
                    rc.d_2.f("Using a height of ", dimension, " requires a complex layout before API 31")
                }
            } else if (sdkInt >= 33 || !arrayOf<e6.g_2>(e6.f_2.a, e6.c_2.a).asList().contains(dimension)) {
                f4.k_2.h(views, viewId, dimension)
            }
        }

        /**
         * Same version rules as applyHeight, with f4.k_2.i setting the width.
         */
        fun applyWidth(context: Context, views: RemoteViews, width: u_2, viewId: Int) {
            val dimension = width.a
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < 31) {
                if (!arrayOf<e6.g_2>(e6.f_2.a, e6.d_2.a, e6.c_2.a).asList().contains(y0_2.e(dimension, context))) {
                    rc.d_2.f("Using a width of ", dimension, " requires a complex layout before API 31")
                }
            } else if (sdkInt >= 33 || !arrayOf<e6.g_2>(e6.f_2.a, e6.c_2.a).asList().contains(dimension)) {
                f4.k_2.i(views, viewId, dimension)
            }
        }

        /**
         * Compares byteCount bytes from thisOffset in bytes and otherOffset in other, stopping at
         * the first difference; a byteCount of 0 or less returns true. No bounds are checked, so a
         * range past either array's end throws ArrayIndexOutOfBoundsException.
         */
        fun regionMatches(thisOffset: Int, otherOffset: Int, byteCount: Int, bytes: ByteArray, other: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                if (bytes[i + thisOffset] != other[i + otherOffset]) return false
            }
            return true
        }

        /**
         * Infix or binds tighter than <, and offset or count is negative exactly when either is,
         * since the sign bit survives the OR. Comparing arrayLength − offset with count avoids the
         * overflow of offset + count. Example: size 10, offset 4, count 7 throws because 6 < 7;
         * offset 10, count 0 passes.
         */
        fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) =
            if (offset or count < 0 || offset > arrayLength || arrayLength - offset < count) {
                throw ArrayIndexOutOfBoundsException("size=$arrayLength offset=$offset byteCount=$count")
            } else {
                Unit
            }

        /**
         * value shr 8 == 0L holds only for 0..255, so negatives and values above 255 fail the
         * check handed to t1_2.s. Values 128..255 become negative bytes, e.g. 200 gives -56.
         */
        fun toByteChecked(value: Long): Byte {
            t1_2.s(value, "out of range: %s", value shr 8 == 0L)
            return value.toInt().toByte()
        }
    }

    abstract fun handle(value: Any?)

    /**
     * Used for the string form only when viewType is 10.
     */
    abstract fun describe(): String

    /**
     * Any viewType other than 10, NONE (0) included, falls back to Any.toString.
     */
    override fun toString(): String = when (viewType) {
        10 -> describe()
        else -> super.toString()
    }
}
