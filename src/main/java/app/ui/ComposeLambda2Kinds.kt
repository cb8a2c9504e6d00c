package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.style.TextAlign
import de.norrazo.R
import kq.a
import kq.g

/**
 * One three-argument callback shared by many call sites; `tag` picks the branch and `captured`
 * holds the single value that branch casts and uses: the tags that the app constructs (9, the
 * screen header's title; 15, the licences list's header), as app/ui/ComposeLambda2.kt holds them
 * (whose other tags copy library internals). Tags 1 (a video teaser's 9:16 image) and 14 (the
 * session list) are not held here.
 */
class ComposeLambda2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifierBase = androidx.compose.ui.Modifier
        val unit = Unit
        when (tag) {
            9 -> {
                val screenModel = captured as or.j_2
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val content = (screenModel as or.g_2).title!!
                    val color = (composer.consume(jq.b_2.a) as kq.b_2).g
                    val typography = (composer.consume(jq.b_2.b) as kq.f_2).a.a
                    app.ui.ja_2.b(
                        content, d0.c_2.w(modifierBase, (composer.consume(jq.b_2.d) as kq.c_2).a, 0.0F, 2), color,
                        0L, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            15 -> {
                // Licence label with the version
                val versionInfo = captured as wq.g_2
                val itemScope = first as LazyItemScope
                val composer = second as androidx.compose.runtime.Composer
                var dirty = third as Int
                if ((dirty and 6) == 0) dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Builds the label as licence text + " (v" + `a()` + ")", centred across the
                    // list's width.
                    app.ui.ja_2.b(
                        y9.i_2.d(R.string.my_area_license, composer) + " (v" + versionInfo.text + ")",
                        with(itemScope) { modifierBase.fillParentMaxWidth() }, 0L, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        261116
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            // No other tag is constructed by the app's code.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
