/*
 * Keeps a layout state in step between an optional parent view model's layoutState cell and an
 * ExpansionController's sheet. While committed is false, reads go to the controller's live state
 * and each setLayoutState launches a coroutine on scope for the controller. Once committed is
 * true, currentState is reported and setLayoutState launches nothing. setVisible switches between
 * the two modes, and setFlag drives the controller's visibleState from a set of pending keys.
 */
package ui.slider;

import app.ui.SuspendTask;

import java.util.LinkedHashSet;

import app.home2.CoroutineStateMachine;

import app.playback2.AbstractPlayerViewModel;
import app.playback2.LayoutController;
import app.playback2.LayoutState;

import app.ui3.LazyState;

import coroutines.ChannelResults;
import coroutines.CoroutineScope2;

import flows.StateCell;

public final class ExpandableState implements LayoutController {

    public LayoutState currentState;
    /**
     * True while currentState, not the controller's state, is the one reported; only setVisible
     * changes it.
     */
    public boolean committed;
   public final ExpansionController holder;
   public final AbstractPlayerViewModel parent;
   public final LinkedHashSet pendingKeys;
    public final CoroutineScope2 scope;
    public ExpandableState(AbstractPlayerViewModel parent, ExpansionController holder, CoroutineScope2 scope) {
        this.parent = parent;
        this.holder = holder;
        this.scope = scope;
        StateCell layoutState;
        LayoutState initial;
        // Falls back to the controller's state when there is no parent, no cell or no value in the
        // cell.
        if (parent == null || (layoutState = parent.layoutState) == null || (initial = (LayoutState) layoutState.getValue()) == null) {
            initial = holder.getState();
        }
        this.currentState = initial;
        // A coroutine is launched only when the chosen initial state differs from the
        // controller's.
        if (holder.getState() != this.currentState) {
            CoroutineStateMachine stateMachine = new CoroutineStateMachine(holder, this, null, 11);
            ChannelResults.launch(this.scope, null, null, stateMachine, 3);
        }

        this.pendingKeys = new LinkedHashSet<>();
    }

    @Override
    public LayoutState getLayoutState() {
        return this.committed ? this.currentState : this.holder.getState();
    }

    @Override
    public void setCallback(sheets.SheetCallback callback) {
        callback.getClass();
    }

    @Override
    public void setLayoutState(LayoutState value) {
        // A null value throws here, before any state changes.
        value.getClass();
        this.currentState = value;
        AbstractPlayerViewModel parent = this.parent;
        if (parent != null) {
            StateCell state = parent.layoutState;
            if (state != null) {
                state.update(null, value);
            }
        }
        // The parent cell is updated even while committed; only the coroutine for the controller
        // is skipped.
        if (this.committed) {
            return;
        }
        CoroutineStateMachine stateMachine = new CoroutineStateMachine(this.holder, value, null, 12);
        ChannelResults.launch(this.scope, null, null, stateMachine, 3);
    }

    @Override
    public void setFlag(String key, boolean add) {
        if (add) {
            this.pendingKeys.add(key);
        } else {
            this.pendingKeys.remove(key);
        }

        // visibleState is true only while no key is pending; adding a key twice or removing an
        // absent one leaves the set unchanged, though the state is rewritten on every call.
        boolean visible = this.pendingKeys.isEmpty();
        LazyState visibleState = this.holder.visibleState;
        visibleState.setValue(visible);
    }

    @Override
    public void setVisible(boolean visible) {
        if (this.committed == visible) {
            return;
        }
        if (!visible) {
            // Clearing committed first makes the re-applied state reach the controller through a
            // launched coroutine.
            committed = false;
            LayoutState state = currentState;
            setLayoutState(state);
        } else {
            // Read before committed is set, so the controller's live state is captured into
            // currentState.
            LayoutState state = getLayoutState();
            currentState = state;
            committed = true;
            ExpansionController controller = holder;
            // No task is launched when the controller is already HIDDEN.
            if (controller.getState() == LayoutState.HIDDEN) {
                return;
            }
            SuspendTask task = new SuspendTask(controller, null, 22);
            ChannelResults.launch(scope, null, null, task, 3);
        }
    }
}
