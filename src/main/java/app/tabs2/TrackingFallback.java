package app.tabs2;

/**
 * What a tracking entry with an unknown label reads as (app.registry.TrackingTypeRegistry). It is
 * no ApiTracking subtype, so the tracking mappers skip it.
 */
public final class TrackingFallback {
    public static final TrackingFallback instance = new TrackingFallback();

    private TrackingFallback() {
    }
}
