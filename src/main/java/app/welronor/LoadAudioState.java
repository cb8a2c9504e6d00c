/*
 * Continuation state for BookmarkSyncRepository.syncBookmark: besides the label and resumed value
 * it keeps an ArticleDetail, a guid and a ComponentPair across suspension points. Resuming
 * re-enters syncBookmark with a null argument and this frame.
 */
package app.welronor;

import app.article4.ArticleDetail;
import app.weltero.reactions.ComponentPair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAudioState extends ContinuationImpl {

    public Object stored;
    public ArticleDetail items;
    public String guid;
    public ComponentPair progress;
    public int label;
    public final BookmarkSyncRepository owner;

    public LoadAudioState(BookmarkSyncRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.stored = value;
        this.label |= Integer.MIN_VALUE;
        return owner.syncBookmark(null, this);
    }
}
