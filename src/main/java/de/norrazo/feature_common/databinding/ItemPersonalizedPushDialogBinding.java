/*
 * Holds the info, no and yes buttons of the push-personalization prompt together with the
 * PersonalizedPushInteraction that clicks are sent to. It passes 0 local fields to
 * ViewDataBinding, so no observable field is tracked.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public abstract class ItemPersonalizedPushDialogBinding extends ViewDataBinding {

    public final ImageButton infoBtn;
    public final Button noBtn;
    public final Button yesBtn;
    public CompactStoryItemPresenter.PersonalizedPushInteraction mInteractions;

    public ItemPersonalizedPushDialogBinding(Object _bindingComponent, View _root, ImageButton infoBtn, Button noBtn, Button yesBtn) {
        super(_bindingComponent, _root, 0);
        this.infoBtn = infoBtn;
        this.noBtn = noBtn;
        this.yesBtn = yesBtn;
    }

}
