/*
 * Installs press handling on the teaser area. invoke runs SettingsReader.detectPress in the given
 * pointer input scope with two callbacks. One captures the coroutine scope and reaction state, and
 * the other captures the visibility state.
 */
package gallery.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import events.ReactionState;

import gestures.SettingsReader;

import intrinsics.CoroutineSingletons;

import app.ui.LambdaFactory;

import app.lambda.DispatchLambda;

import pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;

public final class TeaserPointerHandler implements PointerInputEventHandler {
    public final CoroutineScope $rememberCoroutineScope;
    public final ReactionState $keysLiveEvent;
    public final MutableState $visibilityState$delegate;

    public TeaserPointerHandler(CoroutineScope coroutineScope, ReactionState reactionState, MutableState mutableState) {
        this.$rememberCoroutineScope = coroutineScope;
        this.$keysLiveEvent = reactionState;
        this.$visibilityState$delegate = mutableState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object objDetectPress = SettingsReader.detectPress(pointerInputScope, new DispatchLambda(6, this.$rememberCoroutineScope, this.$keysLiveEvent), null, new LambdaFactory(this.$visibilityState$delegate, 13), continuation, 6);
        // Follows the Kotlin suspend convention. If detectPress suspended, the COROUTINE_SUSPENDED
        // marker is returned so the caller resumes later; otherwise the call has finished and Unit
        // is returned.
        return objDetectPress == CoroutineSingletons.COROUTINE_SUSPENDED ? objDetectPress : Unit.INSTANCE;
    }
}
