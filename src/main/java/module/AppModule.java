package module;

import android.app.Application;
import android.content.Context;

import de.norrazo.App;

/**
 * The application module of the component: hands the application, as context and as itself, to
 * the bindings that need it.
 */
public final class AppModule {
    public final Context context;
    public final Application z;
    public final Context applicationContext;

    public AppModule(App app, char unused) {
        this.context = app;
        this.z = app;
        this.applicationContext = app;
    }
}
