package interactor;

import app.content.flow.DebugSettings;

/**
 * Hands a view model one store of the component: the debug settings (the navigation screen reads
 * them as its debug-settings holder) or the content holder of the legal pages.
 */
public final class DataInteractor {
    public final Object value;

    public DataInteractor(Object value) {
        this.value = value;
    }

    /** The debug settings, when this holder was built over them. */
    public DebugSettings getStore() {
        return (DebugSettings) this.value;
    }
}
