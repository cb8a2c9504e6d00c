/*
 * Combine step that merges five ArticleFlagLinked states into one article. Each run takes the
 * article from state one and overwrites each of its audio blocks' progress with the progress of
 * the audio block in state five that has the same external id. Comments, recommendations and
 * emotional reaction come from states two, three and four. k builds a fresh instance per call,
 * stores the five inputs in its fields and runs invokeSuspend at once, so each call works on its
 * own copies of the state fields.
 */
package app.welronor;

import app.article4.ArticleDetail;
import app.media2.ExternalId;
import app.resource.ArticleFlagLinked;
import gallery.AudioBlock;
import ht.i_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import rt.t_2;

public final class MergeProgressFlow extends i_2 implements t_2 {

    public ArticleFlagLinked stateOne;
    public ArticleFlagLinked stateTwo;
    public ArticleFlagLinked stateThree;
    public ArticleFlagLinked stateFour;
    public ArticleFlagLinked stateFive;
    public final BookmarkSyncRepository owner;

    public MergeProgressFlow(Continuation continuation, BookmarkSyncRepository owner) {
        super(6, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArticleFlagLinked a1 = this.stateOne;
        ArticleFlagLinked a2 = this.stateTwo;
        ArticleFlagLinked a3 = this.stateThree;
        ArticleFlagLinked a4 = this.stateFour;
        ArticleFlagLinked a5 = this.stateFive;
        // Rethrows if the resumed value carries a failure, before any state value is used.
        kotlin.ResultKt.throwOnFailure(obj);
        // Each value is cast to ArticleDetail; a state holding anything else throws
        // ClassCastException.
        ArticleDetail d1 = (ArticleDetail) a1.value;
        ArticleDetail d2 = (ArticleDetail) a2.value;
        ArticleDetail d3 = (ArticleDetail) a3.value;
        ArticleDetail d4 = (ArticleDetail) a4.value;
        ArticleDetail d5 = (ArticleDetail) a5.value;
        owner.getClass();
        Iterable contentList5 = d5.content;
        ArrayList audioBlocksList = new ArrayList();
        for (Object b5 : contentList5) {
            if (b5 instanceof AudioBlock) {
                audioBlocksList.add(b5);
            }
        }
        // Capacity hint: the audio block count (10 if the source is not a collection) converted to
        // a map capacity and floored at 16; for example 3 blocks give mapCapacity 5, raised to 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(audioBlocksList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // audio blocks of the fifth state, keyed by their external id
        LinkedHashMap mergeMap = new LinkedHashMap(capacity);
        for (Object abs5 : audioBlocksList) {
            AudioBlock ab5 = (AudioBlock) abs5;
            ExternalId extId5 = ab5.externalId != null ? new ExternalId(ab5.externalId) : null;
            // Blocks with a null externalId are stored under the null key, and a later block with
            // the same id replaces an earlier one, so the last block per id wins.
            mergeMap.put(extId5, abs5);
        }
        Iterable contentList1 = d1.content;
        ArrayList mergedContent = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentList1, 10));
        for (Object b1 : contentList1) {
            Object handled = b1;
            if (b1 instanceof AudioBlock) {
                AudioBlock ab1 = (AudioBlock) b1;
                // Audio blocks without an externalId, and every non-audio block, are added
                // unchanged.
                if (ab1.externalId != null) {
                    ExternalId extId5 = new ExternalId(ab1.externalId);
                    AudioBlock ab5 = (AudioBlock) mergeMap.get(extId5);
                    // A block with no match in state five gets progress 0; for example an id
                    // present only in state one ends with currentProgress 0.
                    int progress = ab5 != null ? ab5.currentProgress : 0;
                    handled = AudioBlock.copy(ab1, false, progress, 2047);
                }
            }
            mergedContent.add(handled);
        }
        // the last argument is the bit mask of copy() arguments left at their current values
        ArticleDetail copied = ArticleDetail.copy(d1, mergedContent, d2.comments, false, d3.recommendations, d4.emotionalReaction, 56491999);
        // The merged article is returned wrapped in a new ArticleFlagLinked.
        return new ArticleFlagLinked(copied);
    }

    @Override
    public final Object k(Object a1, Object a2, Object a3, Object a4, Object a5, Serializable continuation) {
        // A new instance per call keeps separate invocations from overwriting each other's five
        // state fields.
        MergeProgressFlow copy = new MergeProgressFlow((Continuation) continuation, owner);
        copy.stateOne = (ArticleFlagLinked) a1;
        copy.stateTwo = (ArticleFlagLinked) a2;
        copy.stateThree = (ArticleFlagLinked) a3;
        copy.stateFour = (ArticleFlagLinked) a4;
        copy.stateFive = (ArticleFlagLinked) a5;
        return copy.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
