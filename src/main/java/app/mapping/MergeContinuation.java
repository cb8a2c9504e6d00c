/*
 * Combines four upstream values into one result in one of two ways, chosen by kind. Calling i with
 * four values and a continuation builds a fresh MergeContinuation of the same kind, copies the
 * values into its fields and runs invokeSuspend at once. For kind 0 it takes comment refs and
 * audio progress from two TopNews snapshots and applies them to the stories of a third feed, then
 * hands the merged feed and a list to BookmarkSync.markBookmarked. Any other kind builds
 * SessionData from a push subscription, a debug config, at most seven recent items and a list of
 * extra items.
 */
package app.mapping;

import kotlin.Unit;

import app.content.actions.NavigationViewModel;
import app.content.actions.PushSubscriptionData;
import app.content.actions.SessionData;
import app.debug.DebugEnvironmentConfig;
import app.entities.TopNewsStoryTeaser;
import app.feed.items.FeedItem;
import app.feed.items.HtmlEmbedItem;
import app.feed.items.LivestreamItem;
import app.feed.items.StoryItem;
import app.feed.items.TopNews;
import app.resource.ArticleFlagLinked;
import app.resource.ArticleFlagRef;
import app.media2.ExternalId;
import app.time.ControlShape;
import gallery.ArticleBlock;
import gallery.AudioBlock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class MergeContinuation extends ht.i_2 implements rt.s_2 {
    /**
     * 0 selects the feed merge, and every other value selects the SessionData path, in both i and
     * invokeSuspend.
     */
    public final int kind;
    /**
     * The four mutable fields carry the arguments of i into invokeSuspend. Their meaning depends
     * on kind, so contentFocusIndex holds the bookmark list for kind 0 and the recent items
     * otherwise.
     */
    public Object secondaryValue;
    public Object primaryValue;
    public List contentFocusIndex;
    public Object tertiaryValue;
    /**
     * A BookmarkSync when kind is 0 and a NavigationViewModel otherwise. It is cast on use, so a
     * mismatched target fails with ClassCastException.
     */
    public final Object field;

    public MergeContinuation(Object target, Continuation continuation, int kind) {
        super(5, continuation);
        this.kind = kind;
        this.field = target;
    }

    @Override
    public final Object i(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0:
                List list = (List) first;
                ArticleFlagLinked commentsState = (ArticleFlagLinked) second;
                ArticleFlagLinked feedState = (ArticleFlagLinked) third;
                ArticleFlagLinked progressState = (ArticleFlagLinked) fourth;
                MergeContinuation mergeContinuation = new MergeContinuation((BookmarkSync) this.field, (Continuation) fifth, 0);
                mergeContinuation.contentFocusIndex = list;
                mergeContinuation.primaryValue = commentsState;
                mergeContinuation.secondaryValue = feedState;
                mergeContinuation.tertiaryValue = progressState;
                // The result of the merge is returned directly, because invokeSuspend is run here
                // with Unit as the resume value.
                return mergeContinuation.invokeSuspend(Unit.INSTANCE);
            default:
                PushSubscriptionData pushSubscriptionData = (PushSubscriptionData) first;
                List recentItems = (List) second;
                DebugEnvironmentConfig debugEnvironmentConfig = (DebugEnvironmentConfig) third;
                List extraItems = (List) fourth;
                MergeContinuation sessionContinuation = new MergeContinuation((NavigationViewModel) this.field, (Continuation) fifth, 1);
                sessionContinuation.primaryValue = pushSubscriptionData;
                sessionContinuation.contentFocusIndex = recentItems;
                sessionContinuation.secondaryValue = debugEnvironmentConfig;
                sessionContinuation.tertiaryValue = extraItems;
                return sessionContinuation.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        switch (this.kind) {
            case 0:
                List list = this.contentFocusIndex;
                ArticleFlagLinked commentsState = (ArticleFlagLinked) this.primaryValue;
                ArticleFlagLinked feedState = (ArticleFlagLinked) this.secondaryValue;
                ArticleFlagLinked progressState = (ArticleFlagLinked) this.tertiaryValue;
                // Rethrows at once if the resume value is a failure, before any merging starts.
                kotlin.ResultKt.throwOnFailure(result);
                BookmarkSync bookmarkSync = (BookmarkSync) this.field;
                // The comment snapshot's stories are read from items, while the progress and feed
                // snapshots use content.
                TopNews commentsNews = (TopNews) commentsState.value;
                TopNews feedNews = (TopNews) feedState.value;
                TopNews progressNews = (TopNews) progressState.value;
                // Comments of each story, keyed by its external id
                Iterable<FeedItem> commentsItems = commentsNews.items;
                ArrayList commentStories = new ArrayList();
                for (Object next : commentsItems) {
                    if (next instanceof StoryItem) {
                        commentStories.add(next);
                    }
                }
                // Only StoryItem entries are kept, and the map is sized from their count with a
                // minimum of 16. For example, 3 stories give mapCapacity 5, which is raised to 16,
                // and 30 stories give 41.
                int commentsCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(commentStories, 10));
                LinkedHashMap commentsById = new LinkedHashMap(commentsCapacity < 16 ? 16 : commentsCapacity);
                Iterator it = commentStories.iterator();
                while (it.hasNext()) {
                    StoryItem storyItem = (StoryItem) it.next();
                    // If two stories share an external id, the later one's comments replace the
                    // earlier ones.
                    commentsById.put(new ExternalId(storyItem.story.externalId), storyItem.story.comments);
                }
                // Stories carrying audio progress, keyed by their secondary id
                Iterable<FeedItem> progressItems = progressNews.content;
                ArrayList progressStories = new ArrayList();
                for (Object next : progressItems) {
                    if (next instanceof StoryItem) {
                        progressStories.add(next);
                    }
                }
                int progressCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(progressStories, 10));
                LinkedHashMap storiesById = new LinkedHashMap(progressCapacity >= 16 ? progressCapacity : 16);
                Iterator storyIterator = progressStories.iterator();
                while (storyIterator.hasNext()) {
                    StoryItem progressItem = (StoryItem) storyIterator.next();
                    // Keyed by secondary rather than the story's externalId. With duplicate keys,
                    // the last story wins.
                    storiesById.put(new ExternalId(progressItem.secondary), progressItem);
                }
                Iterable<FeedItem> feedItems = feedNews.content;
                // Output keeps the feed's order and length: each feed item gives exactly one
                // merged item.
                ArrayList mergedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(feedItems, 10));
                for (FeedItem feedItem : feedItems) {
                    if (feedItem instanceof StoryItem) {
                        StoryItem feedStory = (StoryItem) feedItem;
                        // Comments from the comments snapshot take priority, and the story's own
                        // comments are kept only when its external id is absent there.
                        ArticleFlagRef comments = (ArticleFlagRef) commentsById.get(new ExternalId(feedStory.story.externalId));
                        if (comments == null) {
                            comments = feedStory.story.comments;
                        }
                        TopNewsStoryTeaser teaser = feedStory.story;
                        List recommended = teaser.recommendedArticles;
                        List blocks = teaser.content;
                        ArrayList updatedBlocks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(blocks, 10));
                        Iterator blockIterator = blocks.iterator();
                        while (blockIterator.hasNext()) {
                            ArticleBlock articleBlock = (ArticleBlock) blockIterator.next();
                            // Only AudioBlocks with a non-null externalId are rebuilt. Every other
                            // block is added unchanged.
                            if (articleBlock instanceof AudioBlock) {
                                AudioBlock audioBlock = (AudioBlock) articleBlock;
                                String externalId = audioBlock.externalId;
                                if (externalId != null) {
                                    // The progress story is looked up by the feed story's
                                    // secondary id. Its audio blocks are then searched in order,
                                    // and the first one whose externalId equals this block's id is
                                    // used.
                                    StoryItem progressStory = (StoryItem) storiesById.get(new ExternalId(feedStory.secondary));
                                    AudioBlock progressBlock;
                                    if (progressStory != null) {
                                        Iterable<ArticleBlock> progressBlocks = progressStory.story.content;
                                        ArrayList audioBlocks = new ArrayList();
                                        Iterator progressIterator = progressBlocks.iterator();
                                        while (progressIterator.hasNext()) {
                                            Object next = progressIterator.next();
                                            if (next instanceof AudioBlock) {
                                                audioBlocks.add(next);
                                            }
                                        }
                                        Iterator candidates = audioBlocks.iterator();
                                        while (true) {
                                            if (!candidates.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = candidates.next();
                                            String candidateId = ((AudioBlock) match).externalId;
                                            if (candidateId != null && candidateId.equals(externalId)) {
                                                break;
                                            }
                                        }
                                        progressBlock = (AudioBlock) match;
                                    } else {
                                        progressBlock = null;
                                    }
                                    // The block is copied with currentProgress taken from the
                                    // matching progress block. It falls back to 0 when there is no
                                    // progress story or no matching block, so stale progress is
                                    // cleared.
                                    articleBlock = AudioBlock.copy(audioBlock, false, progressBlock != null ? progressBlock.currentProgress : 0, 2047);
                                }
                            }
                            updatedBlocks.add(articleBlock);
                        }
                        // The story is rebuilt with the chosen comments and updated blocks, and
                        // its recommended articles stay as they were.
                        feedItem = new StoryItem(TopNewsStoryTeaser.copy(teaser, recommended, false, comments, updatedBlocks, 20971455));
                    } else if (!(feedItem instanceof LivestreamItem) && !(feedItem instanceof HtmlEmbedItem)) {
                        ControlShape.noBranchMatched();
                        return null;
                    }
                    mergedItems.add(feedItem);
                }
                // The merged feed is wrapped in a new ArticleFlagLinked and passed with the
                // captured list to BookmarkSync.markBookmarked, whose result becomes the result of
                // this step.
                return BookmarkSync.markBookmarked(bookmarkSync, new ArticleFlagLinked(new TopNews(mergedItems)), list);
            default:
                PushSubscriptionData pushSubscriptionData = (PushSubscriptionData) this.primaryValue;
                List recentItems = this.contentFocusIndex;
                DebugEnvironmentConfig debugEnvironmentConfig = (DebugEnvironmentConfig) this.secondaryValue;
                List extraItems = (List) this.tertiaryValue;
                kotlin.ResultKt.throwOnFailure(result);
                // Only the first seven recent items are kept, so 10 items become 7 and 4 stay 4.
                // Note that the debug config comes first in the SessionData constructor.
                return new SessionData(debugEnvironmentConfig, pushSubscriptionData, kotlin.collections.CollectionsKt.take(recentItems, 7), extraItems);
        }
    }
}
