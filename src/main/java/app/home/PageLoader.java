/*
 * Coroutine body that handles a story action inside StoryDetailViewModel. invoke builds a fresh
 * copy through create, runs it straight away and returns Unit whatever invokeSuspend yields. Kind
 * 0 handles an EmotionalReactionSelected by recording its external id on the view model and
 * relaunching the TeaserHolder job. Any other kind opens the badge target of an OpenMediaDirectly
 * action through the view model's TeaserBadgeHandler.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import app.home3.EmotionalReactionSelected;
import app.home3.OpenMediaDirectly;
import app.home3.StoryAction;
import app.teaser4.TeaserBadgeHandler;
import coroutines.ChannelResults;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final StoryDetailViewModel owner;
    public final StoryAction request;

    public PageLoader(StoryDetailViewModel owner, StoryAction request, Continuation continuation, int mode) {
        super(2, continuation);
        this.kind = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new PageLoader(owner, request, continuation, 0);
            default:
                return new PageLoader(owner, request, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0:
                PageLoader loader = (PageLoader) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            default:
                PageLoader loader2 = (PageLoader) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                loader2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The request must be an EmotionalReactionSelected here, or the cast throws
                // ClassCastException.
                StoryAction action = this.request;
                String externalId = ((EmotionalReactionSelected) action).getExternalId();
                StoryDetailViewModel viewModel = this.owner;
                // Stored before the new job starts; SessionLoader kind 0 reads this id to decide
                // whether to build the reaction flow.
                viewModel.externalId = externalId;
                Job job = viewModel.job;
                // The earlier job, if any, is cancelled before a new one replaces it in
                // viewModel.job. On the first action the field is null and nothing is cancelled.
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.job = ChannelResults.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TeaserHolder(viewModel, action, null, 2), 3);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                TeaserBadgeHandler badgeHandler = this.owner.featureFlags;
                // The request must be an OpenMediaDirectly on this path; its badge, top medium and
                // images are passed on unchanged.
                OpenMediaDirectly media = (OpenMediaDirectly) this.request;
                TeaserBadgeHandler.openBadgeTargetWithoutImage(badgeHandler, media.getBadge(), media.getTopMedium(), media.getImages());
                return Unit.INSTANCE;
        }
    }
}
