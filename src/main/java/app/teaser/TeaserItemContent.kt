/*
 * Renders one item of a pager or list: g takes an index, a Composer and change flags, casts the
 * shared generic fields back to the types of its kind, and emits composable content for
 * items[index]. Kind 0 builds a vertical video page. That page is a layout node holding a close
 * button, the video item when its stream has a URL, and an overlay shown from visibleStates; after
 * it, the page whose number equals pagerState.r() starts its player and updates visibleStates.
 * Kind 1 chooses a card by the teaser's runtime type and wires its click and menu lambdas. Every
 * lambda is cached in composer slots and rebuilt only when its inputs change, so the order of
 * remembered reads in each branch must stay fixed.
 */
package app.teaser

import androidx.compose.foundation.pager.PagerState
import app.ui2.DispatchLambda
import android.content.Context
import callbacks.MenuLambdas
import app.ui.ButtonItem
import app.ui.ComposeLambda2
import app.ui.SuspendTask
import app.audioprogress.ContentType
import app.ui.intrinsic.r1_2
import de.norrazo.R
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.teaser.entities.Badge
import fg.t1_2
import handlers.ActionLambdas
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import de.norrazo.functionality.common.entities.ImageAspectRatio as ImageVariant
import modifiers.TeaserModifiers
import app.playback2.BasePlayerView
import androidx.compose.ui.layout.MeasurePolicy
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.articles.ArticleCards
import teaserlist.NewsStoryTeaserClick
import teaserlist.TopNewsStoryTeaserClick
import teasermenu.Bookmark
import app.podcast.OpenPodcast
import app.podcast.ResetProgress
import teasermenu.Share
import teasermenu.TeaserMenuItem
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.content.model.VerticalVideo
import verticalvideoui.VerticalVideoItems
import app.teaser3.VideoTeaserContent
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.zIndex

/**
 * Item content for either the vertical video pager ([kind] 0) or the teaser list ([kind] 1).
 * The stored values have a different meaning for each kind.
 */
class TeaserItemContent : rt.r_2<Any?, Any?, Any?, Any?, Any?> {
	/**
	 * Selects the branch of g: the first constructor sets 0 and the second sets 1. g treats any
	 * value other than 0 as the teaser-list branch.
	 */
	val kind: Int
	/**
	 * Kind 0 stores the PagerState here, the player map in onAction and the visibility map in
	 * context. Kind 1 stores the teaser click here, the news-story click in onAction and an
	 * Android Context in context. g casts each field back to its type, so a value of another type
	 * makes that cast throw.
	 */
	val onEvent: Any?
	val onAction: Any?
	val context: Any?
	val onItemClick: kotlin.jvm.functions.Function1<*, *>?
	val items: List<*>
	/**
	 * onStart holds the playback-state map (kind 0) or the audio click (kind 1). handler holds the
	 * VerticalVideoCallbackHandler or the reset-progress callback, and scopeOrHandler the
	 * CoroutineScope or the open-podcast callback. onItemClick is the icon-button and video click
	 * in kind 0 and the menu-action callback in kind 1.
	 */
	val onStart: Any?
	val handler: Any?
	val scopeOrHandler: Any?

	constructor(
		pagerState: PagerState,
		players: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, BasePlayerView>,
		visibleStates: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, Boolean>,
		onItemClick: kotlin.jvm.functions.Function1<*, *>?,
		items: List<*>,
		playbackStates: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>?,
		callbackHandler: VerticalVideoCallbackHandler?,
		coroutineScope: kotlinx.coroutines.CoroutineScope?,
	) {
		// Each field receives the pager-side argument described above. The references are stored,
		// not copied, so the snapshot maps are shared with the caller and g's writes to
		// visibleStates land in the caller's map.
		kind = 0
		onEvent = pagerState
		onAction = players
		context = visibleStates
		this.onItemClick = onItemClick
		this.items = items
		onStart = playbackStates
		handler = callbackHandler
		scopeOrHandler = coroutineScope
	}

	/**
	 * index must be a valid position in items, because items[index] throws otherwise; composerArg
	 * must be a Composer. g returns Unit after drawing. It returns null when image ranking meets a
	 * variant that is neither ImageSize1x1 nor ImageSize16x9.
	 */
	override fun g(receiver: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
		val kind = this.kind
		val unit = Unit
		// rememberedValue returns this sentinel for a slot that is being filled for the first
		// time, so every cache check below compares against it by identity.
		val empty = androidx.compose.runtime.Composer.Empty
		val items = this.items
		when (kind) {
			0 -> {
				val pagerState = onEvent as PagerState
				val players = onAction as androidx.compose.runtime.snapshots.SnapshotStateMap<Int, BasePlayerView>
				val visibleStates = context as androidx.compose.runtime.snapshots.SnapshotStateMap<Int, Boolean>
				val playbackStates = onStart as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>?
				val callbackHandler = handler as VerticalVideoCallbackHandler?
				val coroutineScope = scopeOrHandler as kotlinx.coroutines.CoroutineScope?
				val page = index as Int
				val composer = composerArg as androidx.compose.runtime.Composer
				// Only the page test in videoClickInvalid reads these flags; kind 1 never reads
				// them.
				val changedFlags = changed as Int
				val videoAlignment = u1.c_2.D
				val fillModifier = r1_2.c
				val boxAlignment = u1.c_2.z
				// The node's measure policy is built from boxAlignment, and the same alignment
				// positions the close button below.
				val measurePolicy: MeasurePolicy = d0.p_2.d(boxAlignment, false)
				val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
				val localMap = composer.currentCompositionLocalMap
				val materializedModifier = composer.materializeModifier(fillModifier)
				val nodeFactory = t2.h_2.b
				// startReusableNode opens the node; createNode runs on first insertion and useNode
				// on recomposition. The f1.t_2 calls then store the measure policy, locals, key
				// hash and modifier on the node, and endNode closes it after the children. These
				// calls must stay paired and in this order.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				f1.t_2.I(composer, measurePolicy, t2.h_2.f)
				f1.t_2.I(composer, localMap, t2.h_2.e)
				f1.t_2.y(composer, compoundKeyHash, t2.h_2.g)
				f1.t_2.E(composer, t2.h_2.h)
				f1.t_2.I(composer, materializedModifier, t2.h_2.d)
				val boxScope = d0.s_2.a
				val modifier = androidx.compose.ui.Modifier.Companion
				// zIndex 2 draws the button above the overlay (zIndex 1) and the video item, which
				// has no zIndex and so keeps the default 0.
				val buttonModifier = boxScope.a(modifier, boxAlignment).zIndex(2.0f)
				val onItemClick = this.onItemClick
				// The close-button lambda captures only onItemClick, so a change in that reference
				// is the only thing that rebuilds it.
				val clickChanged = composer.changed(onItemClick)
				var buttonClick = composer.rememberedValue()
				// Reuse pattern used throughout: the value from composer.N() is kept unless its
				// inputs changed or it is still the androidx.compose.runtime.Composer.Empty sentinel. In that case a new lambda
				// is built and handed to m0.
				if (clickChanged || buttonClick === empty) {
					buttonClick = CallbackLambdas(onItemClick, 0)
					composer.updateRememberedValue(buttonClick)
				}
				ButtonItem.iconButton(
					buttonClick as kotlin.jvm.functions.Function0<*>,
					buttonModifier,
					false,
					null,
					null,
					TeaserItemSingletons.closeIcon,
					composer,
					1572864,
					60
				)
				// The item at this page must be a VerticalVideo.
				val video = items[page] as VerticalVideo
				val url = video.stream.url
				// Without a stream URL, an empty replace group keeps the slot positions in step
				// and no video item or click lambda is created. The close button and overlay are
				// still emitted.
				if (url == null) {
					composer.startReplaceGroup(-1995557988)
					composer.endReplaceGroup()
				} else {
					composer.startReplaceGroup(-1995557987)
					// The video item is placed with videoAlignment and passed through d0.c_2.h
					// with 0.5625f; the overlay below uses the same alignment.
					val videoModifier = d0.c_2.h(boxScope.a(modifier, videoAlignment), 0.5625f, false)
					val title = video.title
					val text = video.text
					val image: TeaserImage? = video.image
					val imageUrl: String?
					if (image != null) {
						val variants = image.variants
						// Stored 9:16 URL, else the URL of the highest-ranked 9:16 variant.
						var stored: Any? = variants[ImageAspectRatio._9x16]
						// Ranking runs only when the direct 9:16 entry is absent or maps to null.
						if (stored == null) {
							val keys: Iterable<*> = variants.keys
							val matching = ArrayList<Any?>()
							// Collects every key of the _9x16 type in the map's key order. With
							// none, best stays null and imageUrl becomes null.
							for (key in keys) {
								if (key is ImageAspectRatio._9x16) {
									matching.add(key)
								}
							}
							val iterator = matching.iterator()
							var best: Any?
							if (!iterator.hasNext()) {
								best = null
							} else {
								best = iterator.next()
								// A single match is used as is, without ranking. With two or more,
								// each match is ranked by its enum ordinal, which requires it to
								// be an ImageSize1x1 or ImageSize16x9. Any other variant calls
								// j9.p_2.q and makes g return null.
								if (iterator.hasNext()) {
									val variant = best as ImageVariant
									var bestOrdinal: Int
									if (variant is ImageSize1x1) {
										bestOrdinal = variant.ordinal
									} else {
										if (variant !is ImageSize16x9) {
											j9.p_2.q("Unknown aspect ratio")
											return null
										}
										bestOrdinal = variant.ordinal
									}
									while (true) {
										val candidate = iterator.next()
										val candidateVariant = candidate as ImageVariant
										val candidateOrdinal: Int
										if (candidateVariant is ImageSize1x1) {
											candidateOrdinal = candidateVariant.ordinal
										} else {
											if (candidateVariant !is ImageSize16x9) {
												j9.p_2.q("Unknown aspect ratio")
												return null
											}
											candidateOrdinal = candidateVariant.ordinal
										}
										// The strict comparison keeps the earlier key on ties:
										// ordinals 1, 3, 3 in key order leave best on the first
										// key with ordinal 3.
										if (bestOrdinal < candidateOrdinal) {
											bestOrdinal = candidateOrdinal
											best = candidate
										}
										if (!iterator.hasNext()) {
											break
										}
									}
								}
							}
							val bestVariant = best as ImageVariant?
							stored = if (bestVariant != null) {
								variants[bestVariant] as String?
							} else {
								null
							}
						}
						imageUrl = stored as String?
					} else {
						imageUrl = null
					}
					val tags = video.tags
					// Trace with changedFlags 0: (0 and 0x70) xor 0x30 is 48, which is above 32,
					// so composer.changed(page) decides. With 0x20 the first test gives 16, but
					// (0x20 and 0x30) == 32 holds, so the page counts as changed without asking
					// the composer. With 0x10 both tests fail. The non-short-circuit or makes
					// changed(url) and changed(onItemClick) run on every pass.
					val videoClickInvalid =
						(((changedFlags and 0x70 xor 0x30) > 32 && composer.changed(page)) || (changedFlags and 0x30) == 32) or
							composer.changed(url) or composer.changed(onItemClick)
					var videoClick = composer.rememberedValue()
					if (videoClickInvalid || videoClick === empty) {
						// The lambda captures players, page, url, playbackStates and onItemClick.
						// Only page, url and onItemClick decide when it is rebuilt.
						videoClick = androidx.room.support.d_2(players, page, url, playbackStates, onItemClick)
						composer.updateRememberedValue(videoClick)
					}
					VerticalVideoItems.verticalVideoItem(
						url,
						title,
						text,
						imageUrl,
						tags,
						videoClick as kotlin.jvm.functions.Function1<*, *>,
						videoModifier,
						composer,
						0
					)
					composer.endReplaceGroup()
				}
				val overlayModifier = boxScope.a(modifier, videoAlignment).zIndex(1.0f)
				// A page with no entry in visibleStates reads as null, which the == true test
				// treats as hidden.
				val visible = visibleStates.get(page)
				u.z_2.d(
					visible == true,
					overlayModifier,
					fadeIn(),
					fadeOut(),
					null,
					n1.i_2.d(607021211, ComposeLambda2(1, video), composer),
					composer,
					200064,
					16
				)
				// The layout node is closed before the playback logic, so nothing below adds
				// children to it.
				composer.endNode()
				// Only the page equal to pagerState.r() drives playback. Every other page stores
				// true, which shows its overlay on the next read.
				if (pagerState.r() == page) {
					composer.startReplaceGroup(1464190754)
					val currentPlayer = players.get(page)
					// isPlaying.value is cast to Boolean. A player that reports playing is left
					// alone, and only the visibility flag below changes.
					if (currentPlayer != null && !(currentPlayer.playerState.isPlaying.value as Boolean)) {
						composer.startReplaceGroup(324329893)
						// players is read a second time inside its own replace group. If that read
						// finds no entry, the empty group is taken.
						val player = players.get(page)
						if (player == null) {
							composer.startReplaceGroup(1464292092)
							composer.endReplaceGroup()
						} else {
							composer.startReplaceGroup(1464292093)
							// These player calls run directly during composition, not inside a
							// remembered lambda. So they repeat on every pass of g while this page
							// matches and the player reports not playing: the handler is attached,
							// the position is reset to 0.0, then the play command is sent.
							player.setPlayerCallbackHandler(callbackHandler)
							player.seekTo(0.0)
							player.sendCommand("play", "")
							val defaultDispatcher = sw.l0_2.a
							val mainDispatcher = xw.n_2.a
							val playerChanged = composer.changedInstance(player)
							var playTask = composer.rememberedValue()
							// changedInstance checks identity, so a different player object in the
							// map yields a new SuspendTask. The task is passed with coroutineScope
							// and the main dispatcher to sw.a0_2.x.
							if (playerChanged || playTask === empty) {
								playTask = SuspendTask(player, null, 5)
								composer.updateRememberedValue(playTask)
							}
							sw.a0_2.x(coroutineScope, mainDispatcher, null, playTask as kotlin.jvm.functions.Function2<*, *, *>, 2)
							composer.endReplaceGroup()
						}
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(1464778917)
						composer.endReplaceGroup()
					}
					// The matching page always stores false here, whether or not play was sent.
					visibleStates.put(page, false)
					composer.endReplaceGroup()
				} else {
					composer.startReplaceGroup(1464847272)
					composer.endReplaceGroup()
					visibleStates.put(page, true)
				}
				return unit
			}

			else -> {
				// Kind 1 uses onItemClick as the menu-action callback for every card type.
				val onTeaserClick = onEvent as kotlin.jvm.functions.Function3<*, *, *, *>?
				val onNewsStoryClick = onAction as kotlin.jvm.functions.Function3<*, *, *, *>?
				val androidContext = context as Context?
				val onAudioClick = onStart as kotlin.jvm.functions.Function1<*, *>?
				val onResetProgress = handler as kotlin.jvm.functions.Function1<*, *>?
				val onOpenPodcast = scopeOrHandler as kotlin.jvm.functions.Function1<*, *>?
				val position = index as Int
				val composer = composerArg as androidx.compose.runtime.Composer
				// A null entry or an unknown subtype fails all four type tests and reaches the
				// throw at the end.
				val teaser = items[position] as TeaserMetadata?
				val isNewsStory = teaser is NewsStoryTeaser
				val onMenuAction = onItemClick
				// Each teaser type renders in its own replace group with a distinct key and
				// returns from there, so exactly one card is emitted per index.
				if (isNewsStory) {
					composer.startReplaceGroup(1144297157)
					val teaserModifier = TeaserModifiers.teaserModifier(composer)
					// changedInstance compares the teaser by identity. The non-short-circuit or
					// runs both checks every time, so the composer's slot reads stay in the same
					// order.
					val clickInvalid = composer.changed(onTeaserClick) or composer.changedInstance(teaser)
					var teaserClick = composer.rememberedValue()
					if (clickInvalid || teaserClick === empty) {
						val clickedStory = teaser as NewsStoryTeaser
						// The outer modifier's click wraps onTeaserClick with selector 0, while
						// the card's own click below wraps onNewsStoryClick with selector 1.
						teaserClick = NewsStoryTeaserClick(onTeaserClick, clickedStory, 0)
						composer.updateRememberedValue(teaserClick)
					}
					// x.m_2.i receives the cached click lambda and teaserModifier, and its result
					// is passed to the card as its modifier.
					val clickableModifier = x.m_2.i(15, null, teaserClick as kotlin.jvm.functions.Function0<*>, teaserModifier, false)
					val story = teaser as NewsStoryTeaser
					val image: TeaserImage? = story.image
					val date = story.date
					val title = story.title
					val imageUrl: String?
					if (image != null) {
						val variants = image.variants
						// Stored big URL, else the URL of the highest-ranked 16:9 variant.
						var stored: Any? = variants[ImageSize16x9.big]
						if (stored == null) {
							val keys: Iterable<*> = variants.keys
							val matching = ArrayList<Any?>()
							for (key in keys) {
								// Only 16:9 keys compete here, and each passes the ImageSize16x9
								// check, so this branch never reaches the unknown-ratio exit.
								// Example: with no big entry and 16:9 keys of ordinals 2 and 0,
								// the URL of the ordinal-2 key is used.
								if (key is ImageSize16x9) {
									matching.add(key)
								}
							}
							val iterator = matching.iterator()
							var best: Any?
							if (!iterator.hasNext()) {
								best = null
							} else {
								best = iterator.next()
								if (iterator.hasNext()) {
									val variant = best as ImageVariant
									var bestOrdinal: Int
									if (variant is ImageSize1x1) {
										bestOrdinal = variant.ordinal
									} else {
										if (variant !is ImageSize16x9) {
											j9.p_2.q("Unknown aspect ratio")
											return null
										}
										bestOrdinal = variant.ordinal
									}
									while (true) {
										val candidate = iterator.next()
										val candidateVariant = candidate as ImageVariant
										val candidateOrdinal: Int
										if (candidateVariant is ImageSize1x1) {
											candidateOrdinal = candidateVariant.ordinal
										} else {
											if (candidateVariant !is ImageSize16x9) {
												j9.p_2.q("Unknown aspect ratio")
												return null
											}
											candidateOrdinal = candidateVariant.ordinal
										}
										if (bestOrdinal < candidateOrdinal) {
											bestOrdinal = candidateOrdinal
											best = candidate
										}
										if (!iterator.hasNext()) {
											break
										}
									}
								}
							}
							val bestVariant = best as ImageVariant?
							stored = if (bestVariant != null) variants[bestVariant] as String? else null
						}
						imageUrl = stored as String?
					} else {
						imageUrl = null
					}
					// Alt text comes from the image even when no URL was found. Both are null when
					// the teaser has no image.
					val imageAlt = if (image != null) image.altText else null
					val badge = story.badge
					val topline = story.topline
					val isBookmarked = story.isBookmarked
					val bookmark = Bookmark(isBookmarked)
					val shareUrl = story.shareUrl
					// News stories always offer exactly two menu entries: the bookmark state
					// first, then share.
					val menuItems = arrayOf<TeaserMenuItem>(bookmark, Share(shareUrl)).asList()
					val storyClickInvalid = composer.changed(onNewsStoryClick) or composer.changedInstance(teaser)
					var storyClick = composer.rememberedValue()
					if (storyClickInvalid || storyClick === empty) {
						storyClick = NewsStoryTeaserClick(onNewsStoryClick, story, 1)
						composer.updateRememberedValue(storyClick)
					}
					val onStoryClick = storyClick as kotlin.jvm.functions.Function0<*>
					val menuActionChanged = composer.changed(onMenuAction)
					// The menu handler captures the teaser, the menu callback and the Context, so
					// a change to any of them rebuilds it.
					val menuInvalid = composer.changedInstance(teaser) or menuActionChanged or composer.changedInstance(androidContext)
					var menuClick = composer.rememberedValue()
					if (menuInvalid || menuClick === empty) {
						menuClick = MenuLambdas(onMenuAction, story, androidContext, 19)
						composer.updateRememberedValue(menuClick)
					}
					ArticleCards.teaserCard(
						date,
						topline,
						title,
						imageUrl,
						imageAlt,
						onStoryClick,
						clickableModifier,
						badge,
						menuItems,
						menuClick as kotlin.jvm.functions.Function1<*, *>,
						composer,
						0,
						1024
					)
					composer.endReplaceGroup()
					return unit
				}
				// Top news stories reuse the card without badge, menu items or menu handler. Both
				// the outer click and the card click wrap onTeaserClick, with selectors 0 and 1.
				if (teaser is TopNewsStoryTeaser) {
					composer.startReplaceGroup(1146106007)
					val teaserModifier = TeaserModifiers.teaserModifier(composer)
					val clickInvalid = composer.changed(onTeaserClick) or composer.changedInstance(teaser)
					var teaserClick = composer.rememberedValue()
					if (clickInvalid || teaserClick === empty) {
						val clickedStory = teaser as TopNewsStoryTeaser
						teaserClick = TopNewsStoryTeaserClick(onTeaserClick, clickedStory, 0)
						composer.updateRememberedValue(teaserClick)
					}
					val clickableModifier = x.m_2.i(15, null, teaserClick as kotlin.jvm.functions.Function0<*>, teaserModifier, false)
					val story = teaser as TopNewsStoryTeaser
					val image: TeaserImage? = story.image
					val date = story.date
					val title = story.title
					val imageUrl: String?
					if (image != null) {
						val variants = image.variants
						// Stored big URL, else the URL of the highest-ranked 16:9 variant.
						var stored: Any? = variants[ImageSize16x9.big]
						if (stored == null) {
							val keys: Iterable<*> = variants.keys
							val matching = ArrayList<Any?>()
							for (key in keys) {
								if (key is ImageSize16x9) {
									matching.add(key)
								}
							}
							val iterator = matching.iterator()
							var best: Any?
							if (!iterator.hasNext()) {
								best = null
							} else {
								best = iterator.next()
								if (iterator.hasNext()) {
									val variant = best as ImageVariant
									var bestOrdinal: Int
									if (variant is ImageSize1x1) {
										bestOrdinal = variant.ordinal
									} else {
										if (variant !is ImageSize16x9) {
											j9.p_2.q("Unknown aspect ratio")
											return null
										}
										bestOrdinal = variant.ordinal
									}
									while (true) {
										val candidate = iterator.next()
										val candidateVariant = candidate as ImageVariant
										val candidateOrdinal: Int
										if (candidateVariant is ImageSize1x1) {
											candidateOrdinal = candidateVariant.ordinal
										} else {
											if (candidateVariant !is ImageSize16x9) {
												j9.p_2.q("Unknown aspect ratio")
												return null
											}
											candidateOrdinal = candidateVariant.ordinal
										}
										if (bestOrdinal < candidateOrdinal) {
											best = candidate
											bestOrdinal = candidateOrdinal
										}
										if (!iterator.hasNext()) {
											break
										}
									}
								}
							}
							val bestVariant = best as ImageVariant?
							stored = if (bestVariant != null) variants[bestVariant] as String? else null
						}
						imageUrl = stored as String?
					} else {
						imageUrl = null
					}
					val imageAlt = if (image != null) image.altText else null
					val topline = story.topline
					// The card click depends only on onTeaserClick and the teaser instance;
					// onNewsStoryClick plays no part in this branch.
					val clickChanged = composer.changed(onTeaserClick)
					val storyClickInvalid = composer.changedInstance(teaser) or clickChanged
					var storyClick = composer.rememberedValue()
					if (storyClickInvalid || storyClick === empty) {
						storyClick = TopNewsStoryTeaserClick(onTeaserClick, story, 1)
						composer.updateRememberedValue(storyClick)
					}
					ArticleCards.teaserCard(
						date,
						topline,
						title,
						imageUrl,
						imageAlt,
						storyClick as kotlin.jvm.functions.Function0<*>,
						clickableModifier,
						null,
						null,
						null,
						composer,
						0,
						1920
					)
					composer.endReplaceGroup()
					return unit
				}
				// Video teasers render through VideoTeaserContent instead of ArticleCards and get
				// no outer clickable modifier; their click goes in directly as onVideoClick.
				if (teaser is VideoTeaser) {
					composer.startReplaceGroup(1146907171)
					val videoTeaser = teaser as VideoTeaser
					val image: TeaserImage? = videoTeaser.image
					val imageUrl: String?
					if (image != null) {
						val variants = image.variants
						// Stored big URL, else the URL of the highest-ranked 16:9 variant.
						var stored: Any? = variants[ImageSize16x9.big]
						if (stored == null) {
							val keys: Iterable<*> = variants.keys
							val matching = ArrayList<Any?>()
							for (key in keys) {
								if (key is ImageSize16x9) {
									matching.add(key)
								}
							}
							val iterator = matching.iterator()
							var best: Any?
							if (!iterator.hasNext()) {
								best = null
							} else {
								best = iterator.next()
								if (iterator.hasNext()) {
									val variant = best as ImageVariant
									var bestOrdinal: Int
									if (variant is ImageSize1x1) {
										bestOrdinal = variant.ordinal
									} else {
										if (variant !is ImageSize16x9) {
											j9.p_2.q("Unknown aspect ratio")
											return null
										}
										bestOrdinal = variant.ordinal
									}
									while (true) {
										val candidate = iterator.next()
										val candidateVariant = candidate as ImageVariant
										val candidateOrdinal: Int
										if (candidateVariant is ImageSize1x1) {
											candidateOrdinal = candidateVariant.ordinal
										} else {
											if (candidateVariant !is ImageSize16x9) {
												j9.p_2.q("Unknown aspect ratio")
												return null
											}
											candidateOrdinal = candidateVariant.ordinal
										}
										if (bestOrdinal < candidateOrdinal) {
											best = candidate
											bestOrdinal = candidateOrdinal
										}
										if (!iterator.hasNext()) {
											break
										}
									}
								}
							}
							val bestVariant = best as ImageVariant?
							stored = if (bestVariant != null) variants[bestVariant] as String? else null
						}
						imageUrl = stored as String?
					} else {
						imageUrl = null
					}
					val imageAlt = if (image != null) image.altText else null
					val title = videoTeaser.title
					val date = videoTeaser.date
					// timeText fills the videos_time string resource with the date as returned by
					// t1_2.z0 when a date exists.
					val timeText = y9.i_2.e(
						R.string.videos_time,
						arrayOf<Any?>((if (date != null) t1_2.z0(date) else null).toString()),
						composer
					)
					val shownDate = videoTeaser.date
					val topline = videoTeaser.topline
					val duration = videoTeaser.duration
					val isBookmarked = videoTeaser.isBookmarked
					val teaserModifier = TeaserModifiers.teaserModifier(composer)
					val clickInvalid = composer.changedInstance(teaser) or composer.changed(onTeaserClick)
					var teaserClick = composer.rememberedValue()
					if (clickInvalid || teaserClick === empty) {
						// The first argument of ActionLambdas is a selector. Selector 22 takes the
						// video teaser before onTeaserClick, while the audio branch passes 23 and
						// 24 with the callback first.
						teaserClick = ActionLambdas(22, videoTeaser, onTeaserClick)
						composer.updateRememberedValue(teaserClick)
					}
					val onVideoClick = teaserClick as kotlin.jvm.functions.Function0<*>
					val menuActionChanged = composer.changed(onMenuAction)
					val menuInvalid = composer.changedInstance(teaser) or menuActionChanged or composer.changedInstance(androidContext)
					var menuClick = composer.rememberedValue()
					if (menuInvalid || menuClick === empty) {
						// VideoTeaserMenuHandler captures the same three inputs that serve as its
						// cache keys.
						menuClick = VideoTeaserMenuHandler(onMenuAction, videoTeaser, androidContext)
						composer.updateRememberedValue(menuClick)
					}
					VideoTeaserContent.videoTeaser(
						imageUrl,
						imageAlt,
						title,
						shownDate,
						topline,
						duration,
						isBookmarked,
						onVideoClick,
						teaserModifier,
						menuClick as kotlin.jvm.functions.Function1<*, *>,
						timeText,
						false,
						null,
						composer,
						0,
						6144
					)
					composer.endReplaceGroup()
					return unit
				}
				// Any item that is not an AudioTeaser at this point, including null, ends in the
				// exception built by fc.r_2.d and thrown here.
				if (teaser !is AudioTeaser) {
					throw fc.r_2.d(1699482912, composer, false)
				}
				composer.startReplaceGroup(1148688834)
				// The menu list is assembled in the builder from t1_2.M and turned into menuItems
				// by t1_2.n. Bookmark and share always come first.
				val menuBuilder: ct.c_2<TeaserMenuItem> = t1_2.M()
				val audioTeaser = teaser as AudioTeaser
				val image: TeaserImage? = audioTeaser.image
				val isBookmarked = audioTeaser.isBookmarked
				menuBuilder.add(Bookmark(isBookmarked))
				val shareUrl = audioTeaser.shareUrl
				menuBuilder.add(Share(shareUrl))
				// Optional entries appear only when the matching callback exists. A podcast with
				// progress and both callbacks gets four entries; a non-podcast without progress
				// gets two.
				if (audioTeaser.hasProgress && onResetProgress != null) {
					val audioId = audioTeaser.audioId
					menuBuilder.add(ResetProgress(audioId))
				}
				if (audioTeaser.contentType == ContentType.PODCAST && onOpenPodcast != null) {
					val podcastId = audioTeaser.podcastId
					menuBuilder.add(OpenPodcast(podcastId))
				}
				val menuItems = t1_2.n(menuBuilder)
				val teaserModifier = TeaserModifiers.teaserModifier(composer)
				// The outer clickable wraps onAudioClick (selector 23), while the card's own click
				// further down wraps onTeaserClick (selector 24).
				val audioClickInvalid = composer.changed(onAudioClick) or composer.changedInstance(teaser)
				var audioClick = composer.rememberedValue()
				if (audioClickInvalid || audioClick === empty) {
					audioClick = ActionLambdas(23, onAudioClick, audioTeaser)
					composer.updateRememberedValue(audioClick)
				}
				val clickableModifier = x.m_2.i(15, null, audioClick as kotlin.jvm.functions.Function0<*>, teaserModifier, false)
				val date = audioTeaser.date
				var title = audioTeaser.title
				// A missing title becomes an empty string before it reaches the card.
				if (title == null) {
					title = ""
				}
				val imageUrl: String?
				if (image != null) {
					val variants = image.variants
					// Stored big URL, else the URL of the highest-ranked 16:9 variant.
					var stored: Any? = variants[ImageSize16x9.big]
					if (stored == null) {
						val keys: Iterable<*> = variants.keys
						val matching = ArrayList<Any?>()
						for (key in keys) {
							if (key is ImageSize16x9) {
								matching.add(key)
							}
						}
						val iterator = matching.iterator()
						var best: Any?
						if (!iterator.hasNext()) {
							best = null
						} else {
							best = iterator.next()
							if (iterator.hasNext()) {
								val variant = best as ImageVariant
								var bestOrdinal: Int
								if (variant is ImageSize1x1) {
									bestOrdinal = variant.ordinal
								} else {
									if (variant !is ImageSize16x9) {
										j9.p_2.q("Unknown aspect ratio")
										return null
									}
									bestOrdinal = variant.ordinal
								}
								while (true) {
									val candidate = iterator.next()
									val candidateVariant = candidate as ImageVariant
									val candidateOrdinal: Int
									if (candidateVariant is ImageSize1x1) {
										candidateOrdinal = candidateVariant.ordinal
									} else {
										if (candidateVariant !is ImageSize16x9) {
											j9.p_2.q("Unknown aspect ratio")
											return null
										}
										candidateOrdinal = candidateVariant.ordinal
									}
									if (bestOrdinal < candidateOrdinal) {
										bestOrdinal = candidateOrdinal
										best = candidate
									}
									if (!iterator.hasNext()) {
										break
									}
								}
							}
						}
						val bestVariant = best as ImageVariant?
						stored = if (bestVariant != null) variants[bestVariant] as String? else null
					}
					imageUrl = stored as String?
				} else {
					imageUrl = null
				}
				val imageAlt = if (image != null) image.altText else null
				// Audio cards always carry Badge.Audio.
				val audioBadge = Badge.Audio
				val topline = audioTeaser.topline
				val clickInvalid = composer.changed(onTeaserClick) or composer.changedInstance(teaser)
				var teaserClick = composer.rememberedValue()
				if (clickInvalid || teaserClick === empty) {
					teaserClick = ActionLambdas(24, onTeaserClick, audioTeaser)
					composer.updateRememberedValue(teaserClick)
				}
				val onAudioTeaserClick = teaserClick as kotlin.jvm.functions.Function0<*>
				val menuActionChanged = composer.changed(onMenuAction)
				// DispatchLambda also captures onResetProgress and onOpenPodcast, so both are
				// cache keys. Otherwise the cached handler would keep calling a callback after the
				// caller passed a new one.
				val menuInvalid = composer.changedInstance(teaser) or menuActionChanged or composer.changedInstance(androidContext) or
					composer.changed(onResetProgress) or composer.changed(onOpenPodcast)
				var menuClick = composer.rememberedValue()
				if (menuInvalid || menuClick === empty) {
					menuClick = DispatchLambda(onMenuAction, audioTeaser, onResetProgress, onOpenPodcast, androidContext, 8)
					composer.updateRememberedValue(menuClick)
				}
				ArticleCards.teaserCard(
					date,
					topline,
					title,
					imageUrl,
					imageAlt,
					onAudioTeaserClick,
					clickableModifier,
					audioBadge,
					menuItems,
					menuClick as kotlin.jvm.functions.Function1<*, *>,
					composer,
					0,
					1024
				)
				composer.endReplaceGroup()
				return unit
			}
		}
	}

	/**
	 * Sets kind 1 and stores the teaser-list callbacks in the shared fields. The argument order
	 * differs from the field order: onMenuAction lands in onItemClick, onAudioClick in onStart and
	 * onOpenPodcast in scopeOrHandler.
	 */
	constructor(
		items: List<*>,
		onTeaserClick: kotlin.jvm.functions.Function3<*, *, *, *>?,
		onNewsStoryClick: kotlin.jvm.functions.Function3<*, *, *, *>?,
		onMenuAction: kotlin.jvm.functions.Function1<*, *>?,
		context: Context?,
		onAudioClick: kotlin.jvm.functions.Function1<*, *>?,
		onResetProgress: kotlin.jvm.functions.Function1<*, *>?,
		onOpenPodcast: kotlin.jvm.functions.Function1<*, *>?,
	) {
		kind = 1
		this.items = items
		onEvent = onTeaserClick
		onAction = onNewsStoryClick
		onItemClick = onMenuAction
		this.context = context
		onStart = onAudioClick
		handler = onResetProgress
		scopeOrHandler = onOpenPodcast
	}
}
