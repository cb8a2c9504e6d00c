package app.teaser3;

/**
 * Marks the view-model scope's component (app.dependency.DependencyHolder), as EntryPointMarker
 * and FactoryComponent mark the activity's.
 */
public interface Transformer extends dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
