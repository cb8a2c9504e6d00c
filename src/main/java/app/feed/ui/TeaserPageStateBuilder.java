/*
 * Combines three upstream tuples into one feed screen state, running as a four-argument suspend
 * lambda whose last argument is the continuation. invoke copies the tuples into a fresh instance
 * and runs invokeSuspend at once, so each call works on its own inputs. The result is LoadingState
 * while any content state is ReactionEmpty. It is ErrorState when no state carries data but one
 * yields an error reason. Otherwise it is a FeedState built from the news, video, regional and
 * audio lists, the region ids and the boolean flag.
 */
package app.feed.ui;

import app.audio.model.AudioNewsItem;
import app.audioprogress.AudioProgressItem;
import app.audioprogress.PlaybackProgress;
import app.entities.NewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.VideoTeaser;
import app.feed.actions.ErrorState;
import app.feed.actions.FeedState;
import app.feed.actions.LoadingState;
import audio.item.AudioItem;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import com.google.android.gms.internal.measurement.f5_2;
import kotlin.coroutines.Continuation;
import de.norrazo.functionality.common.entities.TeaserImage;
import distribution.ArticleDistributor;
import errors.ErrorReason;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import result.ReactionEmpty;
import result.DataState;
import result.ReactionUiState;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TeaserPageStateBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Holds the Boolean flag, then the news state, then the video state.
     */
    public Triple teaserStates;

    /**
     * Holds the regional state, then the audio state.
     */
    public Pair regionalAudioStates;

    /**
     * Holds the progress items, the list of region ids, and the set checked against each audio
     * guid.
     */
    public Triple userData;

    /**
     * Passed on unchanged to every instance invoke creates.
     */
    public final FeedViewModel source;

    public TeaserPageStateBuilder(FeedViewModel feedViewModel, Continuation continuation) {
        super(4, continuation);
        this.source = feedViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps concurrent emissions from overwriting each other's fields.
        TeaserPageStateBuilder teaserPageStateBuilder = new TeaserPageStateBuilder(this.source, (Continuation) obj4);
        teaserPageStateBuilder.teaserStates = (Triple) obj;
        teaserPageStateBuilder.regionalAudioStates = (Pair) obj2;
        teaserPageStateBuilder.userData = (Triple) obj3;
        return teaserPageStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Triple screenState = this.teaserStates;
        Pair longIntPair = this.regionalAudioStates;
        Triple screenState2 = this.userData;
        // A failed resume result is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = (Boolean) screenState.getFirst();
        ReactionUiState reactionUiState2 = (ReactionUiState) screenState.getSecond();
        ReactionUiState reactionUiState3 = (ReactionUiState) screenState.getThird();
        ReactionUiState reactionUiState4 = (ReactionUiState) longIntPair.getFirst();
        ReactionUiState reactionUiState5 = (ReactionUiState) longIntPair.getSecond();
        List list = (List) screenState2.getFirst();
        List list2 = (List) screenState2.getSecond();
        Set set = (Set) screenState2.getThird();
        // Any single ReactionEmpty among the four states turns the whole screen into LoadingState.
        List list3 = CollectionsKt.listOf(new ReactionUiState[]{reactionUiState2, reactionUiState3, reactionUiState4, reactionUiState5});
        boolean zIsEmpty = list3.isEmpty();
        LoadingState loadingState = LoadingState.INSTANCE;
        if (!zIsEmpty) {
            Iterator it = list3.iterator();
            while (it.hasNext()) {
                if (((ReactionUiState) it.next()) instanceof ReactionEmpty) {
                    return loadingState;
                }
            }
        }
        // An error is only shown when none of the states carries data
        List list4 = CollectionsKt.listOf(new ReactionUiState[]{reactionUiState2, reactionUiState3, reactionUiState4, reactionUiState5});
        ErrorReason errorReasonS = null;
        boolean anyHasData = false;
        if (!list4.isEmpty()) {
            Iterator it2 = list4.iterator();
            while (it2.hasNext()) {
                ReactionUiState reactionUiState6 = (ReactionUiState) it2.next();
                // A state counts as carrying data when it is non-null and f5_2.r gives a non-null
                // list for it, even an empty one.
                if ((reactionUiState6 != null ? (List) f5_2.r(reactionUiState6) : null) != null) {
                    anyHasData = true;
                    break;
                }
            }
        }
        if (!anyHasData) {
            // States are tried in the order news, video, regional, audio, and the first error
            // reason found wins.
            for (ReactionUiState reactionUiState7 : (List<ReactionUiState>) CollectionsKt.listOf(new ReactionUiState[]{reactionUiState2, reactionUiState3, reactionUiState4, reactionUiState5})) {
                errorReasonS = reactionUiState7 != null ? f5_2.s(reactionUiState7) : null;
                if (errorReasonS != null) {
                    break;
                }
            }
        }
        if (errorReasonS != null) {
            return new ErrorState(errorReasonS);
        }
        // The capacity is at least 16, and the size falls back to 10 when it cannot be read.
        int iMapCapacity = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(list, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (Object obj2 : list) {
            // Progress is keyed by item id; a later item with the same id overwrites an earlier
            // one.
            linkedHashMap.put(((AudioProgressItem) obj2).getId(), ((AudioProgressItem) obj2).getProgress());
        }
        List list5 = (List) f5_2.r(reactionUiState5);
        List emptyList = CollectionsKt.emptyList();
        List audioNewsList = emptyList;
        if (list5 != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it5 = list5.iterator();
            while (it5.hasNext()) {
                AudioItem audioItem = (AudioItem) it5.next();
                String str = audioItem.getGuid();
                AudioNewsItem audioNewsItem;
                // Livestream items yield null and are dropped from the audio list.
                if (audioItem.isLivestream()) {
                    audioNewsItem = null;
                } else {
                    PlaybackProgress playbackProgress = (PlaybackProgress) linkedHashMap.get(str);
                    String str2 = audioItem.getEpisodeType();
                    String str3 = audioItem.getAuthor();
                    String str4 = audioItem.getTitle();
                    String str5 = audioItem.getLink();
                    Date date = audioItem.getPubDate();
                    String str6 = audioItem.getAudioUrl();
                    TeaserImage teaserImage = audioItem.getTeaserImage();
                    Date date2 = audioItem.getDcDate();
                    // Without stored progress, the item gets a fresh PlaybackProgress built from
                    // its duration and 0; a duration of 120 gives PlaybackProgress(120, 0), and a
                    // missing duration gives (0, 0).
                    if (playbackProgress == null) {
                        Integer num = audioItem.getDurationSec();
                        playbackProgress = new PlaybackProgress(num != null ? num.intValue() : 0, 0);
                    }
                    boolean z = audioItem.isLivestream();
                    List list6 = audioItem.getTracking();
                    // Whether the guid appears in the third userData set is passed to the item.
                    boolean zContains = set.contains(str);
                    if ((0x17ff & 0x200) == 0) {
                        playbackProgress = null;
                    }
                    playbackProgress.getClass();
                    audioNewsItem = new AudioNewsItem(str2, str3, str4, str5, date, str6, teaserImage, date2, str, playbackProgress, z, zContains, list6);
                }
                if (audioNewsItem != null) {
                    arrayList.add(audioNewsItem);
                }
            }
            audioNewsList = arrayList;
        }
        // A null news state or a null list falls back to the shared empty list.
        List list7 = reactionUiState2 != null ? (List) f5_2.r(reactionUiState2) : null;
        if (list7 == null) {
            list7 = emptyList;
        }
        List list8 = emptyList;
        if (reactionUiState3 != null) {
            List videoItems = (List) f5_2.r(reactionUiState3);
            if (videoItems != null) {
                ArrayList arrayList2 = new ArrayList();
                Iterator it6 = videoItems.iterator();
                while (it6.hasNext()) {
                    Object next = it6.next();
                    // Only VideoTeaser entries are kept, and at most the first 7 of them.
                    if (next instanceof VideoTeaser) {
                        arrayList2.add(next);
                    }
                }
                list8 = CollectionUtils.take(arrayList2, 7);
            }
        }
        List list9 = (List) f5_2.r(reactionUiState4);
        Map mapEmptyMap;
        // Without regional data the map is empty. With exactly one region id, every regional
        // teaser (up to 7) goes under that id without checking its region fields.
        if (list9 == null) {
            mapEmptyMap = MapsKt.emptyMap();
        } else if (list2.size() == 1) {
            mapEmptyMap = Collections.singletonMap(((Number) CollectionUtils.first(list2)).intValue(), CollectionUtils.take(list9, 7));
            mapEmptyMap.getClass();
        } else {
            // A bucket is made for every listed region first, so a region with no teasers still
            // appears as an empty entry.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Iterator it7 = list2.iterator();
            while (it7.hasNext()) {
                int iIntValue = ((Number) it7.next()).intValue();
                linkedHashMap2.put(Integer.valueOf(iIntValue), new ArrayList());
            }
            for (TeaserMetadata teaserMetadata : (List<TeaserMetadata>) list9) {
                Integer regionalCountValue = null;
                // A teaser goes under its own regionId when that id is listed. Otherwise it goes
                // under the first listed id found in its regionIds; with ids [5, 2] and regionIds
                // {2, 5}, it lands under 5.
                if (teaserMetadata.getRegionId() == null || !CollectionUtils.contains(list2, teaserMetadata.getRegionId())) {
                    Iterator it9 = list2.iterator();
                    while (it9.hasNext()) {
                        Object next2 = it9.next();
                        if (teaserMetadata.getRegionIds().contains(((Number) next2).intValue())) {
                            regionalCountValue = (Integer) next2;
                            break;
                        }
                    }
                } else {
                    regionalCountValue = teaserMetadata.getRegionId();
                }
                // A teaser matching no listed region is dropped.
                if (regionalCountValue != null) {
                    List list10 = (List) linkedHashMap2.get(Integer.valueOf(regionalCountValue.intValue()));
                    if (list10 != null) {
                        list10.add(teaserMetadata);
                    }
                }
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                Object key = entry.getKey();
                Iterable iterable = (Iterable) entry.getValue();
                iterable.getClass();
                linkedHashMap3.put(key, CollectionUtils.take(iterable, 7));
            }
            // Each bucket is cut to 7 and the map is sorted by region id, so ids [5, 2] come out
            // ordered 2, 5.
            mapEmptyMap = new TreeMap(linkedHashMap3);
        }
        // All regional teasers in region-id order form one flat list.
        ArrayList arrayList3 = (ArrayList) CollectionUtils2.flatten((Iterable) mapEmptyMap.values());
        List list11 = CollectionsKt.listOf(new ReactionUiState[]{reactionUiState2, reactionUiState3, reactionUiState4, reactionUiState5});
        boolean z2 = false;
        if (!list11.isEmpty()) {
            Iterator it10 = list11.iterator();
            while (it10.hasNext()) {
                ReactionUiState reactionUiState8 = (ReactionUiState) it10.next();
                // The loading flag is set while any non-null state is a loading DataState or
                // equals ReactionEmpty.
                if (reactionUiState8 != null && (reactionUiState8 instanceof DataState ? ((DataState) reactionUiState8).isLoading() : reactionUiState8.equals(ReactionEmpty.INSTANCE))) {
                    z2 = true;
                    break;
                }
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object next3 : list7) {
            if (next3 instanceof NewsStoryTeaser) {
                arrayList4.add(next3);
            }
        }
        ArticleDistributor articleDistributor = new ArticleDistributor(9);
        List list12 = CollectionUtils.take(arrayList4, 7);
        int size = list12.size();
        // News stories are split into the first 7, the next 2, and the rest in pairs; 12 stories
        // give 7, 2, then [2, 1].
        List list13 = CollectionUtils.take(CollectionUtils.drop(size, arrayList4), 2);
        ArrayList arrayList5 = CollectionUtils.chunked(2, CollectionUtils.drop(list13.size() + size, arrayList4));
        articleDistributor.value = new Distribution(list12, list13, arrayList5);
        ErrorReason errorReasonS2 = reactionUiState2 != null ? f5_2.s(reactionUiState2) : null;
        ErrorReason errorReasonS3 = reactionUiState3 != null ? f5_2.s(reactionUiState3) : null;
        ErrorReason errorReasonS5 = f5_2.s(reactionUiState5);
        ErrorReason errorReasonS4 = f5_2.s(reactionUiState4);
        Collection collection;
        boolean z3 = reactionUiState2 != null && (collection = (List) f5_2.r(reactionUiState2)) != null && !collection.isEmpty();
        Collection collection2;
        boolean z4 = reactionUiState3 != null && (collection2 = (List) f5_2.r(reactionUiState3)) != null && !collection2.isEmpty();
        boolean zIsEmpty2 = audioNewsList.isEmpty();
        List list14 = (List) f5_2.r(reactionUiState4);
        boolean z5 = list14 != null && !list14.isEmpty();
        // With no content at all, the first error found is shown
        if (!z3 && !z4 && zIsEmpty2 && !z5) {
            // With no content at all, the first error in the order news, regional, audio, video is
            // shown. errorReasonS is otherwise null here, since a non-null one already returned
            // ErrorState.
            errorReasonS = errorReasonS2 != null ? errorReasonS2 : errorReasonS4 != null ? errorReasonS4 : errorReasonS5 != null ? errorReasonS5 : errorReasonS3;
        }
        // The flag from the first tuple and the region id list are passed through unchanged.
        return new FeedState(z2, list7, list8, audioNewsList, arrayList3, mapEmptyMap, articleDistributor, errorReasonS, list2, booleanValue);
    }
}
