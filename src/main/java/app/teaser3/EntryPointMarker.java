package app.teaser3;

/**
 * Extends the key so that the activity's component can be looked up under ComponentEntryPoint,
 * as FactoryComponent does for FactoryEntryPoint, and under Hilt's view-model factory entry point
 * (its view-model keys and view-model component builder).
 */
public interface EntryPointMarker extends ComponentEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
