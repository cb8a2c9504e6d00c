/*
 * Three named states: inactive recommendations, no recommendations, or no regions.
 */
package app.feed;

public enum RecommendationState {
    INACTIVE_RECOMMENDATIONS,
    NO_RECOMMENDATIONS,
    NO_REGIONS
}
