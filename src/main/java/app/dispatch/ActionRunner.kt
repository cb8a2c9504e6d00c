/*
 * Packs many small callbacks into one function object: each constructor records a case number in
 * id and up to two captured values in p1 and p2. invoke casts those values back to the types its
 * case expects and runs that case. Most cases forward an event or action to a callback, view model
 * or handler and return Unit. Others build and return a value such as a match, a descriptor, a
 * style or a name map. Any id outside 0 to 28 falls to the else case.
 */
package app.dispatch

import androidx.compose.runtime.State
import app.tasks.SwitchRunnable
import app.checkbox.serial.EventType
import app.checkbox.serial.FieldItem
import app.checkbox.serial.InteractiveItem
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.feed.ui.PodcastEventHandler
import fg.DateFormatter
import j9.StackNavigator
import app.home2.PlayItem
import app.home2.PlayerAction
import app.playback2.BottomSheetController
import app.playback2.PlayerController
import app.playback2.SerialFactory
import app.network.ConnectivityCallback
import app.network.ConnectivityManagerHolder
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import app.sync2.PlayerEvents
import m5.Task
import audio.tab.AudioTabHeaderItem
import legal.detail.LegalDetailViewModel
import app.playback3.PlaybackState2
import app.playback3.Playing
import app.weltero.BuilderAction
import app.audio.model.AudioNewsItem
import app.events2.OnUrlClick
import app.links.LinkClicked
import pb.FormatSource
import qa.TaskHolder
import app.events3.PodcastDetailAction
import app.events3.PodcastDetailsViewModel
import ra.TaskRunner
import app.media2.ItemClicked
import app.media2.PodcastClicked
import s6.PlayableMapper
import app.emotion2.SliderPosition
import gallery.BoxBlock
import gallery.ContentBlock
import podcast.Podcast
import podcast.PodcastEpisode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml

/** Several small callbacks in one class; [id] selects the body that [invoke] runs. */
class ActionRunner : () -> Any? {
	/**
	 * Case number chosen at construction; invoke branches on it and nothing here changes it.
	 */
	@JvmField
	val id: Int

	/**
	 * Captured values whose types depend on id; a value of the wrong type makes invoke throw
	 * ClassCastException.
	 */
	@JvmField
	val p1: Any?

	@JvmField
	val p2: Any?

	constructor(scope: m0.o1_2, range: AnnotatedString.Range, uriHandler: u2.t0_2) {
		// The scope argument is not kept; only the range and handler reach case 12.
		id = 12
		p1 = range
		p2 = uriHandler
	}

	/**
	 * Builds the case 0 callback that trims the entry stack of state at entry.
	 */
	constructor(state: EntryStackState, entry: StackEntry, saveState: Boolean) {
		id = 0
		p1 = state
		p2 = entry
	}

	/**
	 * General form for the other cases; the caller must pass p1 and p2 of the types that id's case
	 * casts to.
	 */
	constructor(id: Int, p1: Any?, p2: Any?) {
		this.id = id
		this.p1 = p1
		this.p2 = p2
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		when (id) {
			0 -> {
				val state = p1 as EntryStackState
				val entry = p2 as StackEntry
				// Holding state.lock across the read and the write keeps the copy and its store
				// one step for any other code that takes the same lock.
				synchronized(state.lock) {
					val entries = state.entries
					val value = entries.value as Iterable<*>
					// keep every entry above the one being popped
					val list = ArrayList<Any?>()
					// Example: entries [A, B, C, D] with entry C give [A, B]; if entry is first
					// the result is empty, and if it is absent the whole list is copied.
					for (item in value) {
						if ((item as StackEntry) == entry) {
							break
						}
						list.add(item)
					}
					entries.k(null, list)
				}
				return Unit
			}
			1 -> {
				val count = p1 as Ref.IntRef
				val operation = p2 as ix.j_2
				// The message is returned as a value, not thrown.
				return "Only found " + count.element + " digits in a row, but need to parse " + operation.b()
			}
			2 -> {
				(p1 as StackNavigator).pop(p2 as StackEntry, false)
				return Unit
			}
			3 -> {
				val source = p1 as FormatSource
				val descriptor = p2 as xt.d_2
				return DateFormatter.of(Pair(source, descriptor))
			}
			4 -> {
				val controller = p1 as PlayerController
				val flow = p2 as kotlinx.coroutines.flow.MutableStateFlow<Any?>
				// The lock is taken here and is not released in this case; the SwitchRunnable runs
				// later on the main handler.
				controller.lock.acquire()
				controller.mainHandler.post(SwitchRunnable(25, flow, controller))
				return Unit
			}
			5 -> {
				val sheetController = p1 as BottomSheetController
				val onDone = p2 as () -> Any?
				Log.v("[APP]" + "[Utils]", "conceal bottom sheet done")
				// sheetVisible is updated before onDone runs, so onDone comes after the sheet
				// change.
				val visible = sheetController.sheetVisible
				visible.k(null, false)
				onDone.invoke()
				return Unit
			}
			6 -> {
				val holder = p1 as ConnectivityManagerHolder
				val callback = p2 as ConnectivityCallback
				// The callback must have been registered before; the platform call throws
				// IllegalArgumentException otherwise.
				holder.connectivityManager.unregisterNetworkCallback(callback)
				return Unit
			}
			7 -> {
				val events = p1 as PlayerEvents
				val itemId = p2 as String
				// True only when the current state is Playing and its item id equals itemId; a
				// null or any other state gives false.
				val value = events.playbackState().value as PlaybackState2?
				return if (value is Playing) value.item.id == itemId else false
			}
			8 -> {
				val callback = p1 as (Any?) -> Any?
				val headerId = (p2 as AudioTabHeaderItem).id
				callback.invoke(ItemClicked(headerId))
				return Unit
			}
			9 -> {
				val regex = p1 as Regex
				val sequence = p2 as CharSequence
				// Searches from index 0 and returns the first match, or null when nothing matches.
				return regex.find(sequence, 0)
			}
			10 -> {
				val serialName = p1 as String
				val serializer = p2 as kx.e_2
				return xt.d0_2.p(serialName, mx.c_2.c, arrayOf<SerialDescriptor>(), kx.d_2(serializer, 0))
			}
			11 -> {
				// A null scope returns the passed style unchanged.
				val scope = p1 as m0.o1_2?
				var style = p2 as AnnotatedString?
				if (scope != null) {
					val callbacks = scope.c
					val empty = callbacks.isEmpty()
					var current = scope.b
					if (!empty) {
						// let every registered callback adjust the style in turn
						val wrapper = m0.x0_2(current)
						val size = callbacks.size
						for (i in 0 until size) {
							(callbacks.get(i) as (Any?) -> Any?).invoke(wrapper)
						}
						// current is read from the wrapper after the loop, so each callback sees
						// the changes of those before it.
						current = wrapper.b
					}
					// The result is stored back in scope.b even when null, but the returned style
					// is replaced only by a non-null value.
					scope.b = current
					if (current != null) {
						style = current
					}
				}
				return style
			}
			12 -> {
				val range = p1 as AnnotatedString.Range
				val uriHandler = p2 as u2.t0_2
				// Only Url annotations react to the click; other kinds fall through to return
				// Unit.
				val annotation = range.a as LinkAnnotation
				if (annotation is LinkAnnotation.Url) {
					// A listener on the annotation takes the click instead of the URL being
					// opened.
					val listener = annotation.c
					if (listener != null) {
						(listener.callback as (Any?) -> Any?).invoke(listener.target as String)
					} else {
						try {
							val url = annotation.a
							try {
								// ActivityNotFoundException is rethrown as
								// IllegalArgumentException so the one outer catch handles it.
								uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
							} catch (e: ActivityNotFoundException) {
								throw IllegalArgumentException("Can't open $url.", e)
							}
						} catch (e: IllegalArgumentException) {
							// no app can open the link; ignore the click
						}
					}
				}
				return Unit
			}
			13 -> {
				val viewModel = p1 as LegalDetailViewModel
				val url = p2 as String
				viewModel.onAction(LinkClicked(url))
				return Unit
			}
			14 -> {
				// Plays the first item that is not disabled: for [disabled A, B, C] it plays B,
				// and with no enabled item callback is not called.
				val items = p1 as Iterable<*>
				val callback = p2 as (Any?) -> Any?
				val item = items.firstOrNull { !(it as AudioNewsItem).disabled } as AudioNewsItem?
				if (item != null) {
					callback.invoke(PlayerAction(PlayItem(PlayableMapper.toPlayable(item))))
				}
				return Unit
			}
			15 -> {
				// The block must be a BoxBlock; the cast throws otherwise.
				val block = p1 as ContentBlock
				val callback = p2 as (Any?) -> Any?
				val html = (block as BoxBlock).html
				var url: String? = null
				var annotation: LinkAnnotation? = null
				if (html != null) {
					// Only the first annotated range of the html is used. A URL is taken only when
					// its annotation is LinkAnnotation.Url.
					val range = AnnotatedString.fromHtml(html).a(html.length).firstOrNull() as AnnotatedString.Range?
					if (range != null) {
						annotation = range.a as LinkAnnotation
					}
				}
				if (annotation != null && annotation is LinkAnnotation.Url) {
					url = annotation.a
				}
				// A null html, no ranges or a non-Url annotation all leave url null and skip the
				// callback.
				if (url != null) {
					callback.invoke(OnUrlClick(url))
				}
				return Unit
			}
			16 -> {
				(p1 as (Any?) -> Any?).invoke(p2 as ArrayList<*>)
				return Unit
			}
			17 -> {
				val factory = p1 as SerialFactory
				val serialName = p2 as String
				// Reuses the factory's stored descriptor when present; otherwise builds one sized
				// to the enum constants and fed each constant name in declaration order.
				var descriptor: ox.z0_2? = factory.descriptor as ox.x_2?
				if (descriptor == null) {
					val values = factory.values as Array<Enum<*>>
					val created = ox.x_2(serialName, values.size)
					for (value in values) {
						created.k(value.name, false)
					}
					// The new descriptor is not saved on factory, so each call without a stored
					// one builds another.
					descriptor = created
				}
				return descriptor
			}
			18 -> {
				val serialName = p1 as String
				val factory = p2 as SerialFactory
				// Same shape as case 10, with a BuilderAction over factory as the last argument.
				return xt.d0_2.p(serialName, mx.h_2.e, arrayOf<SerialDescriptor>(), BuilderAction(2, factory))
			}
			19 -> {
				val callback = p1 as (Any?) -> Any?
				val value = (p2 as State).value as Boolean
				callback.invoke(value)
				return Unit
			}
			20 -> {
				val handler = p1 as PodcastEventHandler
				val podcastId = (p2 as Podcast).id
				handler.invoke(PodcastClicked(podcastId))
				return Unit
			}
			21 -> {
				(p1 as (Any?) -> Any?).invoke(p2 as PodcastEpisode)
				return Unit
			}
			22 -> {
				val holder = p1 as TaskHolder
				val task = p2 as Task
				(holder.runner as TaskRunner).execute(task)
				return Unit
			}
			23 -> {
				val item: InteractiveItem = p1 as FieldItem
				val value = (p2 as f1.f1_2).h()
				// The value is sent in its string form.
				item.trackEvent(EventType.SLIDER_VALUE_CHANGE, value.toString(), false)
				return Unit
			}
			24 -> {
				val viewModel = p1 as PodcastDetailsViewModel
				val podcastId = p2 as String
				viewModel.onAction(PodcastDetailAction(podcastId))
				return Unit
			}
			25 -> {
				val callback = p1 as (Any?) -> Any?
				val slider = p2 as a1.h8_2
				// toInt is applied before wrapping; the second SliderPosition argument is always
				// 0.
				callback.invoke(SliderPosition(slider.d.h().toInt(), 0))
				return Unit
			}
			26 -> {
				val descriptor = p1 as SerialDescriptor
				val json = p2 as px.c_2
				// Maps each alternative name to the index of the element declaring it; insertion
				// order is kept.
				val map: MutableMap<String, Int> = LinkedHashMap()
				val configuration = json.a
				qx.l.n(descriptor, json)
				val count = descriptor.elementsCount
				for (i in 0 until count) {
					val annotations: Iterable<*> = descriptor.getElementAnnotations(i)
					val list = ArrayList<Any?>()
					for (annotation in annotations) {
						if (annotation is px.q_2) {
							list.add(annotation)
						}
					}
					// singleOrNull gives null both when an element has no such annotation and when
					// it has more than one, so such elements add no names.
					val alternativeNames = list.singleOrNull() as px.q_2?
					if (alternativeNames != null) {
						val names: Array<String>? = alternativeNames.names
						if (names != null) {
							for (name in names) {
								val entity = if (descriptor.kind == mx.g_2.b) "enum value" else "property"
								// A name claimed earlier, by another element or the same one,
								// throws; e.g. element 2 listing a name that element 0 already
								// listed fails, naming both elements.
								if (map.containsKey(name)) {
									throw qx.h_2(
										"The suggested name '" + name + "' for " + entity + " " +
											descriptor.getElementName(i) + " is already one of the names for " + entity + " " +
											descriptor.getElementName(map.getValue(name)) + " in " +
											descriptor
									)
								}
								map[name] = i
							}
						}
					}
				}
				// With no names at all the shared emptyMap is returned instead of the built map.
				return if (map.isEmpty()) emptyMap<String, Int>() else map
			}
			27 -> {
				(p1 as Ref.ObjectRef<Any?>).element = (p2 as () -> Any?).invoke()
				return Unit
			}
			28 -> {
				val packed = z6.a_2.E0((p1 as t0.d_2).z((p2 as () -> Any?).invoke() as r2.y_2))
				return r3.j_2(packed)
			}
			else -> {
				val target = p1 as p0.d_2
				val argument = p2 as p0.g_2
				target.d.invoke(argument)
				return Unit
			}
		}
	}
}
