/*
 * Plain view binding for the profile info dialog. inflate creates the layout and passes it to
 * bind. bind looks up the body, OK and title text views by id and keeps the root LinearLayout for
 * getRoot.
 */
package de.norrazo.feature_profile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentProfileInfoDialogBinding {
   public final TextView tvProfileInfoBody;
   public final TextView tvProfileInfoOk;
   public final TextView tvProfileInfoTitle;

   public FragmentProfileInfoDialogBinding(LinearLayout rootView, TextView tvProfileInfoBody, TextView tvProfileInfoOk, TextView tvProfileInfoTitle) {
      this.tvProfileInfoBody = tvProfileInfoBody;
      this.tvProfileInfoOk = tvProfileInfoOk;
      this.tvProfileInfoTitle = tvProfileInfoTitle;
   }

  private LinearLayout root;

  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentProfileInfoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. parent must be
    // non-null when attachToParent is true.
    android.view.View root = inflater.inflate(de.norrazo.R.layout.fragment_profile_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileInfoDialogBinding bind(android.view.View rootView) {
    // findViewById returns null for an id missing from rootView, and the LinearLayout cast throws
    // if the root is another type.
    FragmentProfileInfoDialogBinding binding = new FragmentProfileInfoDialogBinding((LinearLayout) rootView, (TextView) rootView.findViewById(de.norrazo.R.id.tvProfileInfoBody), (TextView) rootView.findViewById(de.norrazo.R.id.tvProfileInfoOk), (TextView) rootView.findViewById(de.norrazo.R.id.tvProfileInfoTitle));
    binding.root = (LinearLayout) rootView;
    return binding;
  }
}
