/*
 * Runs one of four player-state updates inside a coroutine, chosen by kind and given the captured
 * boolean. Kind 0 sets fullscreen, 1 sets whether fullscreen is allowed, 2 sets
 * picture-in-picture, and any other kind writes the boolean into the view model's layoutLazy
 * value. create copies the instance for a new continuation. invoke builds that copy and runs its
 * body at once, so each launch works on a fresh object with the same kind, state and flag.
 */
package app.player.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.playback2.AbstractPlayerViewModel;

public final class FullscreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the update in invokeSuspend. create maps every kind above 2 to 3, which behaves the
     * same.
     */
    public final int kind;
    public final AbstractPlayerViewModel playerState;
    /**
     * The value handed to whichever setter kind selects; for example, kind 2 with true calls
     * setIsPip(true).
     */
    public final boolean enabled;

    public FullscreenCoroutine(AbstractPlayerViewModel playerState, boolean z, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.playerState = playerState;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean z = this.enabled;
                return new FullscreenCoroutine(this.playerState, z, continuation, 0);
            case 1:
                boolean z2 = this.enabled;
                return new FullscreenCoroutine(this.playerState, z2, continuation, 1);
            case 2:
                boolean z3 = this.enabled;
                return new FullscreenCoroutine(this.playerState, z3, continuation, 2);
            default:
                boolean z4 = this.enabled;
                return new FullscreenCoroutine(this.playerState, z4, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invokeSuspend finishes within this call and Unit is
        // returned directly.
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                FullscreenCoroutine fullscreenCoroutine = (FullscreenCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                fullscreenCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                FullscreenCoroutine fullscreenCoroutine2 = (FullscreenCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                fullscreenCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                FullscreenCoroutine fullscreenCoroutine3 = (FullscreenCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                fullscreenCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                FullscreenCoroutine fullscreenCoroutine4 = (FullscreenCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                fullscreenCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        AbstractPlayerViewModel abstractPlayerViewModel = this.playerState;
        switch (i) {
            case 0:
                // If the resume value carries a failure it is rethrown here, before any player
                // state changes.
                ResultKt.throwOnFailure(obj);
                abstractPlayerViewModel.webController.setFullscreen(z);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                abstractPlayerViewModel.webController.setAllowFullscreen(z);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                abstractPlayerViewModel.webController.setIsPip(z);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Fallback for every kind other than 0 to 2. It writes to layoutLazy, not to the
                // web controller.
                abstractPlayerViewModel.layoutLazy.setValue(z);
                return unit;
        }
    }
}
