/*
 * Packs an opcode and two untyped arguments into one Runnable, so many small deferred tasks share
 * a single class. run() switches on the opcode, casts both arguments to the types that branch
 * expects, and performs one action. The actions include applying batched player state updates,
 * forwarding media metrics and analytics events, completing futures, following audio routing
 * changes, refreshing playlists, publishing a media session queue, and configuring a web-based
 * player through injected scripts. Some opcodes chain to others: opcode 12 posts opcode 13 to a
 * handler, and opcode 21 runs a nested instance inside a gate's monitor. Opcodes outside 0 to 28
 * treat firstArg as a consumer of secondArg.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.n_2;
import android.support.v4.media.session.p_2;
import android.support.v4.media.session.r_2;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.room.TransactionExecutor;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlinx.serialization.KSerializer;

import analytics.AnalyticsDispatcher;
import analytics.AnalyticsEventTime;
import analytics.ErrorEvent;
import analytics.EventFactory;
import analytics.MetricsHolder;
import audio.AudioCapabilitiesResolver;
import audio.AudioOutput;
import audio.AudioRoutingListener;
import audio.CapabilitiesWatcher;
import checks.DateFormatter;
import codec.JsonCodec;
import collections.IterableOps;
import collections.ListOps;
import commands.Command;
import completion.Completer;
import dispatch.Callback;
import dispatch.Task;
import dispatch.TaskHolder;
import flow.BooleanState;
import fonts.FontLoader;
import formatting.Checks;
import app.helpers.AppHelpers;
import holders.ValueHolder;
import app.jsbridge.ExoPlayerElement;
import logging.Logger2;
import media.AudioAttributesInfo;
import media.PlaybackTimeline;
import media.TimelinePeriod;
import app.emotion3.DynamicMenuScript;
import app.model.MediaCollection;
import app.model.PlayerConfig;
import app.model.Playlist;
import app.model.PlaylistItem;
import pairs.LongIntPair;
import app.playback2.BasePlayerView;
import playback.JsResultCallback;
import playback.PlayerContextHandler;
import playlists.MediaStoreItem;
import playlists.PlaylistManager;
import playlists.Wrapper;
import prefs.Storage;
import providers.DeviceInfoProvider;
import receivers.ListReceiver;
import refresh.PlaylistRefresher;
import reports.ReportUploadQueue;
import requests.Request;
import routing.RoutingChangeListener;
import runtime.Entry;
import runtime.Registry;
import scheduling.Controller;
import scheduling.Gate;
import scheduling.Session;
import scheduling.SessionLock;
import selection.Item;
import sending.Config;
import source.PeriodId;
import text.IndentFormatter;
import token.TokenSource;
import upload.UploadPriority;
import util.PlatformInfo;
import util.ValueConsumer;
import views.PlayerSurfaceView;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Each value from 0 to 28 has its own case, and every other value
     * falls to the default branch.
     */
    public final int opcode;
    /**
     * Cast in run() to the type the opcode's branch expects, so a mismatched argument raises
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments as given; nothing is checked until run() casts them.
     */
    public SwitchRunnable(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Each branch returns right after its action, so a single call never runs more than one case.
     */
    @Override
    public final void run() {
        // Log tag shared by the verbose messages of opcodes 25 and 27.
        String TAG = "[ARDP]" + "[APlayer]";

        // Starts false, so an update that completes a batch without a pending seek is passed to
        // updateState as no discontinuity.
        boolean positionDiscontinuity = false;
        // Stays at one above Long.MIN_VALUE unless opcode 0 finds a seek discontinuity, and is
        // passed to updateState either way.
        long timelineChangeReason2 = -9223372036854775807L;
        // Likewise stays -1 unless a discontinuity sets it from the current window index.
        int windowIndex = -1;
        // Each opcode unpacks firstArg and secondArg for its own task.
        switch (this.opcode) {
            case 0:
                PlayerState playerState = (PlayerState) this.firstArg;
                StateUpdate stateUpdate = (StateUpdate) this.secondArg;
                // Counts down outstanding operations by the update's delta. With pendingOps 3 and
                // delta 1 the result is 2, so nothing is applied yet; only the update that brings
                // the count to 0 applies its position info.
                int remainingOps = playerState.pendingOps - stateUpdate.delta;
                playerState.pendingOps = remainingOps;
                // Seek data is recorded before the zero check, so a seek carried by an earlier
                // update in the batch still counts when the last update arrives.
                if (stateUpdate.isSeek) {
                    playerState.pendingSeekPos = stateUpdate.seekPos;
                    playerState.pendingSeek = true;
                }
                if (remainingOps == 0) {
                    // This new timeline is what the next steps compare with the player's current
                    // timeline.
                    PlaybackTimeline timeline = ((PositionInfo) stateUpdate.positionInfo).timeline;
                    // Moving from a non-empty player timeline to an empty one forgets the last
                    // index and position.
                    if (!playerState.player.timeline.isEmpty() && timeline.isEmpty()) {
                        playerState.lastIndex = -1;
                        playerState.lastPos = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is split into sub-timelines whose count is checked
                        // against the number of period holders. Each holder then takes the
                        // sub-timeline at its own index.
                        List asList = Arrays.asList(((TimelineArray) timeline).timelines);
                        DateFormatter.checkArgument(asList.size() == playerState.periods.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((PeriodHolder) playerState.periods.get(index)).timeline = (PlaybackTimeline) asList.get(index);
                        }
                    }
                    if (playerState.pendingSeek) {
                        // A seek is a discontinuity unless both timelines are empty, or the
                        // periodId and positionUs both match the player's periodId and
                        // positionUs.
                        positionDiscontinuity = (((PositionInfo) stateUpdate.positionInfo).timeline.isEmpty() && playerState.player.timeline.isEmpty()) ? true : false;
                        boolean equals = ((PositionInfo) stateUpdate.positionInfo).periodId.equals(playerState.player.periodId);
                        boolean samePosition = ((PositionInfo) stateUpdate.positionInfo).positionUs == playerState.player.positionUs;
                        boolean discontinuity = (positionDiscontinuity || (equals && samePosition)) ? false : true;
                        if (discontinuity) {
                            windowIndex = playerState.getCurrentWindowIndex();
                            // Empty timelines and ad periods use the raw position. Otherwise the
                            // period's offset in its window is added, so an offset of 5_000_000
                            // plus a position of 2_000_000 gives 7_000_000.
                            if (timeline.isEmpty() || ((PositionInfo) stateUpdate.positionInfo).periodId.isAd()) {
                                timelineChangeReason2 = ((PositionInfo) stateUpdate.positionInfo).positionUs;
                            } else {
                                PeriodId mediaPeriodId = ((PositionInfo) stateUpdate.positionInfo).periodId;
                                Object obj = mediaPeriodId.uid;
                                long startPositionUs = ((PositionInfo) stateUpdate.positionInfo).positionUs;
                                TimelinePeriod period = playerState.periodTemp;
                                // Writes into the reused periodTemp object, whose
                                // positionInWindowUs is read on the next line.
                                timeline.getPeriodByUid(obj, period);
                                timelineChangeReason2 = period.positionInWindowUs + startPositionUs;
                            }
                        }
                        // The same flag now carries the final answer into updateState.
                        positionDiscontinuity = discontinuity;
                    }
                    // Cleared on every completed batch, so the next batch reports a seek only if
                    // one of its own updates sets it again.
                    playerState.pendingSeek = false;
                    // Applies the final position info with the computed discontinuity flag, the
                    // pending seek position, the derived position and the window index. The
                    // arguments 1 and false are fixed on this path.
                    playerState.updateState((PositionInfo) stateUpdate.positionInfo, 1, positionDiscontinuity, playerState.pendingSeekPos, timelineChangeReason2, windowIndex, false);
                    return;
                }
                return;
            case 1:
                TransactionExecutor.a((Runnable) this.firstArg, (TransactionExecutor) this.secondArg);
                return;
            case 2:
                // Opcodes 2 to 6 each forward one platform media metrics event of a fixed type to
                // the holder's reporter, on whatever thread runs this task.
                MetricsHolder metricsHolder = (MetricsHolder) this.firstArg;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.secondArg;
                metricsHolder.reporter.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 3:
                MetricsHolder metricsHolder2 = (MetricsHolder) this.firstArg;
                NetworkEvent networkEvent = (NetworkEvent) this.secondArg;
                metricsHolder2.reporter.reportNetworkEvent(networkEvent);
                return;
            case 4:
                MetricsHolder metricsHolder3 = (MetricsHolder) this.firstArg;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.secondArg;
                metricsHolder3.reporter.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 5:
                MetricsHolder metricsHolder4 = (MetricsHolder) this.firstArg;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.secondArg;
                metricsHolder4.reporter.reportPlaybackMetrics(playbackMetrics);
                return;
            case 6:
                MetricsHolder metricsHolder5 = (MetricsHolder) this.firstArg;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.secondArg;
                metricsHolder5.reporter.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 7:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.firstArg;
                Completer completer = (Completer) this.secondArg;
                // Completes the completer with the call's result, or fails it with any Exception
                // the call throws, so a waiter receives either the value or the exception.
                try {
                    completer.complete(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    completer.fail(e);
                    return;
                }
            case 8:
                // Same completion pattern as opcode 7, here with the value from fetchToken.
                TokenSource tokenSource = (TokenSource) this.firstArg;
                Completer completer3 = (Completer) this.secondArg;
                try {
                    completer3.complete(tokenSource.fetchToken());
                    return;
                } catch (Exception e) {
                    completer3.fail(e);
                    return;
                }
            case 9:
                r_2 mediaSessionCompat = (r_2) this.firstArg;
                SessionState sessionState = (SessionState) this.secondArg;
                PlayerListener basePlayerView = (PlayerListener) mediaSessionCompat.B;
                String TAG2 = PlatformInfo.TAG;
                r_2.G(basePlayerView.lifecycleRegistry.listeners, sessionState);
                return;
            case 10:
                final r_2 mediaSessionCompat2 = (r_2) this.firstArg;
                synchronized ((SheetStateHolder) this.secondArg) {
                }
                // The event time here is resolved for the currently playing period in the
                // dispatcher's period queue. Opcode 11 uses the dispatcher's current event time
                // instead.
                PlayerListener basePlayerView2 = (PlayerListener) mediaSessionCompat2.B;
                String TAG3 = PlatformInfo.TAG;
                PlayerState playerState4 = basePlayerView2.lifecycleRegistry;
                AnalyticsDispatcher analyticsCollector = playerState4.analytics;
                PeriodId mediaPeriodId2 = (PeriodId) analyticsCollector.mediaPeriodQueue.playingPeriod;
                AnalyticsEventTime eventTime = analyticsCollector.resolveEventTime(mediaPeriodId2);
                analyticsCollector.dispatchEvent(eventTime, 1013, new EventFactory(6));
                // Cleared only after event 1013 has been dispatched.
                playerState4.pendingSeekTask = null;
                return;
            case 11:
                r_2 mediaSessionCompat5 = (r_2) this.firstArg;
                String message = (String) this.secondArg;
                PlayerListener basePlayerView5 = (PlayerListener) mediaSessionCompat5.B;
                String TAG6 = PlatformInfo.TAG;
                AnalyticsDispatcher analyticsCollector2 = basePlayerView5.lifecycleRegistry.analytics;
                // One event time is used for both the error event and its dispatch, so the two
                // carry the same timestamp.
                AnalyticsEventTime eventTime2 = analyticsCollector2.currentEventTime();
                ErrorEvent errorEvent = new ErrorEvent(eventTime2, message, 3);
                analyticsCollector2.dispatchEvent(eventTime2, 1012, errorEvent);
                return;
            case 12:
                RoutingChangeListener listenerHost = (RoutingChangeListener) this.firstArg;
                AudioRouting audioRouting = (AudioRouting) this.secondArg;
                // Reads the currently routed device; a null device ends the task with nothing
                // posted.
                AudioDeviceInfo audioDeviceInfo = audioRouting.getRoutedDevice();
                if (audioDeviceInfo != null) {
                    ((Handler) listenerHost.handler).post(new SwitchRunnable(13, listenerHost, audioDeviceInfo));
                    return;
                }
                return;
            case 13:
                RoutingChangeListener listenerHost2 = (RoutingChangeListener) this.firstArg;
                AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) this.secondArg;
                AudioRoutingListener routingCallback = (AudioRoutingListener) listenerHost2.routingListener;
                // Nothing happens once the routing listener field is null.
                if (routingCallback != null) {
                    AudioOutput audioOutput = (AudioOutput) ((ValueHolder) listenerHost2.owner).value;
                    CapabilitiesWatcher watcher = audioOutput.capabilitiesWatcher;
                    // Comparing with the last recorded device filters out repeated callbacks for
                    // the same device. The new device is stored before capabilities are resolved,
                    // so the watcher already names it when onCapabilitiesChanged runs.
                    if (watcher != null && !audioDeviceInfo2.equals((AudioDeviceInfo) watcher.routedDevice)) {
                        watcher.routedDevice = audioDeviceInfo2;
                        watcher.onCapabilitiesChanged(AudioCapabilitiesResolver.resolve((Context) watcher.context, (AudioAttributesInfo) watcher.attributes, audioDeviceInfo2));
                    }
                }
                return;
            case 14:
                Storage storage = (Storage) this.firstArg;
                String keyValue = (String) this.secondArg;
                // Writes Boolean.FALSE under the key exactly as passed.
                storage.put(keyValue, Boolean.FALSE);
                return;
            case 15:
                TaskHolder holder = (TaskHolder) this.firstArg;
                Callback callback = (Callback) this.secondArg;
                // The callback is not run here. It is wrapped with the holder in a Task of kind 0
                // and submitted to the holder's executor, so it runs on that executor's thread.
                holder.executor.execute(new Task(0, callback, holder));
                return;

            case 16:
                Request request = (Request) this.firstArg;
                List list = (List) this.secondArg;
                ListReceiver receiver = (ListReceiver) request.receiver;
                // Delivers the list, as the same object, to the request's receiver under the
                // request's key.
                receiver.deliver((String) request.key, list);
                return;
            case 17:
                Wrapper wrapper = (Wrapper) this.firstArg;
                MediaStoreItem mediaStoreItem = (MediaStoreItem) this.secondArg;
                DeviceInfoProvider dldeviceInfoProvider = wrapper.provider;
                Uri opRef = mediaStoreItem.uri;
                PlaylistManager manager = (PlaylistManager) dldeviceInfoProvider.delegate;
                ((PlaylistRefresher) manager.owner.bundles.get(opRef)).refresh(true);
                return;
            case 18:
                PlayerSurfaceView bitmapHolder = (PlayerSurfaceView) this.firstArg;
                Bitmap bitmap = (Bitmap) this.secondArg;
                PlayerSurfaceView.showBitmap(bitmapHolder, bitmap);
                return;
            case 19:
                FontLoader fontLoader = (FontLoader) this.firstArg;
                Typeface typeface = (Typeface) this.secondArg;
                fontLoader.onTypefaceLoaded(typeface);
                return;
            case 20:
                PlaylistRefresher loader = (PlaylistRefresher) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                // loadPending is cleared before load(uri) is called, so it is already false while
                // that load runs.
                loader.loadPending = false;
                loader.load(uri);
                return;
            case 21:
                Controller controller = (Controller) this.firstArg;
                SwitchRunnable switchRunnable = (SwitchRunnable) this.secondArg;
                SessionLock requestWrapper = (SessionLock) controller.lock;
                // The lock is prepared before the gate is opened.
                requestWrapper.prepare();
                Gate lockGate = (Gate) controller.gate;
                // Opening the gate and running the nested task happen under one hold of the gate's
                // monitor, so code synchronizing on that monitor sees both together. The nested
                // SwitchRunnable runs directly on this thread and is not posted.
                synchronized (lockGate.monitor) {
                    lockGate.open();
                    switchRunnable.run();
                }
                return;
            case 22:
                Session session = (Session) this.firstArg;
                Item item = (Item) this.secondArg;
                boolean selectNext = session.selectNext;
                // Builds a result from the item and the session's selectNext flag, with 0 as the
                // third argument, and stores it in pendingResult.
                session.pendingResult.set(session.createResult(item, selectNext, 0));
                return;
            case 23:
                final ReportUploadQueue prioritize = (ReportUploadQueue) this.firstArg;
                CountDownLatch c = (CountDownLatch) this.secondArg;
                try {
                    // Requests an upload of the transport context at the highest priority, with 1
                    // as the second argument.
                    Config config2 = prioritize.transport;
                    UploadPriority priority = UploadPriority.HIGHEST;

                    Entry entry = ((Entry) config2.transportContext).withPriority(priority);
                    Registry.getInstance().uploader.upload(entry, 1);
                } catch (Exception unused) {
                }
                // Counted down after the try block whether or not the upload threw an Exception,
                // so a thread awaiting the latch is released in both cases.
                c.countDown();
                return;
            case 24:
                BasePlayerView activePlayerView = (BasePlayerView) this.firstArg;
                String message2 = (String) this.secondArg;
                // Passes the message to the player view's sendEvent command.
                activePlayerView.runPlayerCommand("sendEvent", message2);
                return;
            case 25:
                BooleanState fullscreenOrientation = (BooleanState) this.firstArg;
                BasePlayerView activePlayerView2 = (BasePlayerView) this.secondArg;
                // The video view is reset when the fullscreen state is true, or when no player
                // view exists yet.
                if ((Boolean) fullscreenOrientation.getValue() || activePlayerView2.playerView == null) {
                    activePlayerView2.resetVideoView(false);
                }
                PlayerSurfaceView playerView = activePlayerView2.playerView;
                // The view is made visible only if one exists after that step.
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                String configMessage = "set config - create player (fullscreen support: " + activePlayerView2.allowFullscreen + ")";
                Log.v(TAG, configMessage);

                // These three flags become sheetLayout, isTV and allowPiP in the embedded config.
                // They stand for a layout controller being present, the isTv result, and a context
                // handler with a non-null state holder.
                boolean sheetSupport = activePlayerView2.getLayoutController() != null;
                boolean isAudio = activePlayerView2.isTv();
                PlayerContextHandler pch = activePlayerView2.getPlayerContextHandler();
                boolean hasBackSupport = (pch != null ? pch.getStateHolder() : null) != null;
                PlayerContextHandler pch2 = activePlayerView2.getPlayerContextHandler();
                // The context handler is dismissed after its state holder has been checked and
                // before the script is built.
                if (pch2 != null) {
                    pch2.onDismiss();
                }
                JsonCodec json = JsonCodec.DEFAULT;
                PlayerConfig pc = activePlayerView2.getPc();
                // Nullable serializers let a missing config or collection encode as the JSON
                // literal null, which the script then assigns to pc or mc.
                String pcString = json.encodeToString((KSerializer) AppHelpers.makeNullable(PlayerConfig.Companion.serializer()), pc);
                MediaCollection mc = activePlayerView2.getMc();
                String mcString = json.encodeToString((KSerializer) AppHelpers.makeNullable(MediaCollection.Companion.serializer()), mc);

                boolean isTV = activePlayerView2.isTv();
                // True when fullscreen is not allowed; the script then forces the fullscreen
                // button hidden.
                boolean supportsFullscreen = !activePlayerView2.allowFullscreen;
                boolean forceControls = activePlayerView2.forceControlsVisible;
                activePlayerView2.getAudioContextMenu();
                activePlayerView2.getAudioContextMenu();

                String menuScript = DynamicMenuScript.buildSetMenuScript();

                // The script reuses an existing player through setConfig when the player and its
                // view and error controllers exist. Otherwise it disposes the old instance, builds
                // a new player on the stage element, and forwards its events to the native
                // controller as boolean and double state. After a timeout it applies focus
                // outlines, the hidden fullscreen button and forced controls, then unlocks the
                // recreate and reconfigure locks and marks the player initialised.
                String setConfig = "\n" +
                        "                    try {\n" +
                        "                        elderio.Environment.setEmbeddedConfig({ android: {\n" +
                        "                            baseUrl: './', allowAutoplay: true, isEmbedded: true,\n" +
                        "                            sheetLayout: " + sheetSupport + ",\n" +
                        "                            isTV: " + isAudio + ",\n" +
                        "                            allowPiP: " + hasBackSupport + ",\n" +
                        "                            useRecommendationDelegate: false,\n" +
                        "                            nativeToastSupport: true,\n" +
                        "                            versionInfo: 'ExoPlayer:1.8.0|CCNative:" + '-' + "'\n" +
                        "                        } });\n\n" +
                        "                        const pc = " + pcString + ";\n" +
                        "                        const mc = " + mcString + ";\n" +
                        "\n                        if (\n                            jsPlayer !== null && jsPlayer.viewCtrl !== null &&\n" +
                        "                             jsPlayer.errorCtrl &&\n" +
                        "                             // no error or error-aware viewController\n" +
                        "                             (!jsPlayer.errorCtrl.criticalError || jsPlayer.viewCtrl !== null)\n" +
                        "                        ) {\n" +
                        "                            jsPlayer.setConfig(pc, mc);\n" +
                        "                        } else {\n" +
                        "                            disposeInstance();\n" +
                        "                            prepareStage();\n" +
                        "                            jsPlayer = new elderio.Player(document.querySelector('stage'), pc, mc);\n" +
                        "                            jsPlayer.addEventListener('*', (e) => {\n" +
                        "                                try {\n" +
                        "                                    controller.emitEvent(e.type, Object.keys(e).length > 1 ? JSON.stringify(e) : '');\n" +
                        "                                } catch (error) {\n" +
                        "                                    controller.emitEvent(e.type, 'error: ' + error.message);\n" +
                        "                                }\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.CONFIG_READY', () => {\n" +
                        "                                controller.updateStateBool('isShowingError', false);\n" +
                        "                                controller.updateStateBool('isLive', jsPlayer.isLive);\n" +
                        "                                controller.updateStateBool('isAudio', jsPlayer.isAudio);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_STATUS_CHANGE', (e) => {\n" +
                        "                                controller.updateStateBool('isPlaying', e.status==='play');\n" +
                        "                                controller.updateStateBool('isAtEnd', e.status==='stop');\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_END_STREAM', () => {\n" +
                        "                                controller.updateStateBool('isPlaying', false);\n" +
                        "                                controller.updateStateBool('isAtEnd', true);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_STOP_STREAM', () => {\n" +
                        "                                controller.updateStateBool('isPlaying', false);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_BUFFERING', (e) => {\n" +
                        "                                controller.updateStateBool('isBuffering', e.isBuffering);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.TOGGLE_FULLSCREEN', (e) => {\n" +
                        "                                controller.updateStateBool('isFullscreen', e.fullscreen);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.REMOTE_PLAYBACK_CHANGED', (e) => {\n" +
                        "                                controller.updateStateBool('isRemotePlayback', e.isRemote);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_UPDATE_STREAM_DURATION', (e) => {\n" +
                        "                                controller.updateStateDouble('duration', e.duration);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_UPDATE_STREAM_TIME', (e) => {\n" +
                        "                                controller.updateStateDouble('currentTime', e.currentTime);\n" +
                        "                            });\n" +
                        "                            jsPlayer.addEventListener('Player.EVENT_ERROR', (e) => {\n" +
                        "                                if (e.isCritical === true) {\n" +
                        "                                    controller.updateStateBool('isShowingError', true);\n" +
                        "                                }\n" +
                        "                            });\n" +
                        "                        }\n" +
                        "                    } catch (e) {\n" +
                        "                        console.error(e);\n" +
                        "                    }\n" +
                        "                    // unlock recreate semaphore after create is _definitely_ done\n" +
                        "                    setTimeout(() => {\n" +
                        "                        jsPlayer.withExecutionContext({type: 'other', initiator: 'native'}, () => {\n" +
                        "                            if (" + isTV + ") {\n" +
                        "                                jsPlayer.getTarget().classList.add('elderio-show-focus-outlines')\n" +
                        "                            }\n" +
                        "                            if (" + supportsFullscreen + ") {\n" +
                        "                                jsPlayer.setForceButtonHiddenInternal('FullscreenButton', true)\n" +
                        "                            }\n" +
                        "                            if (" + forceControls + ") {\n" +
                        "                                jsPlayer.setForceControlsVisible(true)\n" +
                        "                            }\n" +
                        "                            if (" + false + ") {\n" +
                        "                                jsPlayer.sendEvent(" + menuScript + ")\n" +
                        "                            }\n" +
                        "                        })\n" +
                        "                        updateNativeSheetInfo();\n" +
                        "                        try {\n" +
                        "                            // focus on play button\n" +
                        "                            jsPlayer.viewCtrl.focusPlayButton()\n" +
                        "                        } catch (ignored) {}\n" +
                        "                        // update app\n" +
                        "                        controller.unlockRecreateLock('create');\n" +
                        "                        controller.unlockReconfigureLock('create');\n" +
                        "                        controller.updateStateBool('isInitialised', true);\n" +
                        "                    });\n" +
                        "                     ";

                // The template's indentation is trimmed before the script is queued under the name
                // create.
                activePlayerView2.runInBackground("create", IndentFormatter.trimIndent(setConfig));
                return;
            case 26:
                ExoPlayerElement exoPlayerElement = (ExoPlayerElement) this.firstArg;
                Playlist playlist = (Playlist) this.secondArg;
                r_2 mediaSession = exoPlayerElement.getMediaSession().mediaSessionCompat;

                List<MediaSessionCompat$QueueItem> items = null;
                ((n_2) mediaSession.A).a.setQueueTitle(null);
                if (playlist != null) {
                    // The regular items and the extra items are joined in that order. Each item's
                    // zero-based position in the joined list becomes its queue item's second
                    // constructor argument, so three items get 0, 1 and 2.
                    List<PlaylistItem> playListItems = ListOps.plus(playlist.items, playlist.moreItems);
                    // The list's size is used as the initial capacity when it is known, else 10.
                    int collectionSizeOrDefault = IterableOps.collectionSizeOrDefault(playListItems, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    int position = 0;
                    for (Object element : playListItems) {
                        int nextPosition = position + 1;
                        // A negative counter means the int position wrapped past
                        // Integer.MAX_VALUE, which is reported through throwIndexOverflow.
                        if (position < 0) {
                            DateFormatter.throwIndexOverflow();
                            throw null;
                        }
                        PlaylistItem trackDescriptorClass = (PlaylistItem) element;
                        String mediaId = trackDescriptorClass.mediaId;
                        String optString = trackDescriptorClass.title;
                        MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, optString, trackDescriptorClass.subtitle, null, null, null, null, null);
                        arrayList.add(new MediaSessionCompat$QueueItem(mediaDescriptionCompat, position));
                        position = nextPosition;
                    }
                    items = ListOps.toList(arrayList);
                }
                if (items != null) {
                    // A repeated queue id is logged as an error with an IllegalArgumentException
                    // attached, but the item stays in the list and the loop continues.
                    HashSet hashSet = new HashSet();
                    for (MediaSessionCompat$QueueItem queueItem : items) {
                        if (queueItem != null) {
                            long queueId = queueItem.A;
                            if (!hashSet.contains(queueId)) {
                                hashSet.add(queueId);
                            } else {
                                Log.e("MediaSessionCompat", Checks.duplicateIdMessage("Found duplicate queue id: ", queueId), new IllegalArgumentException("id of each queue item should be unique"));
                            }
                        } else {
                            // A null entry ends the task after the warning, before the queue is
                            // stored or published.
                            Logger2.logWarning("queue shouldn't have null items");
                            return;
                        }
                    }
                }
                n_2 sessionImpl = (n_2) mediaSession.A;
                MediaSession frameworkSession = sessionImpl.a;
                sessionImpl.g = items;
                // A null list, as when no playlist was given, clears the framework queue.
                if (items == null) {
                    frameworkSession.setQueue(null);
                } else {
                    int count = items.size();
                    ArrayList queueItems = new ArrayList(count);
                    for (MediaSessionCompat$QueueItem queueItem2 : items) {
                        MediaSession.QueueItem queueItem3 = queueItem2.B;
                        // A framework item is built only if none is stored on the compat item yet,
                        // and is stored back so later calls reuse it.
                        if (queueItem3 == null) {
                            Object description = queueItem2.z.a();
                            queueItem3 = p_2.a(description, queueItem2.A);
                            queueItem2.B = queueItem3;
                        }
                        queueItems.add(queueItem3);
                    }
                    frameworkSession.setQueue(queueItems);
                }
                return;
            case 27:
                List buffer = (List) this.firstArg;
                ExoPlayerElement exoPlayerElement2 = (ExoPlayerElement) this.secondArg;
                String bufferMessage = "running command buffer " + buffer;
                Log.v(TAG, bufferMessage);

                // Each buffered pair is run as a player command in list order. The pair's first
                // value is the command name and its second is the argument.
                Iterator iterator = buffer.iterator();
                while (iterator.hasNext()) {
                    LongIntPair pair = (LongIntPair) iterator.next();
                    String first = (String) pair.first;
                    String command = (String) pair.second;
                    Command[] commandTypes = BasePlayerView.commandTypes;
                    exoPlayerElement2.runPlayerCommand(first, command);
                }
                return;
            case 28:
                ExoPlayerElement exoPlayerElement3 = (ExoPlayerElement) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                // The element is marked ready and registered with its lifecycle before the glue
                // script is evaluated, and dynamic colors are pushed last.
                BasePlayerView.markWebViewReady(exoPlayerElement3);
                exoPlayerElement3.getLifecycle$lib_release().register(exoPlayerElement3);
                // Defines three delegate objects whose getTracker returns wrappers. Each wrapper
                // forwards a call to the matching string delegate only when one exists, turning
                // object arguments into JSON strings first.
                String trackingScript = "\n        // tracking glue\n        const EldeRioATIDelegate = {\n            getTracker: () => {\n                const stringDelegate = EldeRioATIStringDelegate ? EldeRioATIStringDelegate.getTracker() : null;\n                return {\n                    richMedia: {\n                        add: (o) => { if(stringDelegate) { stringDelegate.richMediaAdd(JSON.stringify(o)) } },\n                        send: (o) => { if(stringDelegate) { stringDelegate.richMediaSend(JSON.stringify(o)) } },\n                        removeAll: () => { if(stringDelegate) { stringDelegate.richMediaRemoveAll() } },\n                    },\n                    sendPage: (type, o) => { if(stringDelegate) { stringDelegate.sendPage(type, JSON.stringify(o)) } },\n                    dispose: () => { if(stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n    \n        const EldeRioAGFDelegate = {\n            getTracker: () => {\n                const stringDelegate = EldeRioAGFStringDelegate ? EldeRioAGFStringDelegate.getTracker() : null;\n                return {\n                    ggPMPlay: (channel) => { if (stringDelegate) { stringDelegate.ggPMPlay(channel) } },\n                    ggPMPosition: (name, position) => { if (stringDelegate) { stringDelegate.ggPMPosition(name, position) } },\n                    ggPMLoadMetadata: (data) => { if (stringDelegate) { stringDelegate.ggPMLoadMetadata(JSON.stringify(data)) } },\n                    dispose: () => { if (stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n    \n        const EldeRioPianoDelegate = {\n            getTracker: () => {\n                const stringDelegate = EldeRioPianoStringDelegate ? EldeRioPianoStringDelegate.getTracker() : null;\n                return {\n                    track: (event) => { if (stringDelegate) { stringDelegate.track(JSON.stringify(event)) } },\n                    dispose: () => { if (stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n        ";
                JsResultCallback resultCallback = new JsResultCallback(5);
                webView.evaluateJavascript(trackingScript, resultCallback);
                BasePlayerView.pushDynamicColors(exoPlayerElement3);
                return;
            default:
                ((ValueConsumer) this.firstArg).accept(this.secondArg);
                return;
        }
    }
}
