/*
 * Runs one of many small UI callbacks from a single callable: tag picks the branch, and first,
 * second and third carry the captured values that the branch casts back to its own types. Branches
 * cover animation and placement steps, lazy list content, lifecycle observers returned as
 * disposers, player and share intents, text drawing and annotated-string rewriting. Tag 28 goes to
 * handleKeyCommand, which maps a key command's ordinal to cursor moves, selection changes, inserts
 * and an undo/redo pair of linked stacks. The two secondary constructors reorder their arguments
 * so that the casts in tags 0 and 5 line up.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.os.Build
import android.view.TextureView
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.room.support.AutoClosingRoomOpenHelper
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import e3.a
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import e3.c
import e3.e
import e3.f
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.core.view.WindowCompat
import kotlin.math.roundToInt
import kotlinx.serialization.builtins.nullable

/**
 * Shared body of several small lambdas; [tag] selects which one runs and
 * [first], [second] and [third] hold its captured values.
 */
class TaggedLambda(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val tag: Int,
) : (Any?) -> Any? {

	/**
	 * Stores first=timer, second=timing and third=onFinished with tag 5, the order that branch
	 * casts them in; the r5.m_2 argument is dropped.
	 */
	constructor(timer: b6.b0_2, timing: b6.a0_2, unused: r5.m_2, onFinished: b6.f_2) : this(
		timer, timing, onFinished, 5
	)

	/**
	 * Swaps order on the way in: lastVelocity goes to second and state to third, which is where
	 * tag 0 reads them; any other order would fail those casts at runtime.
	 */
	constructor(lastValue: Ref.FloatRef, state: a1.eb_2, lastVelocity: Ref.FloatRef) : this(
		lastValue, lastVelocity, state, 0
	)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// Each tag casts the captured fields to the types it expects, so a TaggedLambda built with
		// mismatched values throws ClassCastException only when invoked, not when constructed.
		return when (tag) {
			0 -> {
				val lastValue = first as Ref.FloatRef
				val state = third as a1.eb_2
				val lastVelocity = second as Ref.FloatRef
				val animation = input as v.h_2
				// delta is the step since the last frame: if lastValue is 3 and the animation now
				// reports 10, delta is 7.
				val delta = (animation.e.value as Number).toFloat() - lastValue.element
				val before = state.c.h()
				state.c(before + delta)
				// consumed is the absolute change in state.c.h() across the call; with 7 offered
				// and only 4 taken, delta - consumed is 3, which exceeds 0.5 and stops the
				// animation below.
				val consumed = Math.abs(before - state.c.h())
				// lastValue is updated even when the step is only partly consumed, so the next
				// frame's delta is measured from the animation's own value.
				lastValue.element = (animation.e.value as Number).toFloat()
				// The value from animation.a.b applied to animation.f goes into the shared
				// FloatRef, so code holding that ref can read it after this call.
				lastVelocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
				// stop when the state could not absorb the whole step
				if (Math.abs(delta - consumed) > 0.5f) {
					animation.a()
				}
				Unit
			}
			1 -> {
				val scope = first as kotlinx.coroutines.CoroutineScope
				val state = second as a1.i7_2
				val onDone = third as () -> Any?
				val fraction = input as Float
				// The object returned by sw.a0_2.x receives a1.l4(state, onDone, 0) through J, so
				// onDone is not called directly here.
				sw.a0_2.x(scope, null, null, a1.v4(state, fraction, null, 0), 3).J(a1.l4(state, onDone, 0))
				Unit
			}
			// The helper's result is returned unchanged instead of Unit.
			2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(
				first as String, second as String, third as Array<Any?>, input as ca.a_2
			)
			3 -> {
				val listState = first as ds.n_2
				val onItemClick = second as (Any?) -> Any?
				val context = third as Context
				val scope = input as g0.h_2
				// The count comes from listState viewed as ds.k_2, so listState must also be of
				// that type or this cast fails.
				val count = (listState as ds.k_2).c.size
				val itemContent = `as`.w_2(listState, onItemClick, context, 0)
				g0.h_2.q(scope, count, androidx.compose.runtime.internal.composableLambdaInstance(1067940889, true, itemContent))
				Unit
			}
			4 -> {
				val onCancel = first as a1.e2_2
				val holder = second as bh.x_2
				val onUndelivered = third as a1.e7_2
				val cause = input as Throwable
				// onCancel runs before the channel is touched.
				onCancel.invoke(cause)
				val channel = holder.C as kotlinx.coroutines.channels.Channel<Any?>
				channel.l(cause, false)
				while (true) {
					// Drains by reading channel.c() through uw.l.a until it yields null; every
					// element read is passed with the same cause to onUndelivered, and the null
					// ends the branch with Unit from inside the loop.
					val element = uw.l.a(channel.c()) ?: return Unit
					onUndelivered.invoke(element, cause)
				}
				Unit
			}
			5 -> {
				val timer = first as b6.b0_2
				val timing = second as b6.a0_2
				val onFinished = third as b6.f_2
				// Time is added only when lw.b_2.c ranks timer.a() below timing.b; otherwise
				// control goes straight to the call at the end of the branch.
				if (lw.b_2.c(timer.a(), timing.b) < 0) {
					val extra = timing.b
					val reference = timer.A
					addTime@ while (true) {
						// Compare-and-set retry: the start read here is replaced by start plus the
						// converted extra duration, so a concurrent change is never overwritten
						// with a sum based on a stale start.
						val current = reference.get()
						val start = current as Long?
						if (start == null) {
							j9.p_2.v("Start the timer with startTimer before calling addTime")
							return null
						}
						if (extra <= 0L) {
							j9.p_2.q("Cannot call addTime with a negative duration")
							return null
						}
						// Example: a start of 1000 and an lw.b_2.d(extra) of 500 give 1500.
						val updated: Long = lw.b_2.d(extra) + start
						do {
							// The inner loop retries only while the reference still holds current;
							// once it differs, the outer loop rereads it and recomputes.
							if (reference.compareAndSet(current, updated)) {
								break@addTime
							}
						} while (reference.get() === current)
					}
				}
				// Reached whether or not time was added, except after the two early returns.
				sw.a0_2.x(timer, null, null, b6.e_2(onFinished, null, 1), 3)
				Unit
			}
			6 -> {
				val onEvent = first as (Any?) -> Any?
				val item = second as po.g_2
				val context = third as Context
				val action = input as yp.h_2
				// Only yp.c_2 and yp.f_2 actions do anything; any other action falls through to
				// Unit.
				if (action is yp.c_2) {
					onEvent.invoke(er.h_2(item))
				} else if (action is yp.f_2) {
					val shareText = item.i
					// Sharing is skipped when item.i is null; otherwise a chooser wraps the send
					// intent built by s9.a_2.f.
					if (shareText != null) {
						context.startActivity(
							Intent.createChooser(
								s9.a_2.f(context, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", shareText),
								"Share via"
							)
						)
					}
				}
				Unit
			}
			7 -> {
				val items = first as List<Any?>
				val onItemClick = second as (Any?) -> Any?
				val tracker = third as lj.e_2
				val scope = input as f0.i_2
				val keyFactory = a1.h0_2(26)
				val count = items.size
				// Key and content-type providers are built from the same items list that supplies
				// the count, so all three describe the same positions.
				val key = av.a_2(2, keyFactory, items)
				val contentType = br.t_2(1, items)
				val itemContent = br.f0_2(items, onItemClick, tracker, items)
				scope.r(count, key, contentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent))
				Unit
			}
			8 -> {
				val items = first as List<Any?>
				val onItemClick = second as (Any?) -> Any?
				val context = third as Context
				val scope = input as f0.i_2
				val count = items.size
				// Same item-content builder as tag 3, but given the items list and selector 2
				// instead of listState and 0.
				val itemContent = `as`.w_2(items, onItemClick, context, 2)
				f0.i_2.s(scope, count, androidx.compose.runtime.internal.composableLambdaInstance(426861099, true, itemContent))
				Unit
			}
			9 -> {
				val owner = first as androidx.lifecycle.w_2
				val onEvent = second as (Any?) -> Any?
				val onDispose = third as () -> Any?
				input as DisposableEffectScope
				val observer = aa.a_2(1, onEvent)
				// The observer is added through owner.n() before the disposer is built, and that
				// disposer receives the same owner and observer.
				owner.n().a(observer)
				// This object, not Unit, is the branch result; every branch that casts input to
				// DisposableEffectScope returns the object built on its last line.
				c1.a_2(onDispose, owner, observer, 0)
			}
			10 -> {
				val label = first as String
				val scope = second as kotlinx.coroutines.CoroutineScope
				val state = third as a1.ya_2
				val semantics = input as SemanticsPropertyReceiver
				val action = a1.z4_2(scope, state, 8)
				// The action is labelled with label, and its body is a1.z4_2 built from scope and
				// state.
				semantics.set(SemanticsActions.OnLongClick, AccessibilityAction(label, action))
				Unit
			}
			11 -> {
				val coordinates: androidx.compose.ui.layout.LayoutCoordinates = first as androidx.compose.ui.layout.MeasureScope
				val scrollable = second as c1.i0_2
				val placeable = third as androidx.compose.ui.layout.Placeable
				val scope = input as r2.i1_2
				// When coordinates.X() is true the offset comes from state.d().d applied to
				// scrollable.N.h.value; otherwise it comes from state.f().
				val attached = coordinates.X()
				val state = scrollable.N
				val offset = if (attached) {
					state.d().d(scrollable.N.h.value)
				} else {
					state.f()
				}
				val orientation = scrollable.P
				// Only one axis gets the offset: Horizontal moves x, Vertical moves y, and any
				// other orientation leaves both at 0. Example: Vertical with offset 12.6 places at
				// (0, 13).
				val offsetX = if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) offset else 0.0f
				val offsetY = if (orientation != androidx.compose.foundation.gestures.Orientation.Vertical) 0.0f else offset
				// scope.z is true only for the duration of the placement call and is reset right
				// after.
				scope.z = true
				scope.g(placeable, offsetX.roundToInt(), offsetY.roundToInt(), 0.0f)
				scope.z = false
				Unit
			}
			12 -> {
				val scope = first as kotlinx.coroutines.CoroutineScope
				val state = second as PagerState
				val viewModel = third as jr.g0_2
				val item = input as jr.l0_2
				sw.a0_2.x(scope, null, null, a1.f8_2(state, viewModel, item, null, 16), 3)
				Unit
			}
			13 -> {
				val playerRef = first as Ref.ObjectRef<Any?>
				val onSelect = second as (Any?) -> Any?
				val query = third as MutableState<Any?>
				val item = input as jr.l0_2
				// player.N() runs before the query is cleared and onSelect is called, and is
				// skipped when playerRef holds null.
				val player = playerRef.element as ki.f0_2?
				player?.N()
				query.value = ""
				onSelect.invoke(item)
				Unit
			}
			14 -> {
				val density = first as androidx.compose.ui.unit.Density
				val onHeightChanged = second as (Any?) -> Any?
				val height = third as MutableState<Any?>
				val coordinates = input as r2.y_2
				// Takes the low 32 bits of coordinates.n() as an Int and passes them through
				// density.P; a packed value whose low half is 200 gives P(200).
				val heightDp = density.P((coordinates.n() and 0xffffffffL).toInt())
				height.value = androidx.compose.ui.unit.Dp(heightDp)
				// The same Dp goes to both the state and the callback.
				onHeightChanged.invoke(androidx.compose.ui.unit.Dp(heightDp))
				Unit
			}
			15 -> {
				val controller = first as yo.d_2
				val playerState = second as hr.d_2
				val needsAttach = third as MutableState<Any?>
				val view = input as TextureView
				// controller.d(view) runs once per true flag; resetting it to false keeps later
				// calls from repeating it.
				if (needsAttach.value as Boolean) {
					controller.d(view)
					needsAttach.value = false
				}
				// Starts from a copy of the view's current transform; setScale then replaces its
				// scale and translation parts.
				val matrix = Matrix(view.getTransform(null))
				val transform = if (playerState is hr.b_2) playerState.e else null
				if (transform != null) {
					val translateY = transform.d
					val translateX = transform.c
					val scaleY = transform.b
					val scaleX = transform.a
					// The transform is applied only when all four values are numbers; otherwise
					// the view keeps its current transform.
					if (!scaleX.isNaN() && !scaleY.isNaN() && !translateX.isNaN() && !translateY.isNaN()) {
						matrix.setScale(scaleX, scaleY)
						// postTranslate after setScale keeps the translation unscaled: with scale
						// 2 and translateX 10, x maps to 2x + 10.
						matrix.postTranslate(translateX, translateY)
						view.setTransform(matrix)
					}
				}
				Unit
			}
			16 -> {
				val owner = first as androidx.lifecycle.w_2
				val state = second as i6.c_2
				val onResult = third as (Any?) -> Any?
				input as DisposableEffectScope
				// holder is shared by the observer and the returned disposer, so both see whatever
				// the observer stores in it.
				val holder = Ref.ObjectRef<Any?>()
				val observer = i6.a_2(state, holder, onResult)
				owner.n().a(observer)
				c1.a_2(owner, observer, holder)
			}
			17 -> {
				val owner = first as androidx.lifecycle.w_2
				val event = second as androidx.lifecycle.o_2
				val state = third as MutableState<Any?>
				input as DisposableEffectScope
				val observer = d.e_2(1, event, state)
				owner.n().a(observer)
				d0.e2_2(9, owner, observer)
			}
			18 -> {
				val activity: Activity? = first as d.n_2?
				val view = second as View
				val orientation: State<Any?> = third as MutableState<Any?>
				input as DisposableEffectScope
				// The old orientation is captured before it is changed and handed to the disposer;
				// when activity is null nothing is changed and null is passed.
				val previousOrientation = activity?.requestedOrientation
				if (activity != null) {
					// orientation holds a function, and its result is the requested orientation
					// value.
					activity.requestedOrientation = ((orientation.value as () -> Any?).invoke() as Number).toInt()
					WindowCompat.setDecorFitsSystemWindows(activity.window, false)
					val window = activity.window
					val callback = o8.b_2(view)
					// One of three r4 wrappers is chosen by SDK level: 35 and up, 30 to 34, or
					// below 30; P() is called on whichever was built.
					val sdk = Build.VERSION.SDK_INT
					(if (sdk >= 35) r4.r1_2(window, callback)
					else if (sdk >= 30) r4.q1_2(window, callback)
					else r4.p1_2(window, callback)).P()
				}
				c1.a_2(activity, previousOrientation, view, 2)
			}
			19 -> {
				val playerRef = first as Ref.ObjectRef<Any?>
				val context = second as Context
				val tracking = third as List<Any?>?
				val options = input as ip.i_2
				val player = playerRef.element as ki.f0_2?
				if (player != null) {
					// mediaUrl stays empty when any step of the chain is null or any list in it is
					// empty.
					var mediaUrl = ""
					player.mc?.e?.let { it.firstOrNull() }?.d?.let { it.firstOrNull() }?.a?.let { mediaUrl = it }
					val title = player.mc?.h?.c
					val imageUrl = player.mc?.h?.l?.let { it.firstOrNull() }?.b
					val startPosition = player.currentTime
					val isAudio = player.z()
					val enterPip = options.b
					val enterFullscreen = options.a
					val intent = Intent(context, ArdVideoPlayerActivity::class.java)
					intent.putExtra("media_url", mediaUrl)
					intent.putExtra("media_title", title)
					intent.putExtra("media_image_url", imageUrl)
					intent.putExtra("start_position", startPosition)
					intent.putExtra("is_audio", isAudio)
					intent.putExtra("enter_pip", enterPip)
					intent.putExtra("enter_fullscreen", enterFullscreen)
					intent.putExtra("is_live", false)
					// Tracking is serialized with a nullable list serializer only when the list
					// has entries; otherwise the extra is left out.
					if (!tracking.isNullOrEmpty()) {
						val json = px.c_2.d
						intent.putExtra(
							"tracking",
							json.b(ox.d_2(rl.j_2.serializer(), 0).nullable as KSerializer<Any?>, tracking)
						)
					}
					intent.addFlags(335544320)
					context.startActivity(intent)
				}
				Unit
			}
			20 -> {
				val playerRef = first as Ref.ObjectRef<Any?>
				val flag = second as Ref.BooleanRef
				val callback = third as (Any?) -> Any?
				input as DisposableEffectScope
				c1.a_2(playerRef, flag, callback, 3)
			}
			21 -> {
				val entries = first as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
				val entry = second as NavBackStackEntry
				val navigator = third as j9.n_2
				input as DisposableEffectScope
				// entry is added to entries when the effect starts; the disposer receives
				// navigator, entry and entries.
				entries.add(entry)
				c1.a_2(navigator, entry, entries, 4)
			}
			22 -> {
				val playerState = first as ki.j0_2
				val density = second as androidx.compose.ui.unit.Density
				val layoutDirection = third as androidx.compose.ui.unit.LayoutDirection
				val insets = input as d0.d2_2
				// Four inset values are passed to i4.b_2.c in this order: c and a take density and
				// layout direction, d and b take density only.
				playerState.c.w(
					i4.b_2.c(
						insets.c(density, layoutDirection),
						insets.d(density),
						insets.a(density, layoutDirection),
						insets.b(density)
					)
				)
				Unit
			}
			23 -> {
				val dispatcher = first as d.c0_2
				val owner = second as androidx.lifecycle.w_2
				val playerState = third as ki.j0_2
				input as DisposableEffectScope
				// Passes owner and the player's onBackPressedCallback to dispatcher.a before the
				// disposer is built.
				dispatcher.a(owner, playerState.c.onBackPressedCallback)
				li.h_2(playerState, 0)
			}
			24 -> {
				val playerState = first as ki.j0_2
				val scope = second as kotlinx.coroutines.CoroutineScope
				val state = third as a1.i7_2
				input as DisposableEffectScope
				val callback = i0.r_2(8, scope, state)
				val delegate = playerState.h
				// Installs callback through the delegate, using the first element of ki.a1_2.l.
				delegate.i.R(delegate, ki.a1_2.l[0], callback)
				li.h_2(playerState, 1)
			}
			25 -> {
				val textState = first as m0.s0_2
				val value = second as TextFieldValue
				val offsetMapping = third as j3.p_2
				val drawScope = input as d2.d_2
				val layoutResult = textState.d()
				// Nothing is drawn when textState.d() returns null.
				if (layoutResult != null) {
					val canvas = drawScope.f0().x()
					val selection = (textState.A.value as TextRange).a
					val deletionPreview = (textState.B.value as TextRange).a
					val textLayout = layoutResult.a
					val paragraph = textLayout.b
					val layoutInput = textLayout.a
					val paint = textState.y
					val highlightColor = textState.z
					// At most one highlight is drawn: the range in textState.A when TextRange.c is
					// false for it, else the range in textState.B, else the field's own value.b.
					if (!TextRange.c(selection)) {
						paint.e(highlightColor)
						// Ends are mapped through offsetMapping.b before drawing; a range whose
						// mapped ends are equal draws nothing.
						val start = offsetMapping.b(TextRange.f(selection))
						val end = offsetMapping.b(TextRange.e(selection))
						if (start != end) {
							canvas.i(textLayout.i(start, end), paint)
						}
					} else if (!TextRange.c(deletionPreview)) {
						val textColor = layoutInput.b.b()
						// 16 marks an unspecified color
						val color = if (textColor != 16L) textColor else b2.v_2.b
						// The textState.B range uses the text color with b2.v_2.d of it scaled by
						// 0.2, not highlightColor.
						paint.e(b2.v_2.b(b2.v_2.d(color) * 0.2f, color))
						val start = offsetMapping.b(TextRange.f(deletionPreview))
						val end = offsetMapping.b(TextRange.e(deletionPreview))
						if (start != end) {
							canvas.i(textLayout.i(start, end), paint)
						}
					} else if (!TextRange.c(value.b)) {
						paint.e(highlightColor)
						val range = value.b
						val start = offsetMapping.b(TextRange.f(range))
						val end = offsetMapping.b(TextRange.e(range))
						if (start != end) {
							canvas.i(textLayout.i(start, end), paint)
						}
					}
					// Clipping is on only when textLayout.d() is true and layoutInput.f is not 3.
					val clip = textLayout.d() && layoutInput.f != 3
					if (clip) {
						val size = textLayout.c
						// Bounds come from 0 and the layout size repacked: each 32-bit int half of
						// size becomes the bit pattern of its float in the same half, so width 300
						// and height 40 become 300f and 40f.
						val bounds = com.google.android.gms.internal.measurement.f5_2.a(
							0L,
							(((size shr 32).toInt().toFloat().toRawBits().toLong()) shl 32)
								or ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
						)
						// canvas.j() here and canvas.s() in the finally block run under the same
						// clip flag, so they stay paired even when drawing throws.
						canvas.j()
						b2.t_2.o(canvas, bounds)
					}
					val spanStyle = layoutInput.b.a
					// A missing decoration, shadow or draw style falls back to p3.l.b, b2.o0_2.d
					// or Fill.
					val decoration = spanStyle.m ?: p3.l.b
					val foreground = spanStyle.a
					val shadow = spanStyle.n ?: b2.o0_2.d
					val drawStyle = spanStyle.p ?: Fill
					try {
						val brush = foreground.c()
						// When foreground is p3.n_2.a, a brush draws at 1.0 instead of
						// foreground.a(), and without a brush the color is b2.v_2.b.
						if (brush != null) {
							e3.v_2.j(
								paragraph, canvas, brush,
								if (foreground !== p3.n_2.a) foreground.a() else 1.0f,
								shadow, decoration, drawStyle
							)
						} else {
							val color = if (foreground !== p3.n_2.a) foreground.b() else b2.v_2.b
							e3.v_2.i(paragraph, canvas, color, shadow, decoration, drawStyle)
						}
					} finally {
						if (clip) {
							canvas.s()
						}
					}
				}
				Unit
			}
			26 -> {
				val matched = first as Ref.BooleanRef
				val target = second as AnnotatedString.Range<*>
				val style = third as SpanStyle?
				val range = input as AnnotatedString.Range<*>
				// Only the range right after target can change, since matched records whether the
				// previous range equaled target. Example: for [target, r], where r is a SpanStyle
				// with target's start and end, r is replaced by style or an empty SpanStyle.
				val result = if (matched.element) {
					val item = range.a
					val end = range.c
					val start = range.b
					if (item is SpanStyle && start == target.b && end == target.c) {
						AnnotatedString.Range(style ?: SpanStyle(), start, end)
					} else {
						range
					}
				} else {
					range
				}
				// Set after result is built, so it describes this range for the next call.
				matched.element = target == range
				result
			}
			27 -> {
				val processor = first as android.support.v4.media.session.r_2
				val onValueChange = second as (Any?) -> Any?
				val sessionRef = third as Ref.ObjectRef<Any?>
				val commands = input as List<Any?>
				// session may be null; onValueChange still receives the value from
				// processor.H(commands).
				val session = sessionRef.element as j3.a0_2?
				val newValue = processor.H(commands)
				session?.a(null, newValue)
				onValueChange.invoke(newValue)
				Unit
			}
			28 -> handleKeyCommand(input)
			else -> {
				val playerState = first as ki.j0_2?
				val layoutState = second as ni.c_2
				val scope = third as kotlinx.coroutines.CoroutineScope
				input as DisposableEffectScope
				val controller = ni.b_2(playerState, layoutState, scope)
				if (playerState != null) {
					// layoutController is assigned only when playerState is non-null, but d0.e2_2
					// receives playerState either way.
					playerState.c.layoutController = controller
				}
				d0.e2_2(15, playerState, controller)
			}
		}
	}

	/**
	 * Only ordinals 44 and 45 write consumed. An ordinal with no case calls dx.i_2.c() and returns
	 * null; every other path returns Unit.
	 */
	private fun handleKeyCommand(input: Any?): Any? {
		val command = first as m0.k0_2
		val keyInput = second as m0.d1_2
		val consumed = third as Ref.BooleanRef
		val selection = input as x0.f0_2
		var restored: TextFieldValue? = null
		// Ordinals 27 to 42 redo earlier moves and then call selection.p(): 29-32 follow 10, 11,
		// 13 and 14; 33/34 follow 15/16; 35/36 follow 3/2; 37-42 follow 4-9; 27/28 call i() or m()
		// directly, without 0/1's length check.
		when (command.ordinal) {
			0 -> {
				// With non-empty text, a range for which TextRange.c is true goes to i();
				// otherwise it collapses to one end, e.g. TextRange.f of 2 with f() true gives
				// q(2, 2).
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (TextRange.c(selection.f)) {
						selection.i()
					} else if (selection.f()) {
						val start = TextRange.f(selection.f)
						selection.q(start, start)
					} else {
						val end = TextRange.e(selection.f)
						selection.q(end, end)
					}
				}
			}
			// Mirror of ordinal 0: m() instead of i(), with the start and end choices swapped.
			1 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (TextRange.c(selection.f)) {
						selection.m()
					} else if (selection.f()) {
						val end = TextRange.e(selection.f)
						selection.q(end, end)
					} else {
						val start = TextRange.f(selection.f)
						selection.q(start, start)
					}
				}
			}
			2 -> {
				val cache = selection.e
				cache.a = null
				val text = selection.g.A
				if (text.length > 0) {
					val forward = selection.f()
					cache.a = null
					if (text.length > 0) {
						// d() and e() may return null, which leaves the cursor where it is;
						// ordinal 3 swaps which of them each direction uses.
						val offset = if (forward) selection.d() else selection.e()
						if (offset != null) {
							selection.q(offset.toInt(), offset.toInt())
						}
					}
				}
			}
			3 -> {
				val cache = selection.e
				cache.a = null
				val text = selection.g.A
				if (text.length > 0) {
					val forward = selection.f()
					cache.a = null
					if (text.length > 0) {
						val offset = if (forward) selection.e() else selection.d()
						if (offset != null) {
							selection.q(offset.toInt(), offset.toInt())
						}
					}
				}
			}
			4 -> selection.j()
			5 -> selection.l()
			6 -> selection.o()
			7 -> selection.n()
			8 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (selection.f()) {
						selection.o()
					} else {
						selection.n()
					}
				}
			}
			9 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (selection.f()) {
						selection.n()
					} else {
						selection.o()
					}
				}
			}
			10 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.c
					if (layout != null) {
						// Ordinals 10 and 11 step by -1 and 1 through selection.g on layout c, and
						// 13 and 14 do the same through selection.h on layout i; each needs
						// non-empty text and a non-null layout.
						val offset = selection.g(layout, -1)
						selection.q(offset, offset)
					}
				}
			}
			11 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.c
					if (layout != null) {
						val offset = selection.g(layout, 1)
						selection.q(offset, offset)
					}
				}
			}
			// Ordinals 12 and 48 are accepted and change nothing.
			12, 48 -> {
			}
			13 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.i
					if (layout != null) {
						val offset = selection.h(layout, -1)
						selection.q(offset, offset)
					}
				}
			}
			14 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.i
					if (layout != null) {
						val offset = selection.h(layout, 1)
						selection.q(offset, offset)
					}
				}
			}
			15 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					selection.q(0, 0)
				}
			}
			16 -> {
				selection.e.a = null
				val text = selection.g
				if (text.A.length > 0) {
					val length = text.A.length
					// Ordinal 15 puts the cursor at 0 and 16 at the text length, e.g. q(7, 7) for
					// seven characters.
					selection.q(length, length)
				}
			}
			// Ordinals 17 to 19 act only on keyInput.b.
			17 -> keyInput.b.d(false)
			18 -> keyInput.b.p()
			19 -> keyInput.b.f()
			20 -> {
				// Ordinals 20 to 25 each pass kx.h_2 of 19 to 24 to selection.a and forward a
				// non-null result to keyInput.a; a null result does nothing.
				val commands = selection.a(kx.h_2(19))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			21 -> {
				val commands = selection.a(kx.h_2(20))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			22 -> {
				val commands = selection.a(kx.h_2(21))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			23 -> {
				val commands = selection.a(kx.h_2(22))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			24 -> {
				val commands = selection.a(kx.h_2(23))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			25 -> {
				val commands = selection.a(kx.h_2(24))
				if (commands != null) {
					keyInput.a(commands)
				}
			}
			26 -> {
				selection.e.a = null
				val text = selection.g
				if (text.A.length > 0) {
					// Selects the whole text as q(0, length).
					selection.q(0, text.A.length)
				}
			}
			27 -> {
				selection.i()
				selection.p()
			}
			28 -> {
				selection.m()
				selection.p()
			}
			29 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.c
					if (layout != null) {
						val offset = selection.g(layout, -1)
						selection.q(offset, offset)
					}
				}
				selection.p()
			}
			30 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.c
					if (layout != null) {
						val offset = selection.g(layout, 1)
						selection.q(offset, offset)
					}
				}
				selection.p()
			}
			31 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.i
					if (layout != null) {
						val offset = selection.h(layout, -1)
						selection.q(offset, offset)
					}
				}
				selection.p()
			}
			32 -> {
				if (selection.g.A.length > 0) {
					val layout = selection.i
					if (layout != null) {
						val offset = selection.h(layout, 1)
						selection.q(offset, offset)
					}
				}
				selection.p()
			}
			33 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					selection.q(0, 0)
				}
				selection.p()
			}
			34 -> {
				selection.e.a = null
				val text = selection.g
				if (text.A.length > 0) {
					val length = text.A.length
					selection.q(length, length)
				}
				selection.p()
			}
			35 -> {
				val cache = selection.e
				cache.a = null
				val text = selection.g.A
				if (text.length > 0) {
					val forward = selection.f()
					cache.a = null
					if (text.length > 0) {
						val offset = if (forward) selection.e() else selection.d()
						if (offset != null) {
							selection.q(offset.toInt(), offset.toInt())
						}
					}
				}
				selection.p()
			}
			36 -> {
				val cache = selection.e
				cache.a = null
				val text = selection.g.A
				if (text.length > 0) {
					val forward = selection.f()
					cache.a = null
					if (text.length > 0) {
						val offset = if (forward) selection.d() else selection.e()
						if (offset != null) {
							selection.q(offset.toInt(), offset.toInt())
						}
					}
				}
				selection.p()
			}
			37 -> {
				selection.j()
				selection.p()
			}
			38 -> {
				selection.l()
				selection.p()
			}
			39 -> {
				selection.o()
				selection.p()
			}
			40 -> {
				selection.n()
				selection.p()
			}
			41 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (selection.f()) {
						selection.o()
					} else {
						selection.n()
					}
				}
				selection.p()
			}
			42 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					if (selection.f()) {
						selection.n()
					} else {
						selection.o()
					}
				}
				selection.p()
			}
			43 -> {
				selection.e.a = null
				if (selection.g.A.length > 0) {
					// Collapses to the low 32 bits of the packed range selection.f; a packed value
					// whose low half is 9 gives q(9, 9).
					val end = (selection.f and 0xffffffffL).toInt()
					selection.q(end, end)
				}
			}
			44 -> {
				// When keyInput.e is false, a newline is committed through keyInput.a; otherwise
				// consumed takes the result of state.A.r.b(keyInput.l).
				if (!keyInput.e) {
					keyInput.a(fg.t1_2.Y(j3.a_2("\n", 1)))
				} else {
					val state = keyInput.a.x
					consumed.element = state.A.r.b(keyInput.l)
				}
			}
			45 -> {
				if (!keyInput.e) {
					keyInput.a(fg.t1_2.Y(j3.a_2("\t", 1)))
				} else {
					// consumed is set to false instead of inserting a tab.
					consumed.element = false
				}
			}
			46 -> {
				val history = keyInput.h
				// The current value is pushed through history.a first, so undo steps back from it.
				history?.a(TextFieldValue.a(selection.h, selection.g, selection.f, 4))
				val undoManager = keyInput.h
				if (undoManager != null) {
					val top = undoManager.a
					// Undo moves only when the top node has a predecessor in A, so the bottom node
					// is never removed; the popped value goes onto the redo stack in b and the
					// predecessor's value becomes restored.
					if (top != null) {
						val previous = top.A as jf.f_2?
						if (previous != null) {
							undoManager.a = previous
							// c drops by the popped text's length: 12 with a popped length of 5
							// gives 7.
							undoManager.c -= (top.B as TextFieldValue).a.A.length
							val undone = top.B as TextFieldValue
							val redoStack = undoManager.b
							undoManager.b = jf.f_2(8, redoStack, undone)
							restored = previous.B as TextFieldValue
						}
					}
					// keyInput.k is called only when a value was restored.
					if (restored != null) {
						keyInput.k.invoke(restored)
					}
				}
			}
			47 -> {
				val undoManager = keyInput.h
				if (undoManager != null) {
					val next = undoManager.b
					// Redo pops the head of b, pushes its value onto a, adds its text length to c
					// and restores it; an empty redo stack changes nothing.
					if (next != null) {
						undoManager.b = next.A as jf.f_2?
						val redone = next.B as TextFieldValue
						val undoStack = undoManager.a
						undoManager.a = jf.f_2(8, undoStack, redone)
						val size = undoManager.c
						undoManager.c = redone.a.A.length + size
						restored = next.B as TextFieldValue
					}
					if (restored != null) {
						keyInput.k.invoke(restored)
					}
				}
			}
			else -> {
				dx.i_2.c()
				return null
			}
		}
		return Unit
	}
}
