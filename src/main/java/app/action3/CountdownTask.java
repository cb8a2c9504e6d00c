/*
 * Timer task that counts a shared integer state down by one on each run. When the count reaches
 * zero it marks the countdown finished, tracks a TIMER event for the teaser node and calls g(3,
 * true) on the callback. The finished flag and the counter are Compose states shared with the code
 * that schedules this task.
 */
package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeTeaser;
import app.checkbox.serial.EventType;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.TimerTask;

import z1.l;

public final class CountdownTask extends TimerTask {
    public final /* synthetic */ l $callback;
    public final /* synthetic */ DisplayNodeTeaser $this_countdown;
    public final /* synthetic */ MutableState $timerFinished;
    public final /* synthetic */ MutableIntState $timerValue;

    public CountdownTask(DisplayNodeTeaser displayNodeTeaser, l callbackImpl, MutableState mutableState, MutableIntState cachedValue) {
        this.$this_countdown = displayNodeTeaser;
        this.$callback = callbackImpl;
        this.$timerFinished = mutableState;
        this.$timerValue = cachedValue;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // A finished flag set elsewhere stops the task before the counter is touched.
        if (((Boolean) this.$timerFinished.getValue()).booleanValue()) {
            cancel();
            return;
        }
        MutableIntState cachedValue = this.$timerValue;
        // The value is clamped at 0, so a counter already at 0 stays 0 and finishes on this run.
        // Starting from 3, the task finishes on its third run.
        cachedValue.setIntValue(Math.max(0, cachedValue.getIntValue() - 1));
        if (cachedValue.getIntValue() <= 0) {
            // The task is cancelled before the flag is set and the event tracked, so no later
            // scheduled run repeats them, and TIMER is tracked once per finish.
            cancel();
            this.$timerFinished.setValue(Boolean.TRUE);
            DisplayNodeTeaser displayNodeTeaser = this.$this_countdown;
            DisplayNode.track(displayNodeTeaser, EventType.TIMER, null, 6);
            ((androidx.compose.ui.focus.FocusManager) this.$callback).g(3, true);
        }
    }
}
