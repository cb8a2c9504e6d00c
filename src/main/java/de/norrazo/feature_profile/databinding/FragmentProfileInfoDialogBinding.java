package de.norrazo.feature_profile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain holder of the dialog's text views, with no variables, dirty flags or rebinding.
 */
public final class FragmentProfileInfoDialogBinding {
   public final TextView tvProfileInfoBody;
   public final TextView tvProfileInfoOk;
   public final TextView tvProfileInfoTitle;

   public FragmentProfileInfoDialogBinding(LinearLayout rootView, TextView tvProfileInfoBody, TextView tvProfileInfoOk, TextView tvProfileInfoTitle) {
      this.tvProfileInfoBody = tvProfileInfoBody;
      this.tvProfileInfoOk = tvProfileInfoOk;
      this.tvProfileInfoTitle = tvProfileInfoTitle;
   }
}
