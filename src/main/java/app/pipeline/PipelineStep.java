/*
 * Suspend lambda that combines two inputs, where label picks one of five behaviours: merging
 * bookmarks into a state object, syncing video story state with the player, choosing between two
 * prioritised items, marking bookmarks that have audio progress, or mapping a reaction state to a
 * libraries screen state. b is the entry point: it copies the receiver and label into a fresh
 * step, stores the two inputs in L$0 and L$1, and runs invokeSuspend. invokeSuspend then reads
 * those slots back and casts them to the types for its label.
 */
package app.pipeline;

import app.article3.VideoFlickerViewModel;
import app.audioprogress.AudioProgressItem;
import app.bookmark2.ReusableHolder;
import app.content2.BookmarkInput;
import app.content2.CommutePlaylistItem;
import app.content2.PodcastEpisode;
import app.content2.TeaserBookmark;
import app.emotion3.ContentMappers;
import app.entities.Crop;
import app.entities.TopNewsStoryTeaser;
import app.library.Library;
import app.libraries.ErrorState;
import app.libraries.LibrariesViewModel;
import app.libraries.LoadedState;
import app.libraries.LoadingState;
import app.types.TypeUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import content.ContentStateType;
import content.DetailedContentState;
import content.ProgressUpdate;
import content.StoryContentState;
import content.StoryUpdate;
import kotlin.coroutines.Continuation;
import ht.i_2;
import glance.appwidget.suspend.e0_2;
import glance.appwidget.suspend.m1_2;
import glance.appwidget.suspend.n1_2;
import glance.appwidget.suspend.v_2;
import glance.appwidget.suspend.w_2;
import glance.appwidget.suspend.x1_2;
import player.state.ChangeCutPositionEvent;
import player.state.CroppingEvents;
import player.state.PlaybackState3;
import player.state.PlayerEvent;
import player.state.PlayerState;
import player.state.Scene;
import player.state.VideoInfo;
import result.DataState;
import result.ReactionEmpty;
import result.ReactionError;
import result.ReactionUiState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Suspend lambda combining two values; {@code label} selects which of the variants runs.
 */
public final class PipelineStep extends i_2 implements Function3 {
    /**
     * Input slots: b fills them on the new step before invokeSuspend reads them.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Chooses the branch in both b and invokeSuspend; values 0 to 3 are matched explicitly and any
     * other value runs the libraries branch.
     */
    public final int label;
    /**
     * Its type depends on label, for example a RepositoryHolder for 0 or a LibrariesViewModel for
     * the default branch.
     */
    public final Object receiver;

    public PipelineStep(Object receiver, Continuation continuation, int i) {
        // Arity 3 matches the two inputs plus the continuation that b receives.
        super(3, continuation);
        this.label = i;
        this.receiver = receiver;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Each call builds a new step, so the inputs live in that instance's slots and this
        // instance is left untouched.
        switch (this.label) {
            case 0:
                List bookmarks = (List)obj;
                n1_2 audioItems = (n1_2) obj2;
                Continuation continuation = (Continuation) obj3;
                PipelineStep pipelineStep = new PipelineStep((RepositoryHolder)this.receiver, continuation, 0);
                pipelineStep.L$0 = bookmarks;
                pipelineStep.L$1 = audioItems;
                return pipelineStep.invokeSuspend(Unit.INSTANCE);
            case 1:
                ContentStateType state = (ContentStateType) obj;
                PlayerState playable = (PlayerState) obj2;
                Continuation continuation2 = (Continuation) obj3;
                PipelineStep pipelineStep2 = new PipelineStep((VideoFlickerViewModel)this.receiver, continuation2, 1);
                pipelineStep2.L$0 = state;
                pipelineStep2.L$1 = playable;
                return pipelineStep2.invokeSuspend(Unit.INSTANCE);
            case 2:
                w_2 prioritizedItem = (w_2) obj;
                w_2 item = (w_2) obj2;
                Continuation dispatcher = (Continuation) obj3;
                PipelineStep step = new PipelineStep((e0_2)this.receiver, dispatcher, 2);
                step.L$0 = prioritizedItem;
                step.L$1 = item;
                return step.invokeSuspend(Unit.INSTANCE);
            case 3:
                List presentationItems = (List)obj;
                List playbackState = (List) obj2;
                Continuation atContext = (Continuation) obj3;
                PipelineStep step2 = new PipelineStep((ReusableHolder)this.receiver, atContext, 3);
                step2.L$0 = presentationItems;
                step2.L$1 = playbackState;
                return step2.invokeSuspend(Unit.INSTANCE);
            default:
                ReactionUiState reaction = (ReactionUiState)obj;
                Library libraries = (Library) obj2;
                Continuation continuation3 = (Continuation) obj3;
                PipelineStep step3 = new PipelineStep((LibrariesViewModel)this.receiver, continuation3, 4);
                step3.L$0 = (ReactionUiState)reaction;
                step3.L$1 = libraries;
                return step3.invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                List list = (List)this.L$0;
                n1_2 preferred2 = (n1_2)this.L$1;
                // Rethrows if the resumed value is a failed Result.
                ResultKt.throwOnFailure(obj);
                BookmarkStateUpdate bookmarkStateUpdate = new BookmarkStateUpdate(0, list);
                // Keeps fields b and c of the incoming value and wraps its field a, together with
                // the bookmark update, in a new x1_2.
                return new n1_2(new x1_2(preferred2.a, bookmarkStateUpdate, 0), preferred2.b, preferred2.c, m1_2.B);
            case 1:
                VideoFlickerViewModel model = (VideoFlickerViewModel)this.receiver;
                ContentStateType contentState = (ContentStateType)this.L$0;
                PlayerState playItem = (PlayerState)this.L$1;
                ResultKt.throwOnFailure(obj);
                // A plain story state is upgraded here: the flow is set to a full
                // DetailedContentState built from the player, and the base left point is set.
                if (contentState instanceof StoryContentState) {
                    TopNewsStoryTeaser newStory = playItem.story;
                    if (newStory != null) {
                        Crop crop = newStory.crop;
                        // With no crop, events stays null, so the scene list, sorted texts and
                        // first scene are all null and size is 0.
                        CroppingEvents events = crop != null ? TypeUtils.buildRangeProperties(crop) : null;
                        ArrayList breakpointDescriptor = events != null ? events.scenes : null;
                        StateFlow uiStateFlow = model.state;
                        Object value;
                        TopNewsStoryTeaser readStoryTeaser2;
                        CroppingEvents storyEntityToEntity;
                        SortedSet queue;
                        Scene sh;
                        int size;
                        long clearData;
                        PlaybackState3 playbackState2;
                        VideoInfo uiState;
                        // Re-reads the flow's current value and rebuilds the state each pass, and
                        // stops only once uiStateFlow.c returns true for that value and the new
                        // state.
                        do {
                            value = uiStateFlow.getValue();
                            readStoryTeaser2 = playItem.story;
                            storyEntityToEntity = events;
                            queue = events != null ? events.sortedTexts : null;
                            // The scene list must not be empty when events exists, because first
                            // throws on an empty list.
                            sh = breakpointDescriptor != null ? (Scene) kotlin.collections.CollectionsKt.first(breakpointDescriptor) : null;
                            size = breakpointDescriptor != null ? breakpointDescriptor.size() : 0;
                            clearData = playItem.videoProgress.latestProgress;
                            playbackState2 = playItem.playbackState;
                            uiState = new VideoInfo(0, 0);
                        } while (!uiStateFlow.c(value, new DetailedContentState(uiState, readStoryTeaser2, storyEntityToEntity, breakpointDescriptor, queue, sh, size, clearData, playbackState2, null, true, true, "")));
                        // First cut position event at time zero, if any
                        Iterable sh2;
                        Object obj2 = null;
                        if (events != null) {
                            if ((sh2 = events.sortedTexts) != null) {
                                Iterator iterator = sh2.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    PlayerEvent i = (PlayerEvent) next;
                                    if (i instanceof ChangeCutPositionEvent) {
                                        ChangeCutPositionEvent gameEvent4 = (ChangeCutPositionEvent) i;
                                        if (gameEvent4.time == 0L) {
                                            obj2 = next;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        ChangeCutPositionEvent sh3 = obj2 instanceof ChangeCutPositionEvent ? (ChangeCutPositionEvent) obj2 : null;
                        // Fallback order: the value of a cut event at time 0, else a value read
                        // from the cropping events, else the fixed 151.875. For example, a cut
                        // event at time 0 with value 80.0 gives 80.0 even when events holds other
                        // values.
                        double aDouble = sh3 != null ? sh3.value : events != null ? TypeUtils.readDoubleValue(events) : 151.875;
                        model.setBaseLeftPoint(aDouble);
                    }
                    // Returns the incoming state unchanged; the detailed state reaches only the
                    // flow. A null story skips every update.
                    return contentState;
                }
                else if (contentState instanceof DetailedContentState) {
                    DetailedContentState story = (DetailedContentState) contentState;
                    String sophoraId = story.story != null ? story.story.sophoraId : null;
                    TopNewsStoryTeaser newStory2 = playItem.story;
                    String sophoraId2 = newStory2 != null ? newStory2.sophoraId : null;
                    // Null-safe id comparison: both ids null means no update, and exactly one null
                    // counts as a change.
                    if ((sophoraId == null) ? sophoraId2 != null : !sophoraId.equals(sophoraId2)) {
                        model.reduce(new StoryUpdate(playItem.story));
                    }
                    // Progress is compared as an exact long, so any change in milliseconds or
                    // units triggers a ProgressUpdate.
                    if (story.latestProgress != playItem.videoProgress.latestProgress) {
                        model.reduce(new ProgressUpdate(playItem.videoProgress));
                    }
                    // The result carries the player's current playback state into the returned
                    // copy.
                    return DetailedContentState.copy(story, null, null, null, null, null, null, 0, playItem.playbackState, null, false, false, null, 15871);
                } else {
                    dx.i_2.c();
                    return null;
                }
            case 2:
                ResultKt.throwOnFailure(obj);
                w_2 prioritizedItem = (w_2) this.L$0;
                w_2 item = (w_2)this.L$1;
                // The higher a wins, and v_2.c with the receiver settles ties. For example, item.a
                // = 3 against prioritizedItem.a = 2 returns item, while 1 against 2 returns
                // prioritizedItem.
                return (item.a > prioritizedItem.a ? true : item.a < prioritizedItem.a ? false : v_2.c(item.b, prioritizedItem.b, (e0_2) this.receiver)) ? item : prioritizedItem;
            case 3:
                Collection<TeaserBookmark> presentationItems = (List)this.L$0;
                Collection depth = (List)this.L$1;
                ResultKt.throwOnFailure(obj);
                ArrayList playbackLabel = new ArrayList();
                // Only entries with a positive duration count as having progress, so zero-length
                // items are ignored.
                for (Object scale : depth) {
                    if (((AudioProgressItem)scale).progress.duration > 0) {
                        playbackLabel.add(scale);
                    }
                }
                ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(playbackLabel, 10));
                for (Object item2 : playbackLabel) {
                    items.add(((AudioProgressItem)item2).id);
                }
                // A set makes the per-bookmark membership check a lookup, and duplicate ids
                // collapse.
                Set ids = kotlin.collections.CollectionsKt.toSet(items);
                Collection<Object> convertItems = new ArrayList();
                for (TeaserBookmark teaserBookmark : presentationItems) {
                    BookmarkInput details = teaserBookmark.details;
                    // The flag is true only for podcast episodes or commute playlist items whose
                    // externalId has progress. For example, a podcast whose id is in the set gets
                    // true, and an article with the same id gets false.
                    convertItems.add(ContentMappers.toPresentationItem(teaserBookmark, (details instanceof PodcastEpisode || details instanceof CommutePlaylistItem) && ids.contains(teaserBookmark.externalId)));
                }
                return convertItems;
            default:
                // Maps a reaction state to a screen state, and each result carries the app
                // version.
                LibrariesViewModel vm = (LibrariesViewModel)this.receiver;
                String version = vm.appVersion;
                ReactionUiState ui = (ReactionUiState)this.L$0;
                Library lib = (Library)this.L$1;
                ResultKt.throwOnFailure(obj);
                if (ui instanceof ReactionEmpty) {
                    return new LoadingState(version);
                }
                if (ui instanceof ReactionError) {
                    ReactionError reactionError = (ReactionError)ui;
                    return new ErrorState(reactionError.reason, version);
                }
                if (ui instanceof DataState) {
                    DataState dataState = (DataState)ui;
                    // The loaded state pairs the reaction's data with the library input, along
                    // with its loading and error fields.
                    return new LoadedState((List)dataState.data, lib, dataState.isLoading, dataState.error, vm.appVersion);
                }
        }
        dx.i_2.c();
        return null;
    }
}
