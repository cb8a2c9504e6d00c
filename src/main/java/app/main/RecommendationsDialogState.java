/*
 * Holds one flag, shouldShow, and bases equality, hashing and text on that flag alone, so two
 * instances with the same flag are equal and hash the same.
 */
package app.main;

import app.text.CachedValueFactory;

public final class RecommendationsDialogState {
    public final boolean shouldShow;

    public RecommendationsDialogState(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecommendationsDialogState) {
            return this.shouldShow == ((RecommendationsDialogState) obj).shouldShow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShow);
    }

    @Override
    public final String toString() {
        // The text comes from CachedValueFactory.concat given a prefix, a suffix and the flag.
        return CachedValueFactory.concat("RecommendationsDialogState(shouldShow=", ")", this.shouldShow);
    }
}
