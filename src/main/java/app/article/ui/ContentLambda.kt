/*
 * Renders one of six Compose bodies, chosen by caseIndex, as a composable lambda that gets the
 * Composer as p1 and the changed-flags integer as p2. The six untyped fields hold the captured
 * values. Each secondary constructor fixes a case number and may store its arguments in a
 * different slot order, and the matching branch casts them back by slot. Case 0 picks an article
 * body from ArticleState, case 2 draws a pager indicator, case 4 lays out a full-screen gallery
 * with a top bar and a pager, and cases 1, 3 and 5 pass their captures on to other composables.
 * Callbacks live in the composer's remembered slots and are rebuilt only when their inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.article.ui

import androidx.compose.foundation.lazy.LazyListState
import app.action2.ArticleData
import app.action2.ArticleError
import app.action2.ArticleLoading
import app.action2.ArticleState
import app.article.components.ArticleScreenState
import gallery.ImageGallery
import app.article.style.ArticleStyle
import app.callbacks.CallbackLambda
import app.container.ScreenContainer
import app.defaults.IndicatorDefaults
import app.errorscreen.ErrorScreen
import app.events.EventLambda
import app.gallery.GalleryActions
import app.gallery.GalleryEmpty
import app.gallery.GalleryLoaded
import app.gallery.GalleryState
import app.imagepager.ImagePager
import app.imagepager.ImagePagerModifiers
import app.indicator.PagerIndicator
import app.layout.SizeMode
import app.media.MediaItem
import app.pages.PageSelectLambda
import app.playback.PlaybackController
import app.playback.PlaybackUiState
import app.selection.SelectionLambda
import app.share.SharePrompt
import app.theme.AppColors
import app.themelocals.ThemeLocals
import app.topbar.GalleryTopBar
import app.ui.ContentBlockLambda
import app.ui.StateLambda
import com.google.android.gms.internal.measurement.j4
import app.ui.intrinsic.r1_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State as x2
import io.SocialBarType
import kotlinx.coroutines.CoroutineScope
import u.b1_2
import f1.T
import f1.h
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.zIndex

// Several composable bodies share this class; caseIndex selects which one runs.
class ContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds case 3. The arguments keep their order, so arg1 to arg6 read back as the containing
     * URL, share URL, button text, link text, confirm callback and action data.
     */
    constructor(
        containingArticleUrl: String?,
        shareUrl: String?,
        buttonText: String?,
        linkText: String?,
        onConfirm: Function0<Unit>?,
        actionData: p5.t_2?,
        i: Int,
    ) : this(containingArticleUrl, shareUrl, buttonText, linkText, onConfirm, actionData, 3)

    /**
     * Builds case 5, which runs in the else branch. onSizeChanged is stored in arg2, and images,
     * social bar type and actions shift to arg3 to arg5, so that branch reads its slots out of
     * parameter order.
     */
    constructor(
        articleUrl: String?,
        images: List<*>?,
        imageSocialBarType: SocialBarType?,
        actions: GalleryActions?,
        onSizeChanged: Function1<Any?, Unit>?,
        overlayModifier: androidx.compose.ui.Modifier?,
        i: Int,
    ) : this(articleUrl, onSizeChanged, images, imageSocialBarType, actions, overlayModifier, 5)

    /**
     * Builds case 1. onSelect goes into arg2 and playbackController into arg5. The branch swaps
     * them back before forwarding, so the callee gets them in this constructor's parameter order.
     */
    constructor(
        mediaItem: MediaItem?,
        playbackController: PlaybackController?,
        playbackState: PlaybackUiState?,
        onDismiss: Function0<Unit>?,
        onSelect: Function1<Any?, Unit>?,
        onAction: Function1<Any?, Unit>?,
        i: Int,
    ) : this(mediaItem, onSelect, playbackState, onDismiss, playbackController, onAction, 1)

    /**
     * Builds case 4, with onAction in arg2 and expanded in arg3. Cases 0 and 2 have no constructor
     * of their own and are built through the primary constructor.
     */
    constructor(
        galleryState: GalleryState?,
        expanded: x2?,
        onAction: Function1<Any?, Unit>?,
        listState: LazyListState?,
        onSelect: Function1<Any?, Unit>?,
        pageState: MutableIntState?,
    ) : this(galleryState, onAction, expanded, listState, onSelect, pageState, 4)

    @Suppress("LongMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val state = arg1 as ArticleState?
                val onAction = arg2 as Function1<Any?, Unit>?
                val screenState = arg3 as ArticleScreenState?
                val style = arg4 as ArticleStyle?
                val playbackController = arg5 as PlaybackController?
                val sharedRef = arg6 as kotlin.jvm.internal.a0_2?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                // The low two bits of flags report whether the caller's inputs changed. When they
                // equal 2, the composer may skip. For example, flags 2 gives 2 and 3 = 2, so the
                // body may be skipped, while flags 3 gives 3, so it runs. Bit 0 is passed along as
                // well, so the composer can still force the body to run.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Composer.Empty marks a remembered slot that has never been written. Each
                    // remember block below compares against it by identity to detect first
                    // composition.
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (state is ArticleData) {
                        // Each state branch opens its own replace group with a distinct key.
                        // Switching between data, error and loading therefore replaces the slot
                        // contents instead of reusing slots laid out for another branch.
                        composer.startReplaceGroup(1663076347)
                        // A blocking error on loaded data takes precedence over the article body
                        // and shows the same error screen that ArticleError does.
                        if (state.blockingError != null) {
                            composer.startReplaceGroup(1663090545)
                            val error = state.blockingError
                            val changed = composer.changed(onAction)
                            var onRetry = composer.rememberedValue()
                            // The retry callback is built on first composition and again only when
                            // onAction changes. Otherwise the stored instance is reused, so
                            // ErrorScreen gets the same lambda across recompositions.
                            if (changed || onRetry === empty) {
                                onRetry = CallbackLambda(onAction, 8)
                                composer.updateRememberedValue(onRetry)
                            }
                            ErrorScreen.show(error, onRetry as Function0<Unit>, null, false, composer, 0, 12)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1663396887)
                            val listState = f0.y_2.a(composer)
                            // The article body closure captures the state, the list state, screen
                            // state, style, onAction, the playback controller and sharedRef. It is
                            // handed to ScreenContainer as its content, filling the available
                            // size.
                            val content = n1.i_2.d(
                                -1091272123,
                                ArticleContentLambda(state, listState, screenState, style, onAction, playbackController, sharedRef),
                                composer,
                            )
                            ScreenContainer.show(null, SizeMode.FillMaxSize, false, content, composer, 3504, 1)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (state is ArticleError) {
                        composer.startReplaceGroup(1664655890)
                        val error = state.error
                        val changed = composer.changed(onAction)
                        var onRetry = composer.rememberedValue()
                        if (changed || onRetry === empty) {
                            // Uses CallbackLambda case 9, where the blocking-error path above uses
                            // case 8, so the two retry paths run different bodies over the same
                            // onAction.
                            onRetry = CallbackLambda(onAction, 9)
                            composer.updateRememberedValue(onRetry)
                        }
                        ErrorScreen.show(error, onRetry as Function0<Unit>, null, false, composer, 0, 12)
                        composer.endReplaceGroup()
                    } else {
                        // ArticleLoading draws nothing but still opens and closes its own group.
                        // Any state that is none of the three, null included, ends in a throw.
                        if (state != ArticleLoading) {
                            throw fc.r_2.d(-1054732755, composer, false)
                        }
                        composer.startReplaceGroup(1664945616)
                        composer.endReplaceGroup()
                    }
                } else {
                    // When skipping, the composer keeps this group's previous output unchanged.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val mediaItem = arg1 as MediaItem?
                val playbackController = arg5 as PlaybackController?
                val playbackState = arg3 as PlaybackUiState?
                val onDismiss = arg4 as Function0<Unit>?
                val onSelect = arg2 as Function1<Any?, Unit>?
                val onAction = arg6 as Function1<Any?, Unit>?
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // This case has no skip check, so the call runs on every invocation with the
                // captures in constructor parameter order.
                j4.d(
                    mediaItem,
                    playbackController,
                    playbackState,
                    onDismiss,
                    onSelect,
                    onAction,
                    composer,
                    app.ui3.t_2.L(24585),
                )
            }

            2 -> {
                val expanded = arg1 as x2?
                val range = arg2 as ss.q_2?
                val map = arg3 as LinkedHashMap<*, *>?
                val pageState = arg4 as MutableIntState?
                val listState = arg5 as LazyListState?
                val scope = arg6 as CoroutineScope?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The indicator count is pageState's current value, and a null pageState
                    // throws here. Reading intValue during composition makes this body recompose
                    // when the value changes.
                    val count = pageState!!.intValue
                    val fillWidth = r1_2.c(androidx.compose.ui.Modifier, 1.0f)
                    val expandedChanged = composer.changed(expanded)
                    var onSize = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The size callback is keyed only on expanded, because that is the only value
                    // StateLambda captures here.
                    if (expandedChanged || onSize === empty) {
                        onSize = StateLambda(expanded, 2)
                        composer.updateRememberedValue(onSize)
                    }
                    val modifier = d0.c_2.q(fillWidth, onSize as Function1<Any?, Unit>)
                    // map and scope are compared by identity through changedInstance, while
                    // pageState and listState use equality through changed. Any change rebuilds
                    // the page-selection callback, so it never holds an outdated map, list state
                    // or scope.
                    val changed = composer.changedInstance(map) or composer.changed(pageState) or composer.changed(listState) or composer.changedInstance(scope)
                    var onPageSelected = composer.rememberedValue()
                    if (changed || onPageSelected === empty) {
                        onPageSelected = PageSelectLambda(map, listState, scope, pageState, 4)
                        composer.updateRememberedValue(onPageSelected)
                    }
                    PagerIndicator.show(
                        count,
                        IndicatorDefaults.style,
                        range,
                        onPageSelected as Function1<Any?, Unit>,
                        modifier,
                        0.0f,
                        composer,
                        384,
                        32,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val containingArticleUrl = arg1 as String?
                val shareUrl = arg2 as String?
                val buttonText = arg3 as String?
                val linkText = arg4 as String?
                val onConfirm = arg5 as Function0<Unit>?
                val actionData = arg6 as p5.t_2?
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // Like case 1, this forwards its six captures unchanged and without a skip check.
                SharePrompt.show(
                    containingArticleUrl,
                    shareUrl,
                    buttonText,
                    linkText,
                    onConfirm,
                    actionData,
                    composer,
                    app.ui3.t_2.L(1),
                )
            }

            4 -> {
                val galleryState = arg1 as GalleryState?
                val expanded = arg3 as x2?
                val onAction = arg2 as Function1<Any?, Unit>?
                val listState = arg4 as LazyListState?
                val onSelect = arg5 as Function1<Any?, Unit>?
                val pageState = arg6 as MutableIntState?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // An empty gallery draws nothing. Any state other than GalleryEmpty or
                    // GalleryLoaded, null included, ends in a throw.
                    if (galleryState is GalleryEmpty) {
                        composer.startReplaceGroup(-770370572)
                        composer.endReplaceGroup()
                    } else {
                        if (galleryState !is GalleryLoaded) {
                            throw fc.r_2.d(1776271588, composer, false)
                        }
                        composer.startReplaceGroup(-769987753)
                        val darkMode: Boolean
                        // When expanded holds true, darkMode is forced to true without consulting
                        // x.m_2.n. Both paths open a group, so the slot layout stays consistent
                        // either way. A null expanded throws here.
                        if (expanded!!.value as Boolean) {
                            composer.startReplaceGroup(-770176957)
                            composer.endReplaceGroup()
                            darkMode = true
                        } else {
                            composer.startReplaceGroup(1776271350)
                            darkMode = x.m_2.n(composer)
                            composer.endReplaceGroup()
                        }
                        val color: Long
                        // darkMode selects the theme's highlight color, otherwise its background
                        // color. This color feeds the animation below, not the container's
                        // background.
                        if (darkMode) {
                            composer.startReplaceGroup(-770138506)
                            color = (composer.consume(ThemeLocals.LocalAppColors) as AppColors).highlight
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-770058185)
                            color = (composer.consume(ThemeLocals.LocalAppColors) as AppColors).background
                            composer.endReplaceGroup()
                        }
                        // The value produced here is used only by the top bar's content block,
                        // which receives it through ContentBlockLambda.
                        val animatedColor = b1_2.a(color, v.c_2.r(100, 0, v.y_2.a, 2), composer, 0, 12)
                        val fillMaxSize = r1_2.c
                        // The container always paints the theme background, whatever darkMode is.
                        val background = x.m_2.e(
                            fillMaxSize,
                            (composer.consume(ThemeLocals.LocalAppColors) as AppColors).background,
                            RectangleShape,
                        )
                        // The following steps emit one layout node directly. The measure policy,
                        // compound key hash, current composition locals and materialized
                        // background modifier are gathered first, then written into the node.
                        val measurePolicy = d0.p_2.d(u1.c_2.z, false)
                        val compoundKeyHash = composer.T.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(background)
                        val nodeFactory = t2.h_2.b
                        composer.startReusableNode()
                        // A node is created only on first insertion. On recomposition the existing
                        // node is reused, and only its properties are written below.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Each setter writes one gathered value into the node. They must run
                        // between startReusableNode and endNode so they target this node.
                        app.ui3.t_2.I(composer, measurePolicy, t2.h_2.f)
                        app.ui3.t_2.I(composer, localMap, t2.h_2.e)
                        app.ui3.t_2.y(composer, compoundKeyHash, t2.h_2.g)
                        app.ui3.t_2.E(composer, t2.h_2.h)
                        app.ui3.t_2.I(composer, materialized, t2.h_2.d)
                        // A zIndex of 2 keeps the top bar drawn above the pager, which is emitted
                        // later inside the same node.
                        val topBarModifier = androidx.compose.ui.Modifier.zIndex(2.0f)
                        val title = galleryState.title
                        val isExpanded = expanded.value as Boolean
                        val actionChanged = composer.changed(onAction)
                        var onClose = composer.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Empty
                        // The close callback is rebuilt only when onAction changes.
                        if (actionChanged || onClose === empty) {
                            onClose = EventLambda(onAction, 3)
                            composer.updateRememberedValue(onClose)
                        }
                        // The top bar receives the title, the expanded flag, the close callback
                        // and a content block built from onAction, onSelect, galleryState and the
                        // animated color.
                        GalleryTopBar.show(
                            title,
                            isExpanded,
                            onClose as Function0<Unit>,
                            topBarModifier,
                            n1.i_2.d(1028521038, ContentBlockLambda(onAction, onSelect, galleryState, animatedColor, 10), composer),
                            composer,
                            27648,
                            0,
                        )
                        val pagerModifier = ImagePagerModifiers.pagerModifier(composer, fillMaxSize)
                        // The page-change callback is rebuilt when the galleryState instance or
                        // onAction changes.
                        val selectionChanged = composer.changedInstance(galleryState) or composer.changed(onAction)
                        var onPageChange = composer.rememberedValue()
                        if (selectionChanged || onPageChange === empty) {
                            onPageChange = SelectionLambda(galleryState, pageState, onAction, 8)
                            composer.updateRememberedValue(onPageChange)
                        }
                        // The pager scrolls with the caller's listState and reports page changes
                        // through onPageChange.
                        ImagePager.show(
                            pagerModifier,
                            listState,
                            0.0f,
                            null,
                            null,
                            onPageChange as Function1<Any?, Unit>,
                            composer,
                            0,
                            28,
                        )
                        // Closes the node opened by startReusableNode. It must come before the
                        // replace group ends, so that node and group nest correctly.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val articleUrl = arg1 as String?
                val images = arg3 as List<*>?
                val imageSocialBarType = arg4 as SocialBarType?
                val actions = arg5 as GalleryActions?
                val onSizeChanged = arg2 as Function1<Any?, Unit>?
                val overlayModifier = arg6 as androidx.compose.ui.Modifier?
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // Forwards the captures in constructor parameter order, with onSizeChanged taken
                // back from arg2.
                ImageGallery.show(
                    articleUrl,
                    images,
                    imageSocialBarType,
                    actions,
                    onSizeChanged,
                    overlayModifier,
                    composer,
                    app.ui3.t_2.L(196609),
                )
            }
        }
    }
}
