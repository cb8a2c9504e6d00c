package de.norrazo.feature_video_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The landscape fragment_video holds the same two views as the default one. */
public class FragmentVideoBindingLandImpl extends FragmentVideoBindingImpl {
    public FragmentVideoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
