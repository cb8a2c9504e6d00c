/*
 * A fieldless config whose instances all compare equal and share one constant hash; its text form
 * lists three fixed endpoints for recommendations, personalization and personalized video.
 */
package recommendation.config;

public final class AtifosApiConfig {

    @Override
    public final boolean equals(Object obj) {
        // Fails only for a different object that is not an AtifosApiConfig, so null also gives
        // false.
        if (this != obj && !(obj instanceof AtifosApiConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1002146193;
    }

    @Override
    public final String toString() {
        return "AtifosApiConfig(recommendationsUrl=https://www.newsportal.example/app/atifos/recommendations/recommendations/, personalizationUrl=https://www.newsportal.example/app/atifos/perso/recommendations/, personalizedVideoUrl=https://www.newsportal.example/app/atifos/perso/video_recommendations/)";
    }
}
