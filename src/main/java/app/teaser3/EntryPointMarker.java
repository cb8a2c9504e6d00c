package app.teaser3;

/**
 * Extends the key so that the activity's component can be looked up under ComponentEntryPoint,
 * as FactoryComponent does for FactoryEntryPoint.
 */
public interface EntryPointMarker extends ComponentEntryPoint {
}
