package app.region;

/** The state of the my-area region list. */
public interface RegionState {
}
