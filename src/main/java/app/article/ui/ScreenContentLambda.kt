/*
 * Packs four different screen pieces into one two-argument composable lambda. Each constructor
 * stores its arguments in the same seven untyped fields and fixes branch to 0, 1, 2 or 3. invoke
 * switches on branch and casts the fields back to the types that constructor stored, so a field's
 * meaning depends on the branch: fourth is analytics for 0 and 1, a caption for 2 and
 * InfoBoxContent for 3. Branch 0 renders the article through ArticleScreen.content with remembered
 * handlers, while the others forward directly to HeaderBar, LinkList and InfoBox. The flags
 * constructor parameters are never stored.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.article.ui

import androidx.compose.foundation.lazy.LazyListState
import app.analytics.Analytics
import app.article4.ArticleDetail
import app.action2.ArticleState
import app.data.Repository
import app.theme.ScreenTheme
import app.ui.components.HeaderBar
import app.ui.components.HeaderOptions
import app.ui.components.InfoBox
import app.ui.components.InfoBoxContent
import app.ui.components.LinkList

import kotlin.jvm.internal.Ref

class ScreenContentLambda : (Any?, Any?) -> Any? {
    /**
     * Set once by each constructor and never changed; it alone decides which casts invoke
     * performs.
     */
    val branch: Int
    val fourth: Any?
    val onChange: (Any?) -> Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val extra: Any?
    val extraState: Any?

    constructor(
        state: ArticleState,
        listState: LazyListState,
        repository: Repository,
        analytics: Analytics,
        onClick: (Any?) -> Any?,
        theme: ScreenTheme,
        scrollTarget: Ref.ObjectRef<Any?>,
    ) {
        branch = 0
        primary = state
        secondary = listState
        tertiary = repository
        fourth = analytics
        onChange = onClick
        extra = theme
        extraState = scrollTarget
    }

    /**
     * Branch 2 reads this layout back, with items in extra and the modifier in extraState.
     */
    constructor(
        title: String,
        subtitle: String,
        label: String,
        caption: String,
        items: List<*>,
        onClick: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
    ) {
        branch = 2
        primary = title
        secondary = subtitle
        tertiary = label
        fourth = caption
        extra = items
        onChange = onClick
        extraState = modifier
    }

    /**
     * Unlike the other constructors, this one puts the navigator into secondary and the second
     * callback into extraState; branch 1 reads them from there.
     */
    constructor(
        title: String,
        analytics: Analytics,
        navigator: androidx.room.c_2,
        label: String,
        options: HeaderOptions,
        onClick: (Any?) -> Any?,
        onSecondaryClick: (Any?) -> Any?,
        flags: Int,
    ) {
        branch = 1
        primary = title
        fourth = analytics
        secondary = navigator
        tertiary = label
        extra = options
        onChange = onClick
        extraState = onSecondaryClick
    }

    /**
     * theme goes into extra here and is read back as ScreenTheme in the else branch.
     */
    constructor(
        theme: ScreenTheme,
        title: String,
        subtitle: String,
        label: String,
        onClick: (Any?) -> Any?,
        content: InfoBoxContent,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
    ) {
        branch = 3
        extra = theme
        primary = title
        secondary = subtitle
        tertiary = label
        onChange = onClick
        fourth = content
        extraState = modifier
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (branch) {
            0 -> {
                // These casts mirror the first constructor; a field holding another type throws
                // ClassCastException here.
                val state = primary as ArticleState
                val listState = secondary as LazyListState
                val repository = tertiary as Repository
                val analytics = fourth as Analytics
                val theme = extra as ScreenTheme
                val scrollTarget = extraState as Ref.ObjectRef<Any?>
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                // p2 carries the changed flags: bit 0 is passed on to shouldExecute, and dirty is
                // false only when the low two bits equal 2. For example, p2 = 2 gives dirty false
                // and changedBit 0, while p2 = 1 gives dirty true.
                val changedBit = intValue and 1
                val dirty = (intValue and 3) != 2
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(dirty, changedBit)) {
                    // state is declared as ArticleState but must be an ArticleDetail at runtime,
                    // otherwise this cast throws.
                    val article = state as ArticleDetail
                    val onClick = onChange
                    val clickChanged = composer.changed(onClick)
                    // rememberedValue reads the composer's slots in sequence, so the link handler
                    // has to be read before the dismiss handler on every pass; swapping the two
                    // reads would hand each the other's cached value.
                    var linkHandler = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Cached handlers are rebuilt only when missing or when the click callback changed.
                    if (clickChanged || linkHandler === empty) {
                        linkHandler = androidx.room.e_2(onClick, 9)
                        composer.updateRememberedValue(linkHandler)
                    }
                    val onLink = (linkHandler as (Any?) -> Any?)
                    var dismissHandler = composer.rememberedValue()
                    // The dismiss handler depends on no input, so it is created once, on the first
                    // pass where its slot is Empty, and reused afterwards.
                    if (dismissHandler === empty) {
                        dismissHandler = d1.k_2(11)
                        composer.updateRememberedValue(dismissHandler)
                    }
                    val onDismiss = (dismissHandler as () -> Any?)
                    ArticleScreen.content(
                        article,
                        listState,
                        repository,
                        analytics,
                        onClick,
                        onLink,
                        onDismiss,
                        androidx.room.c_2(scrollTarget, 1),
                        theme,
                        composer,
                        1_572_864,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val title = primary as String
                val analytics = fourth as Analytics
                val navigator = secondary as androidx.room.c_2
                val label = tertiary as String
                val options = extra as HeaderOptions
                val onClick = onChange
                val onSecondaryClick = extraState as (Any?) -> Any?
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                // Branches 1 to 3 ignore p2's value. Their changed flags always come from
                // app.ui3.t_2.L(1), and these branches return through the final Unit.
                val changed = app.ui3.t_2.L(1)
                HeaderBar.content(title, analytics, navigator, label, options, onClick, onSecondaryClick, composer, changed)
            }
            2 -> {
                val title = primary as String
                val subtitle = secondary as String
                val label = tertiary as String
                val caption = fourth as String
                val items = extra as List<*>
                val modifier = extraState as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                val changed = app.ui3.t_2.L(1)
                LinkList.content(title, subtitle, label, caption, items, onChange, modifier, composer, changed)
            }
            else -> {
                val theme = extra as ScreenTheme
                val title = primary as String
                val subtitle = secondary as String
                val label = tertiary as String
                val content = fourth as InfoBoxContent
                val modifier = extraState as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                val changed = app.ui3.t_2.L(1)
                InfoBox.content(theme, title, subtitle, label, onChange, content, modifier, composer, changed)
            }
        }
        return Unit
    }
}
