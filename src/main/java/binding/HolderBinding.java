package binding;

import app.pipeline.RepositoryHolder;

/**
 * Hands a view model one holder of the component: the bookmarks' model holder (the playback view
 * model reads it as its preferences) or the search repositories (the search view model).
 */
public final class HolderBinding {
    public final Object value;

    public HolderBinding(Object value) {
        this.value = value;
    }

    /** The search repositories, when this binding was built over them. */
    public RepositoryHolder getRepositoryHolder() {
        return (RepositoryHolder) this.value;
    }
}
