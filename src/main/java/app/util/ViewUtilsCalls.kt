package app.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import app.ui.intrinsic.m1_2
import app.ui.intrinsic.r1_2
import app.ui3.t_2
import f1.S
import f1.T
import f1.V
import f1.c0
import f1.e
import f1.e0
import f1.g0
import f1.k
import f1.l
import f1.m
import f1.p0
import f1.r
import f1.t
import kq.d
import kq.j
import kq.l
import kq.o
import node.UiNodeOps
import v.i0_2
import app.article.ui.toArticleDetail
import app.article4.ArticleDetail
import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import androidx.compose.ui.graphics.RectangleShape

/**
 * The members of ViewUtils that the app's own code calls (ViewUtils.kt is a merged class whose
 * other members copy library internals): version comparison for the
 * migrations and the pager's page indicator, under the names their callers use.
 */
abstract class ViewUtils(val viewType: Int) {
    companion object {

        const val NONE = 0

        /**
         * Strictly newer, so equal versions give false. Parts compare as numbers: "1.10.0" is
         * newer than "1.9.5".
         */
        @JvmStatic
        fun isNewerVersion(version: String, otherVersion: String): Boolean {
            val current = parseVersion(version)
            val other = parseVersion(otherVersion)
            if (current.first != other.first) {
                return current.first > other.first
            }
            if (current.second != other.second) {
                return current.second > other.second
            }
            return current.third > other.third
        }

        @JvmStatic
        fun isVersionNewer(version: String, otherVersion: String): Boolean = isNewerVersion(version, otherVersion)

        /** The article detail as the screen shows it, handed on to the fuller ApiArticleDetail mapping. */
        @JvmStatic
        fun mapArticleDetail(detail: ApiArticleDetail): ArticleDetail = detail.toArticleDetail()

        /**
         * [url] asking for an image [width] dp wide (in pixels: `?width=`, or `&width=` after a
         * query); blank URLs and URLs that already name a width come back unchanged.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun resolveWidthUrl(url: String, width: Float): String {
            if (url.contains("?width=") || url.contains("&width=") || url.isBlank()) {
                return url
            }
            val density = androidx.compose.ui.platform.LocalDensity.current
            val pixels = androidx.compose.runtime.remember(width, density) { kotlin.math.round(width * density.density).toInt() }
            return url + (if (url.contains('?')) "&width=" else "?width=") + pixels
        }

        /**
         * Missing or non-numeric parts count as 0, and parts after the third are ignored. "2"
         * reads as 2.0.0 and "1.2.3-beta" as 1.2.0.
         */
        @JvmStatic
        fun parseVersion(version: String): Triple<Int, Int, Int> {
            val parts = version.split(".")
            val major = parts.getOrNull(0)?.toIntOrNull() ?: 0
            val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
            val patch = parts.getOrNull(2)?.toIntOrNull() ?: 0
            return Triple(major, minor, patch)
        }

        @JvmStatic
        fun renderPageIndicator(selectedIndex: Int, pageCount: Int, modifier: Modifier?, composer: Composer, changed: Int) =
            PageIndicator(selectedIndex, pageCount, modifier, composer, changed)

        @JvmStatic
        fun PageIndicator(selectedIndex: Int, pageCount: Int, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.e0(1402197338)
            val dirty = changed or (if (composer.e(selectedIndex)) 4 else 2) or (if (composer.e(pageCount)) 32 else 16) or 0x180
            val usedModifier: Modifier?
            if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                val arrangement = d0.i_2.e
                val topPadding = (composer.k(jq.b_2.d) as kq.c_2).j
                val baseModifier = Modifier.Companion
                val rowModifier = r1_2.c(d0.c_2.y(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F)
                val verticalAlignment = androidx.compose.ui.Alignment.Companion.Top
                val rowPolicy = m1_2.a(arrangement, verticalAlignment, composer, 6)
                val keyHash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = composer.materialize(rowModifier)
                val nodeFactory = UiNodeOps.Constructor
                composer.g0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
                t_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.SetResolvedCompositionLocals
                t_2.I(composer, locals, setLocals)
                val setKeyHash = UiNodeOps.SetCompositeKeyHash
                t_2.y(composer, keyHash, setKeyHash)
                val updateModifier = UiNodeOps.ApplyOnDeactivatedNodeAssertion
                t_2.E(composer, updateModifier)
                val setModifier = UiNodeOps.SetModifier
                t_2.I(composer, materialized, setModifier)
                val dotsPolicy = m1_2.a(d0.i_2.g(4.0F), verticalAlignment, composer, 6)
                val dotsKeyHash = composer.T.hashCode()
                val dotsLocals = composer.m()
                val dotsMaterialized = composer.materialize(baseModifier)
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
                // Draws one dot per page. A pageCount of 0 or less draws none, and a selectedIndex
                // outside 0 until pageCount highlights none.
                for (page in 0 until pageCount) {
                    val dimens = jq.b_2.d
                    val dotModifier = y1.g_2.b(
                        r1_2.k(baseModifier, (composer.k(dimens) as kq.c_2).j, (composer.k(dimens) as kq.c_2).d),
                        RoundedCornerShape(12)
                    )
                    val dotColor: Long
                    if (selectedIndex == page) {
                        composer.c0(1490965467)
                        dotColor = (composer.k(jq.b_2.a) as kq.b_2).o
                        composer.r(false)
                    } else {
                        composer.c0(1491056421)
                        // Unselected dots use color l at 20% alpha.
                        dotColor = Color((composer.k(jq.b_2.a) as kq.b_2).l.toULong()).copy(alpha = 0.2F).value.toLong()
                        composer.r(false)
                    }
                    d0.p_2.a(x.m_2.e(dotModifier, dotColor, RectangleShape), composer, 0)
                }
                composer.r(false)
                // These close the dots row and the outer row, one for each g0 call above.
                composer.r(true)
                composer.r(true)
                usedModifier = baseModifier
            } else {
                composer.V()
                usedModifier = modifier
            }
            composer.t()?.updateScope { c, _ -> PageIndicator(selectedIndex, pageCount, usedModifier, c, changed or 1) }
        }
    }

    abstract fun handle(value: Any?)

    abstract fun describe(): String

    /**
     * Only viewType 10 uses describe(); every other value keeps the default Object string.
     */
    override fun toString(): String = when (viewType) {
        10 -> describe()
        else -> super.toString()
    }
}
