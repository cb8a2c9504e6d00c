/*
 * Abstract base that gives a fragment typed access to the views of the my-area layout and a slot
 * for its MyAreaViewModel, while a concrete subclass supplies the views and does the binding. The
 * constructor only stores the views it receives, so every view field stays fixed for the binding's
 * life. The view model is the only reference that can be reassigned.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.norrazo.feature_profile.NotTogglingMaterialToggleButton;
import de.norrazo.presentation.profile.MyAreaViewModel;

public abstract class FragmentMyAreaBinding extends ViewDataBinding {
   public final TextInputEditText firebaseId;
   public final ImageView ivMyAreaSortingArticlesInfo;
   public final NotTogglingMaterialToggleButton toggleSortChronological;
   public final NotTogglingMaterialToggleButton toggleSortPersonalized;
   public final RecyclerView favorites;
   public final TextInputLayout textField;
   public final MaterialButtonToggleGroup toggleGroupStartPage;
   public final NotTogglingMaterialToggleButton toggleStartArticles;
   public final NotTogglingMaterialToggleButton toggleStartStories;
   /**
    * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
    */
   public MyAreaViewModel mViewModel;

   public FragmentMyAreaBinding(Object bindingComponent, View root, RecyclerView favorites, TextInputEditText firebaseId, ImageView ivMyAreaSortingArticlesInfo, TextInputLayout textField, MaterialButtonToggleGroup toggleGroupStartPage, NotTogglingMaterialToggleButton toggleSortChronological, NotTogglingMaterialToggleButton toggleSortPersonalized, NotTogglingMaterialToggleButton toggleStartArticles, NotTogglingMaterialToggleButton toggleStartStories) {
      // The 8 tells ViewDataBinding how many observable-field registration slots to reserve for
      // tracking changes in bound data.
      super(bindingComponent, root, 8);
      this.favorites = favorites;
      this.firebaseId = firebaseId;
      this.ivMyAreaSortingArticlesInfo = ivMyAreaSortingArticlesInfo;
      this.textField = textField;
      this.toggleGroupStartPage = toggleGroupStartPage;
      this.toggleSortChronological = toggleSortChronological;
      this.toggleSortPersonalized = toggleSortPersonalized;
      this.toggleStartArticles = toggleStartArticles;
      this.toggleStartStories = toggleStartStories;
   }
}
