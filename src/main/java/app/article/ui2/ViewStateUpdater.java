/*
 * A zero-argument action that resolves a grid coordinate from the section id and position. When
 * one exists, it performs a haptic click on the view, stores the text in textState and notifies
 * two callbacks. The value callback gets the entry saved under that coordinate in bookmarkStore,
 * and the text callback gets the same text that was stored.
 */
package app.article.ui2;

import a2.b_2;

import android.view.View;

import app.emotion2.EmotionalReactionCoordinates;
import app.emotion3.EmotionGridHelper;
import app.measurement.AppLaunchTracker;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.snapshot.s_2;

public final class ViewStateUpdater implements Function0 {
    public final int sectionId;
    public final int position;
    public final View view;
    public final String text;
    public final s_2 bookmarkStore;
    public final MutableState textState;
    public final MutableState onValueCallback;
    public final MutableState onTextCallback;

    public ViewStateUpdater(int sectionId, int position, View view, String text, s_2 bookmarkStore, MutableState textState, MutableState onValueCallback, MutableState onTextCallback) {
        this.sectionId = sectionId;
        this.position = position;
        this.view = view;
        this.text = text;
        this.bookmarkStore = bookmarkStore;
        this.textState = textState;
        this.onValueCallback = onValueCallback;
        this.onTextCallback = onTextCallback;
    }

    @Override
    public Object invoke() {
        EmotionalReactionCoordinates coordinates = EmotionGridHelper.createGridCoordinate(this.sectionId, this.position);
        // A null coordinate means no click, no state change and no callback.
        if (coordinates != null) {
            AppLaunchTracker.performHapticClick(this.view);
            MutableState mutableStateOf = this.textState;
            String str = this.text;
            mutableStateOf.setValue(str);
            Function1 valueCallback = (Function1) this.onValueCallback.getValue();
            b_2 storedValue = (b_2) this.bookmarkStore.get(coordinates);
            // A missing entry falls back to a packed value of 0L, so the callback receives a
            // wrapper rather than null.
            valueCallback.invoke(new b_2(storedValue != null ? storedValue.a : 0L));
            ((Function1) this.onTextCallback.getValue()).invoke(str);
        }
        return Unit.INSTANCE;
    }
}
