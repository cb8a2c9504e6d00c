/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the integer kind chosen at
 * construction picks one of twenty numbered branches in invoke, or the fallback branch for any
 * other value. Each instance captures up to three values in primary, secondary and tertiary, and
 * invoke casts them, together with the per-call input, to the types that branch expects. The
 * secondary constructors fix the kind and the slot order for four of the branches, while the
 * primary constructor lets callers pick both. The branches cover Compose state, layout placement,
 * text menus, scrolling, sharing, Glance callbacks and player re-initialisation. They share no
 * state beyond the captured fields, so the captured types must match the kind or a cast fails.
 */
package app.lambda2

import actions.ActionLambda
import actions.RemoteActionClick
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.protobuf.i_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2
import animation.AnimationScope
import app.audiosettings.AudioItem
import bundles.BundleFactory
import checks.Checks
import clicks.ClickLambda
import collect.ListFactory
import com.google.android.gms.internal.measurement.i4_2
import app.common.AppUtils
import compose.ComposableContent
import config.RequestConfig
import kotlinx.coroutines.CoroutineScope
import coroutines.Coroutines
import kotlinx.coroutines.Job
import app.content.actions.DispatchLambda
import app.teaser.TeaserContentLambda
import dispose.DisposeLambda
import app.ui.intrinsic.DisposableEffect
import app.embed3.EmbedScreen
import embed.HeightFixed
import embed.HeightNone
import embed.HeightSpec
import app.embed3.SizeMode
import episode.BookmarkAction
import episode.EpisodeDetailData
import app.audiosettings.EpisodeDetailItem
import app.audiosettings.EpisodeDetailScreen
import episode.PodcastAction
import episode.ProgressAction
import app.audiosettings.SettingsBottomBarContent
import podcast.PodcastEpisode
import app.player2.MediaEvent
import focus.Notifier
import focus.NotifierImpl
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollNode
import gestures.ScrollScope
import gestures.ScrollScopeHolder
import gestures.ScrollSpec
import gestures.TapState
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.TransformOrigin
import icons.IconLambda
import java.util.Collections
import app.playback4.CoroutineBody
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import labels.LabelLambda
import layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import layout.PlacementScope
import layout.Source
import lazylist.ComposeScopeHolder
import media.BasePlayer
import app.player2.Player
import menu.MenuBuilder
import menu.MenuSeparator
import menuclick.MenuClickLambda
import menuscope.MenuItemsScope
import params.ParamKey
import params.RequestHolder
import player.ErrorUtils
import player.PlayerImpl
import app.podcast.Bookmark2
import app.podcast.OpenPodcast
import app.podcast.ResetProgress
import podcast.ShareEvent
import app.podcast.ShareFailure
import pointer.PointerChange
import protos.RequestBuilder
import protos.RequestBuilderHolder
import protos.RequestMessage
import runtime.Counter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import saveable.StateHolder
import saveable.StateRegistry
import app.events.video.QueryUpdateAction
import app.events.video.SearchWithQueryAction
import selection.SelectionMode
import share.ShareHelper
import slider.SliderState
import strings.StringHelper
import teaserlist.TeaserList
import teasers.TeaserContent
import text.TextRanges
import textfield.ClipHost
import textfield.ClipboardAction
import textfield.SelectionLambda
import textinput.ClipEntry
import textmenu.ClipEntryDivider
import textmenu.ClipEntryIcon
import textmenu.ClipEntryPlain
import textmenu.TextMenuController
import textmenu.TextMenuEntry
import textmenu.TextMenuItems
import textmenu.TextMenuKeys
import webplayer.JSExoWrapper

/**
 * Several small lambdas sharing one class: [kind] selects the body that [invoke] runs,
 * and [primary], [secondary] and [tertiary] hold the values it captured.
 */
class MultiActionLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 18 callback that drives a fling animation. flingBehavior is accepted but not
     * stored; only the two float refs and the scroll scope reach invoke.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocity: Ref.FloatRef,
        flingBehavior: FlingBehavior,
    ) : this(primary = lastValue, secondary = scrollScope, tertiary = velocity, kind = 18)

    /**
     * Puts state in tertiary and shifts first and second into primary and secondary. Kinds 0, 11
     * and 15 in invoke all read a MutableState from tertiary, so they match this slot order.
     */
    constructor(
        state: MutableState<*>,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(primary = first, secondary = second, tertiary = state, kind = kind)

    /**
     * Builds the kind 6 height callback. Arguments are reordered so that the counter lands in
     * secondary and the expanded state in tertiary, which is the slot order branch 6 casts them
     * from.
     */
    constructor(
        sizeMode: SizeMode,
        expandedState: MutableState<*>,
        heightCounter: Counter,
    ) : this(primary = sizeMode, secondary = heightCounter, tertiary = expandedState, kind = 6)

    /**
     * Builds the kind 17 scroll-step callback. scrollSpec is accepted but not stored; the node,
     * the job to cancel and the scope holder fill the three slots.
     */
    constructor(
        node: ScrollNode,
        scrollSpec: ScrollSpec,
        job: Job,
        holder: ScrollScopeHolder,
    ) : this(primary = node, secondary = job, tertiary = holder, kind = 17)

    /**
     * Casts the captured slots and the input to the types of the selected branch, so a kind built
     * with the wrong values throws ClassCastException on the first call. Most branches yield Unit.
     * Branch 0 yields the object built around its observer, branch 4 yields a DisposeLambda or
     * null, and branch 6 can leave early with null.
     */
    override fun invoke(input: Any?): Any? {
        val result = when (kind) {
            0 -> {
                val liveData: LiveData<Any?> = primary as g0_2<Any?>
                val owner = secondary as LifecycleOwner
                val state = tertiary as MutableState<Any?>
                // Wraps the MutableState so that each LiveData emission is written into Compose
                // state. The observer is bound to the owner's lifecycle by observe.
                val observer = StateObserver(state)
                liveData.observe(owner, observer)
                // Hands the same LiveData and observer to DisposableEffect, so the returned object
                // refers to the exact observer registered above.
                val next = DisposableEffect(
                    16,
                    liveData,
                    observer
                )
                next
            }

            1 -> {
                val measureScope: IntrinsicMeasureScope = primary as MeasureScope
                val sliderState = secondary as SliderState
                val placeable = tertiary as Placeable
                val scope = input as PlacementScope

                // During a lookahead pass the slider is placed at the anchor position of its
                // settled current value. Otherwise it uses the live offset from requireOffset, so
                // a drag in progress moves the thumb without changing the lookahead layout.
                val anchoredState = sliderState.anchoredState
                val x: Float
                if (measureScope.isLookingAhead()) {
                    x = anchoredState.anchors().positionOf(sliderState.anchoredState.currentValue.value)
                } else {
                    x = anchoredState.requireOffset()
                }
                val orientation = sliderState.orientation
                // Routes the single offset onto the slider's axis. With Horizontal and x = 42.6
                // the thumb goes to (roundFloat(42.6), 0); with Vertical it goes to (0,
                // roundFloat(42.6)).
                val x2 = if (orientation == Orientation.Horizontal) x else 0.0f
                val x3 = if (orientation != Orientation.Vertical) 0.0f else x
                scope.place(placeable, AppUtils.roundFloat(x2), AppUtils.roundFloat(x3), 0.0f)
                Unit
            }

            2 -> {
                val operation = primary as ((Any?, Any?) -> Any?)?
                val operator = secondary as PodcastEpisode
                val function = tertiary as Context
                val runnerList = input as ShareEvent

                // A ShareFailure opens the system chooser with a plain-text SEND intent holding
                // its text, and a null text does nothing. Every other event goes to the optional
                // operation together with the captured episode. With no operation, the other
                // events are dropped.
                if (runnerList is ShareFailure) {
                    val intentId = runnerList.text
                    if (intentId != null) {
                        function.startActivity(
                            Intent.createChooser(
                                ShareHelper.createIntent(
                                    function,
                                    "android.intent.action.SEND",
                                    "text/plain",
                                    "android.intent.extra.TEXT",
                                    intentId
                                ),
                                "Share via"
                            )
                        )
                    }
                } else if (operation != null) {
                    operation(runnerList, operator)
                }
                val next = Unit
                next
            }

            3 -> {
                val menuItems = primary as TextMenuItems
                val context = secondary as Context?
                val controller = tertiary as TextMenuController
                val builder = input as MenuBuilder
                // Turns each TextMenuEntry into a menu builder call, in list order. Plain entries
                // become labelled items, icon entries become text-classification items, and
                // dividers become separators. Entry types not matched here are skipped.
                val entries = menuItems.items
                val size = (entries as Collection<*>).size
                var index = 0
                while (index < size) {
                    val entry = (entries as List<*>)[index] as TextMenuEntry
                    if (entry is ClipEntryPlain) {
                        val label = LabelLambda(3, entry)
                        var icon: ComposableContent? = null
                        // An iconAttr of 0 means no icon, so the item is added with a null icon
                        // slot.
                        if (entry.iconAttr != 0) {
                            icon = ComposableContent(
                                -1930700965,
                                IconLambda(4, entry),
                                true
                            )
                        }
                        MenuBuilder.addItem(
                            builder,
                            label,
                            icon,
                            ClickLambda(29, entry, controller),
                            6
                        )
                    } else if (entry is ClipEntryIcon) {
                        // Classification entries need a Context to run their action. With a null
                        // context the entry adds nothing to the menu.
                        if (context != null) {
                            val actionIndex = entry.actionIndex
                            val classification: TextClassification = entry.classification
                            // A negative actionIndex stands for the classification as a whole,
                            // using its own label, icon and click handler. A non-negative index
                            // picks one RemoteAction from classification.actions, and an index at
                            // or past the list size throws.
                            if (actionIndex < 0) {
                                val label = LabelLambda(4, classification)
                                val drawable: Drawable? = classification.icon
                                val icon: ComposableContent?
                                if (drawable != null) {
                                    icon = ComposableContent(
                                        -1123224187,
                                        IconLambda(5, drawable),
                                        true
                                    )
                                } else {
                                    icon = null
                                }
                                MenuBuilder.addItem(
                                    builder,
                                    label,
                                    icon,
                                    ActionLambda(0, context, classification),
                                    6
                                )
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val isFirst = actionIndex == 0
                                val label = LabelLambda(5, action)
                                val icon: ComposableContent?
                                if (!isFirst && !action.shouldShowIcon()) {
                                    icon = null
                                } else {
                                    icon = ComposableContent(
                                        -1261173016,
                                        IconLambda(6, action),
                                        true
                                    )
                                }
                                MenuBuilder.addItem(
                                    builder,
                                    label,
                                    icon,
                                    RemoteActionClick(1, action),
                                    6
                                )
                            }
                        }
                    } else if (entry is ClipEntryDivider) {
                        // Dividers bypass addItem and append the shared separator directly to the
                        // builder's entries.
                        builder.entries.add(MenuSeparator.instance)
                    }
                    index++
                }
                val next = Unit
                next
            }

            4 -> {
                // Registers registry under key in holder.registries and returns a DisposeLambda
                // built from the same holder, key and registry.
                val holder = primary as StateHolder
                val key = secondary
                val registry = tertiary as StateRegistry
                val registries = holder.registries
                var next: Any? = null
                // A key may be registered only once. A second registration with a key already
                // present goes to ErrorUtils.fail, and if that call returns, the branch yields
                // null instead of a disposer.
                if (!registries.containsKey(key)) {
                    // Any saved state kept for this key is dropped before the new registry is
                    // stored, so the registry is the key's only source of state from here on.
                    holder.savedStates.remove(key)
                    registries.set(key, registry)
                    next = DisposeLambda(
                        holder,
                        key,
                        registry,
                        5
                    )
                } else {
                    ErrorUtils.fail("Key ", key, " was used multiple times ")
                }
                next
            }

            5 -> {
                // Stores the height from the packed size in operator, then reports the factory
                // count and the new operator count to the two-argument callback, in that order.
                val next = primary as (Any?, Any?) -> Any?
                val operator = secondary as Counter
                val factory = tertiary as Counter
                val source = input as Source

                // The low 32 bits of the packed size hold the height.
                operator.setCount((source.size() and 0xffffffffL).toInt())
                next(factory.count(), operator.count())
                Unit
            }

            6 -> {
                val sizeMode = primary as SizeMode
                val heightCounter = secondary as Counter
                val function = tertiary as MutableState<Any?>
                val heightSpec = input as HeightSpec

                // HeightNone collapses the embed through EmbedScreen.setExpanded(false). A
                // HeightFixed only changes the height counter when the size mode is FIXED, and in
                // other modes it leaves everything unchanged.
                if (heightSpec == HeightNone.instance) {
                    EmbedScreen.setExpanded(function, false)
                } else {
                    // Any HeightSpec other than HeightNone or HeightFixed goes to
                    // Checks.unreachable. If that returns, invoke itself returns null here rather
                    // than Unit.
                    if (heightSpec !is HeightFixed) {
                        Checks.unreachable()
                        return null
                    }
                    if (sizeMode == SizeMode.FIXED) {
                        heightCounter.setCount(heightSpec.height)
                    }
                }
                Unit
            }

            7 -> {
                val callbackClass = primary as String
                val config = secondary as RequestConfig
                val holder = tertiary as RequestHolder
                val actionBuilder = input as RequestBuilder

                ActionCallbackBroadcastReceiver.a
                // Builds a RequestMessage holding the callback class name, the config id and the
                // serialized parameters, then stores it as the callback of the incoming
                // actionBuilder. Each setter on messageBuilder.A is preceded by
                // messageBuilder.c(), and actionBuilder uses the same pairing.
                val messageBuilder = RequestMessage.newBuilder()
                messageBuilder.c()
                RequestMessage.setCallbackClass(messageBuilder.A as RequestMessage, callbackClass)
                val configId = config.id
                messageBuilder.c()
                RequestMessage.setId(messageBuilder.A as RequestMessage, configId)
                // Copies the holder's parameters into name/value pairs keyed by ParamKey.name. The
                // pairs become a Bundle, which is nested under a single fixed key inside an outer
                // Bundle.
                val unmodifiableMap = Collections.unmodifiableMap(holder.parameters)
                val arrayList = ArrayList<Pair<String, Any?>>(unmodifiableMap.size)
                for (entry in unmodifiableMap.entries) {
                    val paramKey = entry.key as ParamKey
                    val value = entry.value
                    arrayList.add(
                        Pair(
                            paramKey.name,
                            value
                        )
                    )
                }
                val parameters: Bundle = BundleFactory.bundleOf(*arrayList.toTypedArray())
                val extras: Bundle = BundleFactory.bundleOf(
                    Pair("ActionCallbackBroadcastReceiver:parameters", parameters)
                )
                // Flattens the outer Bundle to bytes through a Parcel. The bytes must be read with
                // marshall before recycle returns the parcel to the pool, and the byte array stays
                // valid after that.
                val parcel = Parcel.obtain()
                extras.writeToParcel(parcel, 0)
                val byteArray = parcel.marshall()
                parcel.recycle()
                val from = i_2.e(byteArray, 0, byteArray.size)
                messageBuilder.c()
                RequestMessage.setParameters(messageBuilder.A as RequestMessage, from)
                val message = messageBuilder.a() as RequestMessage
                actionBuilder.c()
                RequestBuilderHolder.setCallback(actionBuilder.A as RequestBuilderHolder, message)
                Unit
            }

            8 -> {
                val unit = primary as EpisodeDetailItem
                val counter = secondary as Counter
                val intent = tertiary as (Any?) -> Any?
                val scope = input as ComposeScopeHolder

                // Fills the lazy list in a fixed order, which is the order the rows appear in. The
                // order is header content, leading item, bottom bar 0, dispatch content,
                // separator, bottom bar 1, gap, spacer and trailing item. Every row is added with
                // a null key.
                val content = DispatchLambda(17, unit, counter)
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    ComposableContent(-1619496396, content, true),
                    3
                )
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    EpisodeDetailScreen.leadingItem,
                    3
                )
                val actionValue = SettingsBottomBarContent(unit, 0)
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    ComposableContent(-1057118356, actionValue, true),
                    3
                )
                val content2 = DispatchLambda(18, unit as Any, intent as Any)
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    ComposableContent(575779373, content2, true),
                    3
                )
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    EpisodeDetailScreen.separatorItem,
                    3
                )
                val actionValue2 = SettingsBottomBarContent(unit, 1)
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    ComposableContent(-453392465, actionValue2, true),
                    3
                )
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    EpisodeDetailScreen.gapItem,
                    3
                )
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    EpisodeDetailScreen.spacerItem,
                    3
                )
                ComposeScopeHolder.addItem(
                    scope,
                    null,
                    EpisodeDetailScreen.trailingItem,
                    3
                )
                // The audio row is appended last and only when the episode has a video title. A
                // null title leaves the list at nine rows.
                val videoTitle = (unit as EpisodeDetailData).videoTitle
                if (videoTitle != null) {
                    val audioItem = AudioItem(
                        videoTitle,
                        intent,
                        1
                    )
                    ComposeScopeHolder.addItem(
                        scope,
                        null,
                        ComposableContent(-711025388, audioItem, true),
                        3
                    )
                }
                Unit
            }

            9 -> {
                val tvFun = primary as (Any?) -> Any?
                val tvField = secondary as (Any?) -> Any?
                val item = tertiary as EpisodeDetailItem
                val event = input as ShareEvent

                // Maps share-sheet events to episode actions. Bookmark2, ResetProgress and
                // OpenPodcast send fixed action instances to tvFun, while ShareFailure passes the
                // episode's shareLink to tvField, even when that link is null. Other event types
                // do nothing.
                if (event is Bookmark2) {
                    tvFun(BookmarkAction.instance)
                } else if (event is ShareFailure) {
                    tvField((item as EpisodeDetailData).shareLink)
                } else if (event is ResetProgress) {
                    tvFun(ProgressAction.instance)
                } else if (event is OpenPodcast) {
                    tvFun(PodcastAction.instance)
                }
                Unit
            }

            10 -> {
                val link = primary as String
                val handler = secondary as (Any?) -> Any?
                val notifier = tertiary as Notifier

                // An empty link dispatches nothing. A non-empty link dispatches a search for it,
                // then updates the notifier with the fixed arguments shown. The invoke input is
                // not used by this branch.
                if (link.length > 0) {
                    handler(
                        SearchWithQueryAction(
                            link,
                            false
                        )
                    )
                    (notifier as NotifierImpl).update(8, false, true)
                }
                Unit
            }

            11 -> {
                val any = tertiary as MutableState<Any?>
                val link = primary as String
                val invoke = secondary as (Any?) -> Any?
                val entry = input as ClipEntry

                // The clip entry is always stored in state, but a QueryUpdateAction is dispatched
                // only when its text differs from the captured link. Setting the text back to the
                // same string therefore updates state without dispatching again.
                any.value = entry
                val content = entry.content
                if (content.text != link) {
                    invoke(
                        QueryUpdateAction(
                            content.text
                        )
                    )
                }
                Unit
            }

            12 -> {
                val gestureHandler = primary as i4_2
                val selectionMode = secondary as SelectionMode
                val consumed = tertiary as Ref.BooleanRef
                val change = input as PointerChange

                val position = change.position
                val host = gestureHandler.C as ClipHost
                var handled = false
                // The gesture is handled only when the host is enabled, its text is not empty, and
                // its state exists and already has a layout result. Without a layout result there
                // are no text positions to select against, so the change passes through.
                if (host.isEnabled() && host.currentValue().content.text.length != 0) {
                    val state = host.state
                    if (state != null && state.layoutResult() != null) {
                        gestureHandler.g(host.currentValue(), position, false, selectionMode)
                        handled = true
                    }
                }
                // Consumes the pointer change and sets the shared flag only when handled. An
                // unhandled change leaves the flag at whatever value it already had.
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                Unit
            }

            13 -> {
                val clipHost = primary as ClipHost
                val scope = secondary as CoroutineScope
                val context = tertiary as Context
                val overlay = input as MenuItemsScope

                // Builds the text toolbar with a separator at both ends and up to five optional
                // entries in between, in a fixed order. Each entry's click lambda is built even
                // when its condition leaves the entry out.
                val builder = overlay.items
                val separator = ClipEntryDivider.separator
                builder.add(separator)

                // Cut needs a non-collapsed selection, an editable host and a clipboard. Copy
                // drops the editable requirement, so read-only text can still be copied.
                val canCut = !TextRanges.isCollapsed(clipHost.currentValue().selection) &&
                    clipHost.isEditable() &&
                    clipHost.clipboard != null
                val cutAction = ClipboardAction(clipHost, null, 1)
                val cutLauncher = ActionLambda(scope, cutAction)
                val resources = context.resources
                val cutClick = MenuClickLambda(21, cutLauncher as Any, null as Any?)
                if (canCut) {
                    val title = resources.getString(android.R.string.cut)
                    builder.add(ClipEntryPlain(TextMenuKeys.cut, title, android.R.attr.actionModeCutDrawable, cutClick))
                }

                val canCopy = !TextRanges.isCollapsed(clipHost.currentValue().selection) &&
                    clipHost.clipboard != null
                val copyAction = ClipboardAction(clipHost, null, 2)
                val copyLauncher = ActionLambda(scope, copyAction)
                val resources2 = context.resources
                val copyClick = MenuClickLambda(21, copyLauncher as Any, null as Any?)
                if (canCopy) {
                    val title = resources2.getString(android.R.string.copy)
                    builder.add(ClipEntryPlain(TextMenuKeys.copy, title, android.R.attr.actionModeCopyDrawable, copyClick))
                }

                // Paste ignores the selection but needs an editable host, a true canPaste state
                // and a clipboard. The cast of canPaste.value to Boolean throws if that state
                // holds a null.
                val canPaste = clipHost.isEditable() &&
                    (clipHost.canPaste.value as Boolean) &&
                    clipHost.clipboard != null
                val pasteAction = ClipboardAction(clipHost, null, 3)
                val pasteLauncher = ActionLambda(scope, pasteAction)
                val resources3 = context.resources
                val pasteClick = MenuClickLambda(21, pasteLauncher as Any, null as Any?)
                if (canPaste) {
                    val title = resources3.getString(android.R.string.paste)
                    builder.add(ClipEntryPlain(TextMenuKeys.paste, title, android.R.attr.actionModePasteDrawable, pasteClick))
                }

                // Select all is offered only while the selection length differs from the text
                // length. For example, with 12 characters of text and 5 selected it shows, and
                // with all 12 selected it is hidden.
                val canSelectAll = TextRanges.length(clipHost.currentValue().selection) !=
                    clipHost.currentValue().content.text.length
                val selectionReset = SelectionLambda(clipHost, 0)
                val selectAllAction = SelectionLambda(clipHost, 1)
                val resources4 = context.resources
                val selectAllClick = MenuClickLambda(21, selectAllAction, selectionReset)
                if (canSelectAll) {
                    val title = resources4.getString(android.R.string.selectAll)
                    builder.add(
                        ClipEntryPlain(TextMenuKeys.selectAll, title, android.R.attr.actionModeSelectAllDrawable, selectAllClick)
                    )
                }

                // Autofill needs an editable host with a collapsed selection. Its item passes 0 in
                // the icon attribute slot, where the other items pass an action-mode drawable
                // attribute.
                val canAutofill = clipHost.isEditable() && TextRanges.isCollapsed(clipHost.currentValue().selection)
                val autofillAction = SelectionLambda(clipHost, 2)
                val resources5 = context.resources
                val autofillClick = MenuClickLambda(21, autofillAction as Any, null as Any?)
                if (canAutofill) {
                    val title = resources5.getString(android.R.string.autofill)
                    builder.add(ClipEntryPlain(TextMenuKeys.autofill, title, 0, autofillClick))
                }
                builder.add(separator)
                Unit
            }

            14 -> {
                val inputProvider = primary as JSExoWrapper
                val componentHolder = secondary as Ref.LongRef
                val outputSpec = tertiary as Ref.LongRef
                val spec = input as Player?

                val b = "re-init inline player $spec"
                Log.i(
                    "[VIDP]" + "[JSExoWrapper]",
                    b
                )
                // The player listener is detached before the media is reset and attached again at
                // the end, so it does not observe the intermediate calls made during
                // re-initialisation.
                val playerView = inputProvider.playerListener
                if (playerView != null && spec != null) {
                    (spec as PlayerImpl).removeListener(playerView)
                }
                // A positive start time means a seek was in progress. The elapsed time since then
                // is subtracted from the stored position and SEEKING is dispatched. For example, a
                // start of 10000, a current time of 12500 and a position of 30000 leave the
                // position at 27500.
                if (componentHolder.element > 0L) {
                    outputSpec.element -= System.currentTimeMillis() - componentHolder.element
                    inputProvider.dispatchEvent(
                        MediaEvent.SEEKING,
                        null,
                        true
                    )
                }
                val mediaItem = inputProvider.mediaItem
                if (mediaItem != null) {
                    val prevProgress = outputSpec.element
                    // A non-negative position restores the media item at that position. A negative
                    // one, including one pushed below zero by the subtraction above, sets the
                    // media item as a fresh source list with default start values.
                    if (prevProgress >= 0L) {
                        if (spec != null) {
                            (spec as BasePlayer).setMediaItem(mediaItem, prevProgress)
                        }
                        val b6 = StringHelper.concat("current media re-set to ", outputSpec.element)
                        Log.i(
                            "[VIDP]" + "[JSExoWrapper]",
                            b6
                        )
                    } else {
                        if (spec != null) {
                            val basePlayer = spec as BasePlayer
                            val items = ListFactory.of(mediaItem)
                            val playerImpl = basePlayer as PlayerImpl
                            playerImpl.verifyThread()
                            val sources = playerImpl.createMediaSources(items)
                            playerImpl.verifyThread()
                            playerImpl.setMediaSources(sources, -1, -9223372036854775807L, true)
                        }
                        Log.i(
                            "[VIDP]" + "[JSExoWrapper]",
                            "current media re-set to default"
                        )
                    }
                    // After the media is reset, playback is configured through updatePlayWhenReady
                    // and then prepared. Both calls are skipped when no player was passed in.
                    if (spec != null) {
                        val playerImpl = spec as PlayerImpl
                        playerImpl.verifyThread()
                        playerImpl.updatePlayWhenReady(1, false)
                    }
                    if (spec != null) {
                        (spec as PlayerImpl).prepare()
                    }
                    // SEEKED is dispatched only inside the branch where a media item exists.
                    // SEEKING above does not depend on the media item.
                    if (componentHolder.element > 0L) {
                        inputProvider.dispatchEvent(
                            MediaEvent.SEEKED,
                            null,
                            true
                        )
                    }
                }
                val store = inputProvider.playerListener
                if (store != null && spec != null) {
                    (spec as PlayerImpl).listeners.add(store)
                }
                Unit
            }

            15 -> {
                val origin: State<*> = tertiary as MutableState<*>
                val scale = primary as State<*>
                val alpha = secondary as State<*>
                val layer = input as GraphicsLayerScope

                // Both scale axes read the same scale state, so scaling stays uniform. Alpha and
                // transform origin come from their own states, and the origin is passed in its
                // packed form.
                layer.setScaleX((scale.value as Number).toFloat())
                layer.setScaleY((scale.value as Number).toFloat())
                layer.setAlpha((alpha.value as Number).toFloat())
                layer.setTransformOrigin((origin.value as TransformOrigin).packedValue)
                Unit
            }

            16 -> {
                val scope = primary as CoroutineScope
                val tapState = secondary as TapState
                val holder = tertiary as MutableState<*>

                // Launches CoroutineBody on the captured scope with the tap state and holder, and
                // returns at once without waiting for it. The invoke input is not used.
                Coroutines.launch(
                    scope,
                    null,
                    null,
                    CoroutineBody(
                        tapState,
                        holder,
                        null,
                        28
                    ),
                    3
                )
                Unit
            }

            17 -> {
                val node = primary as ScrollNode
                val job = secondary as Job
                val holder = tertiary as ScrollScopeHolder

                val f = input as Float
                // Flips the sign of each animation step and converts it to an offset before
                // dispatching it through the holder's scroll logic. The consumed amount is
                // converted back and multiplied by the same sign, so it is compared in the input's
                // own units.
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val a = sign * f
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.floatToOffset(a))
                val holderLogic = holder.logic
                val consumed = logic.offsetToFloat(
                    logic.reverseIfNeeded(holderLogic.dispatchScroll(holderLogic.scrollScope, offset, 1))
                ) * sign
                // A step that is not fully consumed cancels the animation job. For example, f = 10
                // with 6 consumed cancels it, while 10 of 10 consumed lets it continue.
                if (Math.abs(consumed) < Math.abs(f)) {
                    val cause = Coroutines.cancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + f + ")",
                        null
                    )
                    job.cancel(cause)
                }
                Unit
            }

            18 -> {
                val lastValue = primary as Ref.FloatRef
                val scrollScope = secondary as ScrollScope
                val velocity = tertiary as Ref.FloatRef
                val animation = input as AnimationScope

                // Scrolls by the change since the previous frame. For example, the last value 20
                // and the current value 30 give a delta of 10.
                val delta = (animation.valueState.value as Number).toFloat() - lastValue.element
                val consumed = scrollScope.scrollBy(delta)
                // The last value and the velocity are updated even when the animation is about to
                // be cancelled, so the float refs hold the final frame's values afterwards.
                lastValue.element = (animation.valueState.value as Number).toFloat()
                velocity.element = (animation.converter.fromVector(animation.velocityVector) as Number).toFloat()
                // Cancels once the scroll falls short by more than half a pixel. For example, a
                // delta of 10 with 9.2 consumed leaves 0.8 and cancels, while 9.6 consumed leaves
                // 0.4 and continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.cancel()
                }
                Unit
            }

            19 -> {
                val function = primary as (Any?) -> Any?
                val teaserMetadata = secondary as TeaserContent
                val intent = tertiary as Context
                val event = input as ShareEvent

                // Bookmark2 passes the captured teaser to the callback, and ShareFailure opens a
                // chooser with the teaser's share URL when that URL is present. Every other event
                // type is ignored.
                if (event is Bookmark2) {
                    function(teaserMetadata)
                } else if (event is ShareFailure) {
                    val shareUrl = teaserMetadata.shareUrl
                    if (shareUrl != null) {
                        intent.startActivity(
                            Intent.createChooser(
                                ShareHelper.createIntent(
                                    intent,
                                    "android.intent.action.SEND",
                                    "text/plain",
                                    "android.intent.extra.TEXT",
                                    shareUrl
                                ),
                                "Share via"
                            )
                        )
                    }
                }
                Unit
            }

            else -> {
                // Reached by every kind outside 0 to 19, including negative values. It adds one
                // block of items to the lazy list, sized by the teaser list's itemCount, with
                // every item rendered by a TeaserContentLambda that captures the list, the
                // callback and the context.
                val content = primary as TeaserList
                val teaserContentLambda = secondary as (Any?) -> Any?
                val context = tertiary as Context

                val scope = input as ComposeScopeHolder
                val composableKey = content.itemCount()
                val onClickAction = TeaserContentLambda(
                    content,
                    teaserContentLambda,
                    context,
                    4
                )
                ComposeScopeHolder.addItems(
                    scope,
                    composableKey,
                    ComposableContent(2052425714, onClickAction, true)
                )
                Unit
            }
        }
        // Returns the branch value computed above. Only the early return in branch 6 skips this
        // line.
        return result
    }
}
