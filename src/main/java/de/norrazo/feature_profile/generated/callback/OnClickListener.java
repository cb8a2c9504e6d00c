/*
 * Click adapter that forwards each click to a shared Listener with the sourceId fixed at
 * construction, so one listener can tell views apart; the clicked View is not passed on.
 */
package de.norrazo.feature_profile.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
   public final Listener mListener;
   public final int mSourceId;

   public OnClickListener(Listener listener, int sourceId) {
      this.mListener = listener;
      this.mSourceId = sourceId;
   }

   public final void onClick(View callbackArg_0) {
      Listener listener = this.mListener;
      listener._internalCallbackOnClick(this.mSourceId);
   }

   public interface Listener {
      void _internalCallbackOnClick(int sourceId);
   }
}
