package di.injection;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity that the retained scope was built for; the activity
 * clears them when it is destroyed.
 */
public final class SavedStateHolder {
    public CreationExtras c;
}
