package di.injection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dependency.ActivityComponent;
import app.dependency.AppComponent;
import app.dependency.ScopeModule;
import app.provider.Provider;

/**
 * Builds an activity's component: the application component from the application, the retained
 * scope from a view model that outlives configuration changes, and the activity component over
 * both.
 */
public final class ComponentManager {
    public final ComponentActivity activity;
    public SavedStateHolder savedStateHolder;
    private volatile Object component;
    private final Object lock = new Object();

    public ComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The activity component, built on first use. */
    public Object component() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    ScopeModule retained = retained().entryPoint;
                    this.component = new ActivityComponent(retained.component, retained);
                }
            }
        }
        return this.component;
    }

    /** Runs in onCreate: keeps the activity's creation extras for the retained scope. */
    public void initialize() {
        SavedStateHolder holder = retained().owner;
        this.savedStateHolder = holder;
        if (holder.c == null) {
            holder.c = this.activity.getDefaultViewModelCreationExtras();
        }
    }

    private ViewModelCleaner retained() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                Object application = activity.getApplication();
                if (!(application instanceof Provider)) {
                    throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                }
                AppComponent appComponent = (AppComponent) ((Provider) application).component();
                return (T) new ViewModelCleaner(new ScopeModule(appComponent), new SavedStateHolder());
            }
        };
        return new ViewModelProvider(this.activity, factory).get(ViewModelCleaner.class);
    }
}
