/*
 * Packages a rollout-state update as a Runnable: run passes the stored state to the target's
 * updateRolloutState. Both branches of the kind switch make that same call.
 */
package app.task;

import app.rollout.RolloutState;

import crashlytics.session.RolloutStateUpdater;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final RolloutStateUpdater target;
   public final RolloutState argument;

   public TaskRunnable(RolloutStateUpdater target, RolloutState argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            this.target.updateRolloutState(this.argument);
            break;
         default:
            this.target.updateRolloutState(this.argument);
      }

   }
}
