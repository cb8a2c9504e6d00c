/*
 * A coroutine body that reacts to one ArticleFlagRef on behalf of an ArticleDetailViewModel,
 * either calling refresher.refresh() or clearing sheetState. create makes a fresh copy with the
 * flag stored in item, and invoke runs invokeSuspend on that copy at once, discarding its result.
 * Nothing in the body suspends.
 */
package app.article.ui;

import app.resource.ArticleFlagLinked;
import app.resource.ArticleFlagOther;
import app.resource.ArticleFlagNone;
import app.resource.ArticleFlagRef;

import kotlin.Unit;

/**
 * Reacts to an ArticleFlagRef. Variant 0 refreshes only for ArticleFlagLinked. Any other variant
 * also clears sheetState for ArticleFlagOther.
 */
public final class EventObserverJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the flag handed to create; it is set on the copy only and read back in invokeSuspend.
     */
    public Object item;
    public final int variant;
    public final ArticleDetailViewModel viewModel;

    public EventObserverJob(ArticleDetailViewModel articleDetailViewModel, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches the Function2 shape of invoke, the flag plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = articleDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // Variant 0 yields a variant 0 copy; every other variant yields a variant 1 copy, which
        // takes the default path.
        switch (variant) {
            case 0:
                {
                    EventObserverJob job = new EventObserverJob(viewModel, continuation, 0);
                    job.item = o;
                    return job;
                }
            default:
                {
                    EventObserverJob job = new EventObserverJob(viewModel, continuation, 1);
                    job.item = o;
                    return job;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        ArticleFlagRef flag = (ArticleFlagRef) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        switch (variant) {
            case 0:
                {
                    // Runs invokeSuspend directly and returns Unit.INSTANCE, even when invokeSuspend
                    // returned null for an unknown flag type.
                    EventObserverJob job = (EventObserverJob) create(flag, continuation);
                    Unit unit = Unit.INSTANCE;
                    // Unit is passed as the resume value, so throwOnFailure in invokeSuspend finds
                    // no failure on this path.
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    EventObserverJob job = (EventObserverJob) create(flag, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.variant) {
            case 0:
                {
                    ArticleFlagRef flag = (ArticleFlagRef) item;
                    // Rethrows if the resume value is a failed Result, before the flag is
                    // examined.
                    kotlin.ResultKt.throwOnFailure(o);
                    // ArticleFlagNone and ArticleFlagOther do nothing, and ArticleFlagLinked
                    // triggers a refresh. Any other type calls dx.i_2.c() and returns null.
                    if (!(flag instanceof ArticleFlagNone) && !(flag instanceof ArticleFlagOther)) {
                        if (!(flag instanceof ArticleFlagLinked)) {
                            dx.i_2.c();
                            return null;
                        }
                        viewModel.refresher.refresh();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArticleFlagRef flag = (ArticleFlagRef) item;
                    kotlin.ResultKt.throwOnFailure(o);
                    if (!(flag instanceof ArticleFlagNone)) {
                        // ArticleFlagNone has already been excluded, so this checks only between
                        // ArticleFlagOther and ArticleFlagLinked.
                        boolean isLocal = flag instanceof ArticleFlagOther;
                        ArticleDetailViewModel model = viewModel;
                        if (isLocal) {
                            // ArticleFlagOther clears sheetState to null without refreshing.
                            model.sheetState.setValue(null);
                        } else {
                            if (!(flag instanceof ArticleFlagLinked)) {
                                dx.i_2.c();
                                return null;
                            }
                            // The default variant refreshes for ArticleFlagLinked, the same as
                            // variant 0.
                            model.refresher.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
