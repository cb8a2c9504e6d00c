package di.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.teaser3.ViewModelFactory;

/** The activities' view-model factory: the component's view models, the rest by the default. */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return ViewModelFactory.fromComponent(activity, delegate);
    }
}
