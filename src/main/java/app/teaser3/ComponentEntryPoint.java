package app.teaser3;

/**
 * The key under which the video teasers look up the activity's component.
 */
interface ComponentEntryPoint {
}
