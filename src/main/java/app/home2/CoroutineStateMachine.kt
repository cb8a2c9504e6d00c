/*
 * Runs one of thirty suspend bodies through a single SuspendLambda subclass: caseIndex picks a
 * numbered branch from 0 to 28, and any other index falls through to the final branch. Callers
 * build an instance through one of the constructors, which store the inputs in owner and source. A
 * call to invoke first goes through create, which makes a fresh instance with label 0 and, for
 * some cases, the first invoke argument as owner. It then runs invokeSuspend. Each branch sets
 * label before a suspending call, so when the coroutine resumes it re-enters at the matching step,
 * and result.getOrThrow() rethrows any failure from that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home2

import android.content.Context
import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import app.audio.AudioTeaser
import app.bookmarks.model.BookmarkDetails
import app.images.ImageVariant
import app.images.PrimaryImageVariant
import app.images.SecondaryImageVariant
import app.links.ArticleLink
import app.links.ExternalLink
import app.links.WebLink
import app.navigation.DetailRoute
import app.events.EventBus
import app.network.WifiNetworkCallback
import app.network.WifiStateMonitor
import app.player.ActivePlayerState
import app.podcasts.EpisodeDetail
import app.podcasts.OpenEpisodeLinkAction
import app.settings.IntSetting
import app.settings.MappedSettingsFlow
import app.settings.SettingsInitializer
import app.webcontent.ContentViewModel
import app.webcontent.OpenLinkAction
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import de.norrazo.ui.webview.navigation.WebViewRoute
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import f1.h
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Suspend block shared by several coroutines: [caseIndex] selects the body that runs and
 * [label] holds the resume point (case 13 uses it as the value to store instead).
 */
class CoroutineStateMachine(
	var owner: Any?,
	val source: Any?,
	completion: Continuation<Any?>?,
	val caseIndex: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
	/**
	 * Resume point for invokeSuspend: 0 means not yet started, and each branch writes its own step
	 * number before it suspends; a value that the branch does not handle throws
	 * IllegalStateException. Case 13 never suspends, so it uses this field to carry the int it
	 * writes.
	 */
	var label = 0

	/**
	 * Selects case 20, with the channel kept in owner and the block in source; create rebuilds
	 * through this constructor so both casts stay typed.
	 */
	constructor(channel: kotlinx.coroutines.channels.Channel<Any?>, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
		this(channel, block, completion, 20)

	/**
	 * The argument order is swapped on purpose: the entry goes into owner and the view model into
	 * source, which is how case 1 reads them.
	 */
	constructor(viewModel: AudioViewModel, entry: AudioListEntry, completion: Continuation<Any?>?) :
		this(entry, viewModel, completion, 1)

	/**
	 * Selects case 13; owner stays null until create sets it to the preferences passed to invoke.
	 */
	constructor(setting: IntSetting, value: Int, completion: Continuation<Any?>?) :
		this(null, setting, completion, 13) {
		label = value
	}

	/**
	 * owner starts null; for cases 3, 9, 15, 17, 21, 24 and 25, create fills it with the first
	 * invoke argument.
	 */
	constructor(source: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
		this(null, source, completion, caseIndex)

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val continuation = completion as Continuation<Any?>
		return when (caseIndex) {
			1 -> CoroutineStateMachine(source as AudioViewModel, owner as AudioListEntry, continuation)
			3, 9, 15, 17, 21, 24, 25 -> CoroutineStateMachine(source, continuation, caseIndex).also { it.owner = value }
			13 -> CoroutineStateMachine(source as IntSetting, label, continuation).also { it.owner = value }
			20 -> CoroutineStateMachine(owner as kotlinx.coroutines.channels.Channel<Any?>, source as Function2<*, *, *>, continuation)
			else -> CoroutineStateMachine(owner, source, continuation, caseIndex)
		}
	}

	/**
	 * p2 must be a Continuation or the cast throws. For case 13 the result is discarded and Unit
	 * is returned; the other cases pass back whatever invokeSuspend returns, including
	 * COROUTINE_SUSPENDED.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val continuation = create(p1, p2 as Continuation<*>) as CoroutineStateMachine
		if (caseIndex == 13) {
			continuation.invokeSuspend(Result.success(Unit))
			return Unit
		}
		return continuation.invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (caseIndex) {
			0 -> {
				val teaser = owner as AudioTeaser
				// Toggles the teaser's bookmark: it removes the bookmark when isBookmarked is true
				// and adds one otherwise. Labels 1 and 2 record which call was suspended.
				when (label) {
					0 -> {
						result.getOrThrow()
						val image = teaser.image
						val viewModel = source as AudioViewModel
						if (!teaser.isBookmarked) {
							val addBookmark = viewModel.addBookmark
							val id = teaser.id
							// When sophoraId is null, the teaser id is used in its place.
							val sophoraId = teaser.sophoraId ?: id
							val publishDate = teaser.publishDate
							val title = teaser.title
							val imageUrl = if (image != null) {
								val variants = image.variants
								// Prefers the PrimaryImageVariant.small entry. Otherwise it takes
								// the primary variant key with the highest ordinal; for example,
								// keys with ordinals 1 and 3 pick ordinal 3. The result is null
								// when the map has no primary keys.
								variants[PrimaryImageVariant.small]
									?: variants.keys.filterIsInstance<PrimaryImageVariant>()
										.maxByOrNull { variant ->
											val aspect: ImageVariant = variant
											// The keys are already filtered to
											// PrimaryImageVariant, so only that branch of this
											// when can match here.
											when (aspect) {
												is SecondaryImageVariant -> aspect.ordinal
												is PrimaryImageVariant -> aspect.ordinal
												else -> throw IllegalArgumentException("Unknown aspect ratio")
											}
										}
										?.let { variants[it] }
							} else {
								null
							}
							val copyright = image?.copyright
							val link = teaser.link
							val squareImageUrl = if (image != null) {
								val variants = image.variants
								// Same selection as for imageUrl, but restricted to
								// SecondaryImageVariant keys; this value goes into BookmarkDetails
								// rather than into the image URL argument.
								variants[SecondaryImageVariant.small]
									?: variants.keys.filterIsInstance<SecondaryImageVariant>()
										.maxByOrNull { variant ->
											val aspect: ImageVariant = variant
											when (aspect) {
												is SecondaryImageVariant -> aspect.ordinal
												is PrimaryImageVariant -> aspect.ordinal
												else -> throw IllegalArgumentException("Unknown aspect ratio")
											}
										}
										?.let { variants[it] }
							} else {
								null
							}
							val details = BookmarkDetails(
								teaser.program.id,
								teaser.description,
								teaser.streamUrl,
								squareImageUrl,
								teaser.topics
							)
							// label is set before the call, so a resume after suspension lands in
							// the 1, 2 branch and does not add the bookmark a second time.
							label = 2
							// teaser.link is passed for both of the two link parameters.
							if (addBookmark.execute(
									id,
									sophoraId,
									publishDate,
									title,
									imageUrl,
									copyright,
									link,
									link,
									details,
									this
								) == suspended
							) return suspended
						} else {
							// Removal needs only the teaser id; none of the image or details
							// values are built on this path.
							val removeBookmark = viewModel.removeBookmark
							label = 1
							if (removeBookmark.execute(teaser.id, this) == suspended) return suspended
						}
						return Unit
					}
					// Both resume points only rethrow a failure from the bookmark call; there is
					// no further work after either call.
					1, 2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			1 -> {
				val entry = owner as AudioListEntry
				val viewModel = source as AudioViewModel
				when (label) {
					0 -> {
						result.getOrThrow()
						val removeEpisode = viewModel.removeEpisode
						// The entry must be an AudioEpisodeEntry; any other AudioListEntry throws
						// ClassCastException before anything is removed.
						val id = (entry as AudioEpisodeEntry).id
						label = 1
						if (removeEpisode.execute(id, this) == suspended) return suspended
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Runs after the removal finishes, whether or not it suspended, so the player
				// check sees the state after the episode is gone.
				val state = viewModel.player.state().value
				// The player is stopped only when it is active and its current item has the
				// removed episode's id; a different episode keeps playing.
				if (state is ActivePlayerState && state.current().id == (entry as AudioEpisodeEntry).id) {
					viewModel.player.stop()
				}
				return Unit
			}
			2 -> when (label) {
				0 -> {
					result.getOrThrow()
					val loader = owner as kb.q_2
					val request = source as yb.g_2
					label = 1
					kb.q_2.e
					return loader.a(request, 1, this)
				}
				1 -> return result.getOrThrow()
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			3 -> {
				val monitor = source as WifiStateMonitor
				val connectivityManager = monitor.connectivityManager
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = owner as uw.r_2
						// With no connectivity manager, the scope is given false once and no
						// callback is registered.
						if (connectivityManager == null) {
							scope.h(false)
							// owner is cleared before suspending, so this instance no longer
							// references the scope while it waits.
							owner = null
							label = 1
							if (s6.e_2.i(scope, d1.k_2(11), this) == suspended) return suspended
						} else {
							// The callback is created before the initial check but registered only
							// after the initial value has been sent.
							val callback = WifiNetworkCallback(scope, monitor)
							var onWifi = false
							val activeNetwork = connectivityManager.activeNetwork
							if (activeNetwork != null) {
								val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
								if (capabilities != null) {
									// onWifi becomes true only when there is an active network,
									// its capabilities are non-null and they include
									// TRANSPORT_WIFI; every other case reports false.
									onWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
								}
							}
							// The current state is reported before registration so the scope has a
							// value even if no network change ever arrives.
							scope.h(onWifi)
							// registerDefaultNetworkCallback receives this callback; it is then
							// paired with the monitor and handed to the suspending call below.
							connectivityManager.registerDefaultNetworkCallback(callback)
							val unregister = i9.k_2(6, monitor, callback)
							owner = null
							label = 2
							if (s6.e_2.i(scope, unregister, this) == suspended) return suspended
						}
						return Unit
					}
					1, 2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			4 -> {
				val zoomState = owner as sx.o_2
				val offset = source as Offset
				when (label) {
					0 -> {
						result.getOrThrow()
						// When the value read from zoomState is above 1.0, the target passed is
						// 1.0; otherwise it is 5.0. For example, 2.5 leads to 1.0, and exactly 1.0
						// leads to 5.0.
						if (zoomState.c() > 1.0f) {
							val position = offset.packedValue
							label = 1
							if (sx.q_2.g(zoomState, 1.0f, position, this) == suspended) return suspended
						} else {
							val position = offset.packedValue
							label = 2
							if (sx.q_2.g(zoomState, 5.0f, position, this) == suspended) return suspended
						}
						return Unit
					}
					1, 2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			5 -> when (label) {
				0 -> {
					result.getOrThrow()
					val requester = owner as j0.c_2
					val screenHeightDp = (source as Configuration).screenHeightDp
					val height = bc.a_2.y(screenHeightDp)
					// Builds a zero-width rectangle running from the origin down to the height
					// derived from screenHeightDp, so only its vertical extent varies with the
					// configuration.
					val area = Rect(0.0f, 0.0f, 0.0f, height)
					label = 1
					if (requester.a(area, this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			6 -> when (label) {
				0 -> {
					result.getOrThrow()
					val pointerScope = owner as o2.y_2
					val state = source as x0.n0_2
					val onTap = m0.r_2(state, 1)
					label = 1
					if (z.s2_2.d(pointerScope, null, null, onTap, this, 7) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			7 -> {
				val storage = owner as mg.b_2
				val editing = storage.b
				var edited: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						// A nested call sees the flag already set and throws before touching it,
						// so the outer edit's flag is left as it was.
						if (editing.get() == true) {
							throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
						}
						// The flag stays true from here until the edit completes or fails; every
						// exit path below resets it.
						editing.set(true)
						try {
							val transform = al.c_2(source as Function1<*, *>, null, 12)
							label = 1
							edited = qd.f_2.s(storage.c, transform, this)
							// the edit is still running while suspended, so the flag stays set
							if (edited == suspended) return suspended
						} catch (e: Throwable) {
							// Resets the flag when the edit fails before suspending, then rethrows
							// so the caller still sees the error.
							editing.set(false)
							throw e
						}
					}
					1 -> try {
						edited = result.getOrThrow()
					} catch (e: Throwable) {
						// Resets the flag when the edit resumes with a failure, which includes
						// cancellation delivered through result.
						editing.set(false)
						throw e
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Reached only on success, whether the edit completed directly or after a resume.
				editing.set(false)
				// The edit result must be a MutablePreferences, or this cast throws.
				return edited as androidx.datastore.preferences.core.MutablePreferences
			}
			8 -> {
				val preferences: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val data = (owner as mg.b_2).c.data
						label = 1
						preferences = vw.m_2.s(data, this)
						if (preferences == suspended) return suspended
					}
					1 -> preferences = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The value returned for the data flow is read as a nullable MutablePreferences.
				val values = preferences as androidx.datastore.preferences.core.MutablePreferences?
				if (values != null) {
					val value = values.c(source as f5.d_2)
					if (value != null) return value
				}
				// -1L is returned both when there are no preferences and when the key has no
				// value, so callers cannot tell those two cases apart.
				return -1L
			}
			9 -> {
				val settings = source as mh.c_2
				when (label) {
					0 -> {
						result.getOrThrow()
						val json = owner as JSONObject
						Log.d("FirebaseSessions", "Fetched settings: $json")
						var sessionsEnabled: Boolean? = null
						var samplingRate: Double? = null
						var sessionTimeoutSeconds: Int? = null
						var cacheDuration: Int? = null
						// Without an app_quality object, all four settings stay null.
						if (json.has("app_quality")) {
							val appQuality = json.get("app_quality") as JSONObject
							// A JSONException keeps the values parsed before it and leaves the
							// rest null; for example, a failure on sampling_rate keeps
							// sessionsEnabled. Only JSONException is caught here, so a key that
							// holds a different type makes the as cast throw ClassCastException,
							// which propagates.
							try {
								sessionsEnabled = if (appQuality.has("sessions_enabled")) {
									appQuality.get("sessions_enabled") as Boolean
								} else {
									null
								}
								samplingRate = if (appQuality.has("sampling_rate")) {
									appQuality.get("sampling_rate") as Double
								} else {
									null
								}
								sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
									appQuality.get("session_timeout_seconds") as Int
								} else {
									null
								}
								// cache_duration is assigned only when present; when it is absent
								// the variable stays null and the fallback below applies.
								if (appQuality.has("cache_duration")) {
									cacheDuration = appQuality.get("cache_duration") as Int
								}
							} catch (e: JSONException) {
								Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
							}
						}
						val store = settings.e
						// Falls back to mh.c_2.g when cache_duration was absent or parsing stopped
						// before it.
						val duration: Int = cacheDuration ?: mh.c_2.g
						val fetchTime: Long = jh.g1_2.a().c
						// The nullable fields are stored as they are, so an absent key is saved as
						// null rather than as a default.
						val config = mh.g_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchTime)
						label = 1
						if (store.c(config, this) == suspended) return suspended
						return Unit
					}
					1 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			10 -> {
				val viewModel = owner as ContentViewModel
				val navigator = viewModel.navigator
				val target: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val linkResolver = viewModel.linkResolver
						val url = (source as OpenLinkAction).url
						label = 1
						target = linkResolver.resolve(url, this)
						if (target == suspended) return suspended
					}
					1 -> target = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Each resolved kind leads to exactly one action. Article and web links post a
				// route to the navigator, while an external link is only stored on the view model.
				// Any other result, including null, throws NoWhenBranchMatchedException.
				when (target) {
					is ArticleLink -> {
						EventBus.post(navigator, DetailRoute(target.url, TrackingEventReferrer.Default))
						return Unit
					}
					is WebLink -> {
						EventBus.post(navigator, WebViewRoute(target.url))
						return Unit
					}
					is ExternalLink -> {
						// The external URL is not navigated here; it is placed in externalLink for
						// whatever observes that value.
						viewModel.externalLink.value = target.url
						return Unit
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			11 -> when (label) {
				0 -> {
					result.getOrThrow()
					val holder = owner as ni.c_2
					val target = (source as ni.b_2).b
					label = 1
					val state = holder.b
					val value = state.a(target, androidx.compose.foundation.MutatePriority.Default, `as`.k0_2(4, null, 2), this)
					if (value == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			12 -> when (label) {
				0 -> {
					result.getOrThrow()
					val state = (owner as ni.c_2).b
					val target = source as ki.q0_2
					label = 1
					if (oi.e_2.b(state, target, state.l.h(), this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			13 -> {
				val preferences = owner as androidx.datastore.preferences.core.MutablePreferences
				result.getOrThrow()
				// Writes the int carried in label under the setting's key. The preferences come
				// from the first invoke argument via create, and this case completes without
				// suspending.
				preferences.e((source as IntSetting).key, label)
				return Unit
			}
			14 -> {
				val initializer = owner as SettingsInitializer
				val enabled: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val settingsStore = initializer.settingsStore
						val data = settingsStore.dataStore(settingsStore.context).data
						val flow = MappedSettingsFlow(data, settingsStore, 2)
						label = 1
						enabled = vw.m_2.q(flow, this)
						if (enabled == suspended) return suspended
					}
					1 -> enabled = result.getOrThrow()
					2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val context = source as Context
				val config = initializer.config
				label = 2
				// The value read must be a non-null Boolean; anything else makes this cast throw
				// before the setting is applied.
				if (SettingsInitializer.applySetting(initializer, context, enabled as Boolean, config, this) == suspended) {
					return suspended
				}
				return Unit
			}
			15 -> when (label) {
				0 -> {
					result.getOrThrow()
					val collector = owner as kotlinx.coroutines.flow.FlowCollector
					// Starts at Int.MIN_VALUE and is shared with the collector built below, so it
					// keeps its value across every emission of this single collection.
					val lastIndex = Ref.IntRef()
					lastIndex.element = Int.MIN_VALUE
					val stateFlow = (source as ay.m_2).A as vw.q1_2
					val transformed = p9.x1_2(stateFlow, an.b_2(2, null, 18), 3)
					label = 1
					if (transformed.collect(p9.b_2(lastIndex, collector), this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			16 -> when (label) {
				0 -> {
					result.getOrThrow()
					val flow = owner as kotlinx.coroutines.flow.Flow
					val holder = source as ay.m_2
					val collector = a1.t6_2(5, holder)
					label = 1
					// A new counter is created for each run of this case, so counts never carry
					// over between collections.
					val counter = Ref.IntRef()
					val value = flow.collect(p9.b_2(collector, counter), this)
					if (value == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			17 -> {
				val controller = source as p9.s0_2
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = owner as p9.q2_2
						val events = controller.c.B as ei.x_2
						val filtered = p9.x1_2(p9.q0_2(2, null, 0), events)
						val combined = a3.b_2(filtered, an.f_2(controller, null, 6), null, 12)
						val wrapped = b5.o_2(combined)
						val mapped = ak.e_2(wrapped, 4)
						val flow = p9.v_2.d(p9.t_2(mapped, an.f_2(null, controller, 7), null, 1))
						val collector = mh.k_2(1, scope)
						label = 1
						if (flow.collect(collector, this) == suspended) return suspended
						return Unit
					}
					1 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			18 -> when (label) {
				0 -> {
					result.getOrThrow()
					val flow = vw.m_2.l((owner as p9.g1_2).g)
					val collector = a1.t6_2(7, source as p9.q2_2)
					label = 1
					if (flow.collect(collector, this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			19 -> when (label) {
				0 -> {
					result.getOrThrow()
					val flow = (owner as p9.g1_2).d
					val collector = a1.t6_2(8, source as kotlinx.coroutines.channels.Channel<Any?>)
					label = 1
					if (flow.collect(collector, this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			20 -> {
				val coroutine = owner as kotlinx.coroutines.channels.Channel<Any?>
				when (label) {
					0 -> {
						result.getOrThrow()
						try {
							val block = p9.d_2(coroutine, source as Function2<*, *, *>, null)
							label = 1
							if (sw.a0_2.j(block, this) == suspended) return suspended
						} catch (e: Throwable) {
							coroutine.l(e, false)
							return Unit
						}
					}
					1 -> try {
						result.getOrThrow()
					} catch (e: Throwable) {
						coroutine.l(e, false)
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				try {
					coroutine.k(null)
				} catch (e: Throwable) {
					coroutine.l(e, false)
				}
				return Unit
			}
			21 -> when (label) {
				0 -> {
					result.getOrThrow()
					val scope = owner as p9.n1_2
					val target = (source as q9.b_2).b
					label = 1
					val value = target.g.E(b5.u_2(target, scope, null, 12), this)
					if (value == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			22 -> when (label) {
				0 -> {
					result.getOrThrow()
					val state = owner as PagerState
					val index = (source as MutableIntState).h()
					label = 1
					if (PagerState.g(state, index, this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			23 -> when (label) {
				0 -> {
					result.getOrThrow()
					val controller = owner as a1.h8_2
					val states = f1.t_2.J(a1.e8_2(controller, 1))
					// Emits only real changes after the first distinct value. For example, states
					// A, A, B, A become A, B, A after distinctUntilChanged, and then B, A after
					// drop(1), so the view's collector is not called for the initial state.
					val changes = p9.f_2(states, 1).distinctUntilChanged().drop(1)
					val view = source as View
					val collector = a1.t6_2(11, view)
					label = 1
					if (changes.collect(collector, this) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			24 -> {
				val worker = source as AsyncRequestWorker
				val context = worker.z
				val request = worker.I
				when (label) {
					0 -> {
						result.getOrThrow()
						val scope = owner as kotlinx.coroutines.CoroutineScope
						// At most one branch runs: the first check that passes wins. If none
						// passes, nothing is dispatched and the result below is returned directly.
						if (request.D()) {
							val update = request.x()
							// The class name comes from the request. Class.forName throws for an
							// unknown name, and newInstance requires a no-argument constructor.
							val instance = Class.forName(update.r()).getDeclaredConstructor().newInstance()
							// An instance of any other type is skipped silently, and execution
							// falls through to the final return.
							val receiver = instance as? r5.p0_2
							if (receiver != null) {
								val ids = update.p().toIntArray()
								label = 1
								if (receiver.d(scope, context, ids, this) == suspended) return suspended
							}
						} else if (request.y()) {
							val delete = request.t()
							val instance = Class.forName(delete.r()).getDeclaredConstructor().newInstance()
							val receiver = instance as? r5.p0_2
							if (receiver != null) {
								val ids = delete.p().toIntArray()
								label = 2
								if (receiver.a(scope, context, ids, this) == suspended) return suspended
							}
						} else if (request.z()) {
							val resize = request.u()
							val instance = Class.forName(resize.t()).getDeclaredConstructor().newInstance()
							val receiver = instance as? r5.p0_2
							if (receiver != null) {
								val widgetId = resize.r()
								val sizeInfo = resize.q()
								label = 3
								if (receiver.b(scope, context, widgetId, sizeInfo, this) == suspended) return suspended
							}
						} else if (request.C()) {
							val action = request.w()
							val className = action.r()
							val data = action.q()
							val size = data.size()
							val bytes: ByteArray
							// Empty data uses a shared constant array instead of allocating a
							// zero-length one.
							if (size == 0) {
								bytes = androidx.glance.appwidget.protobuf.c0_2.b
							} else {
								bytes = ByteArray(size)
								data.h(size, bytes)
							}
							ActionCallbackBroadcastReceiver.a
							// The bytes are unmarshalled into a Parcel and read back as a Bundle.
							val parcel = Parcel.obtain()
							parcel.unmarshall(bytes, 0, bytes.size)
							// The position must be rewound to 0 after unmarshall, or
							// createFromParcel would start reading at the end of the data.
							parcel.setDataPosition(0)
							val bundle = Bundle.CREATOR.createFromParcel(parcel)
							// The Parcel is recycled as soon as the Bundle has been created, since
							// nothing reads from it afterwards.
							parcel.recycle()
							s5.e_2.d(bundle)
							label = 4
							val callbackType = s5.a_2::class.java
							val callbackClass = Class.forName(className)
							// The named class must be assignable to s5.a_2; otherwise this throws
							// an IllegalStateException with the message below.
							if (callbackType.isAssignableFrom(callbackClass)) {
								val callback = callbackClass.getDeclaredConstructor().newInstance()
								n.d0_2.w(callback)
								throw NullPointerException()
							}
							throw IllegalStateException("Provided class must implement ActionCallback.")
						} else if (request.A()) {
							val manager = r5.k0_2(context)
							label = 5
							if (manager.a(this) == suspended) return suspended
						} else if (request.B()) {
							val options = request.v()
							val instance = Class.forName(options.t()).getDeclaredConstructor().newInstance()
							val receiver = instance as? r5.p0_2
							if (receiver != null) {
								val widgetId = options.q()
								val data = options.r()
								val size = data.size()
								val bytes: ByteArray
								if (size == 0) {
									bytes = androidx.glance.appwidget.protobuf.c0_2.b
								} else {
									bytes = ByteArray(size)
									data.h(size, bytes)
								}
								val parcel = Parcel.obtain()
								parcel.unmarshall(bytes, 0, bytes.size)
								parcel.setDataPosition(0)
								val bundle = Bundle.CREATOR.createFromParcel(parcel)
								parcel.recycle()
								label = 6
								if (receiver.c(scope, context, widgetId, bundle, this) == suspended) return suspended
							}
						}
					}
					// Each dispatch branch has its own label from 1 to 6; resuming from any of
					// them only rethrows a failure and then continues to the shared return.
					1, 2, 3, 4, 5, 6 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// The same value is returned no matter which branch ran, or if none did.
				return wa.n_2(wa.g_2.c)
			}
			25 -> when (label) {
				0 -> {
					result.getOrThrow()
					val manager = owner as b6.m_2
					val key = ka.a_2.q((source as r5.c_2).a)
					label = 1
					// Removing the session by key leaves nothing to do when no session was stored;
					// otherwise the three calls below run on the removed session.
					val session = manager.a_3.remove(key) as r5.m_2?
					if (session != null) {
						session.d.k(null)
						session.b.set(false)
						session.m.d(null)
					}
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			26 -> when (label) {
				0 -> {
					result.getOrThrow()
					val context = owner as Context
					val receiver = source as r5.p0_2
					try {
						val manager = r5.k0_2(context)
						val session = receiver.e()
						label = 1
						if (manager.b(receiver, session, this) == suspended) return suspended
						return Unit
					} catch (e: CancellationException) {
						return Unit
					} catch (e: Throwable) {
						Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
						return Unit
					}
				}
				1 -> {
					try {
						result.getOrThrow()
						return Unit
					} catch (e: CancellationException) {
						return Unit
					} catch (e: Throwable) {
						Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
						return Unit
					}
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			27 -> when (label) {
				0 -> {
					result.getOrThrow()
					val animatable = owner as v.b_2
					// Animates to one above the current value; for example, a current value of 3
					// gives a target of 4.0.
					val target = (animatable.e() as Number).toFloat() + 1.0f
					val spec = v.c_2.r(600, 0, source as v.v_2, 2)
					label = 1
					if (v.b_2.c(animatable, target, spec, null, this, 12) == suspended) return suspended
					return Unit
				}
				1 -> {
					result.getOrThrow()
					return Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			28 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val item = owner as EpisodeDetail
						val viewModel = source as EpisodeDetailViewModel
						// Toggles the episode's bookmark in the same way as case 0, using label 1
						// for removal and label 2 for adding.
						if (item.isBookmarked) {
							label = 1
							if (viewModel.removeBookmark.execute(item.id, this) == suspended) return suspended
						} else {
							label = 2
							// Unlike case 0, the square image URL is taken directly from the item
							// and the topics come from the view model's series.
							val data = BookmarkDetails(
								item.podcast.program.id,
								item.description,
								item.streamUrl,
								item.squareImageUrl,
								viewModel.series.topics
							)
							if (viewModel.addBookmark.execute(
									item.id,
									item.podcastSophoraId,
									item.publicationDate,
									item.seriesTitle,
									item.url,
									null,
									item.link,
									item.link,
									data,
									this
								) == suspended
							) return suspended
						}
						return Unit
					}
					1, 2 -> {
						result.getOrThrow()
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			}
			else -> {
				// Handles any caseIndex not matched above, including negative values, and routes
				// an episode link the same way case 10 routes an OpenLinkAction.
				val viewModel = owner as EpisodeDetailViewModel
				val navigator = viewModel.navigator
				val target: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val linkResolver = viewModel.linkResolver
						val url = (source as OpenEpisodeLinkAction).url
						label = 1
						target = linkResolver.resolve(url, this)
						if (target == suspended) return suspended
					}
					1 -> target = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Uses the same mapping as case 10: article and web links become navigator routes,
				// and an external URL goes into externalLink. Any other result throws
				// NoWhenBranchMatchedException.
				when (target) {
					is ArticleLink -> {
						EventBus.post(navigator, DetailRoute(target.url, TrackingEventReferrer.Default))
						return Unit
					}
					is WebLink -> {
						EventBus.post(navigator, WebViewRoute(target.url))
						return Unit
					}
					is ExternalLink -> {
						viewModel.externalLink.value = target.url
						return Unit
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
	}
}
