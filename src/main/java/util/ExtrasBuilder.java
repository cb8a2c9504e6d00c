package util;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.teaser3.ViewModelFactory;

/** Creation extras for the component's view-model factory. */
public final class ExtrasBuilder {
    private ExtrasBuilder() {
    }

    /** [extras] with [initializer] as the callback that builds the view model from the extras. */
    public static CreationExtras withInitializer(CreationExtras extras, Object initializer) {
        MutableCreationExtras result = new MutableCreationExtras(extras);
        result.set(ViewModelFactory.sharedInstance, initializer);
        return result;
    }
}
