/*
 * Merges a list with an ArticleFlagRef through BookmarkStateHandler.mergeBookmarks, packaged as a
 * three-argument suspend lambda. invoke creates a fresh copy with the same case index, stores the
 * list and reference on it, and runs its invokeSuspend at once with Unit, so the caller gets the
 * return value of mergeBookmarks directly. All case indexes take identical steps.
 */
package app.bookmark.sync;

import app.resource.ArticleFlagRef;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ListTransformLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the copy it creates, then read by invokeSuspend.
     */
    public List items;
    public ArticleFlagRef source;
    /**
     * Indexes other than 0 and 1 take the default branch, so an index of 5 yields a copy with
     * index 2.
     */
    public final int caseIndex;
    public final BookmarkStateHandler owner;

    public ListTransformLambda(int caseIndex, Continuation continuation, BookmarkStateHandler owner) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    // Creates a fresh lambda instance bound to the arguments and runs it; every case index behaves the same.
    @Override
    public final Object invoke(Object items, Object article, Object continuation) {
        int caseIndex = this.caseIndex;
        List list = (List) items;
        // A null argument passes these casts; a value of the wrong type fails with
        // ClassCastException.
        ArticleFlagRef articleRef = (ArticleFlagRef) article;
        Continuation cont = (Continuation) continuation;
        switch (caseIndex) {
            case 0:
                {
                    ListTransformLambda copy = new ListTransformLambda(0, cont, owner);
                    copy.items = list;
                    copy.source = articleRef;
                    // Unit is a success value, so throwOnFailure lets this call through.
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    ListTransformLambda copy = new ListTransformLambda(1, cont, owner);
                    copy.items = list;
                    copy.source = articleRef;
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    ListTransformLambda copy = new ListTransformLambda(2, cont, owner);
                    copy.items = list;
                    copy.source = articleRef;
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                {
                    List list = items;
                    ArticleFlagRef article = source;
                    // Rethrows if result carries a failure; mergeBookmarks then takes the article
                    // first and the list second, the reverse of the argument order in invoke.
                    ResultKt.throwOnFailure(result);
                    return owner.mergeBookmarks(article, list);
                }
            case 1:
                {
                    List list = items;
                    ArticleFlagRef article = source;
                    ResultKt.throwOnFailure(result);
                    return owner.mergeBookmarks(article, list);
                }
            default:
                {
                    List list = items;
                    ArticleFlagRef article = source;
                    ResultKt.throwOnFailure(result);
                    return owner.mergeBookmarks(article, list);
                }
        }
    }
}
