/*
 * Returns the single MaturityContentRatingSerializer instance for MaturityContentRating values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MaturityContentRatingCompanion {
    public final KSerializer serializer() {
        return MaturityContentRatingSerializer.INSTANCE;
    }
}
