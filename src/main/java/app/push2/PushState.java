/*
 * Immutable value holding seven boolean push flags, with field-by-field equality, a hash that
 * mixes all seven flags, and a readable string form. Equal states always produce equal hashes
 * because equals and hashCode read the same seven fields.
 */
package app.push2;

import checks.Checks;

import app.menu.HashMixer;

public final class PushState {
    public final boolean breakingNews;
    public final boolean channelInitialised;
    public final boolean canModifyPushInApp;
    public final boolean hasEverInteractedWithRecommendations;
    public final boolean premiumPush;
    public final boolean recommendationsChannelCreated;
    public final boolean recommendedPush;

    /**
     * Arguments map in this order: canModifyPushInApp, channelInitialised, breakingNews,
     * premiumPush, recommendedPush, recommendationsChannelCreated,
     * hasEverInteractedWithRecommendations. This differs from the field declaration order, so
     * callers must follow the parameter order.
     */
    public PushState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.canModifyPushInApp = z;
        this.channelInitialised = z2;
        this.breakingNews = z3;
        this.premiumPush = z4;
        this.recommendedPush = z5;
        this.recommendationsChannelCreated = z6;
        this.hasEverInteractedWithRecommendations = z7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushState)) {
            return false;
        }
        PushState pushState = (PushState) obj;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.canModifyPushInApp != pushState.canModifyPushInApp) {
            return false;
        }
        if (this.channelInitialised != pushState.channelInitialised) {
            return false;
        }
        if (this.breakingNews != pushState.breakingNews) {
            return false;
        }
        if (this.premiumPush != pushState.premiumPush) {
            return false;
        }
        if (this.recommendedPush != pushState.recommendedPush) {
            return false;
        }
        if (this.recommendationsChannelCreated != pushState.recommendationsChannelCreated) {
            return false;
        }
        return this.hasEverInteractedWithRecommendations == pushState.hasEverInteractedWithRecommendations;
    }

    public final int hashCode() {
        // Starts from the first flag's hash times 31, folds in the next five flags through
        // HashMixer.combine with 31, and adds the last flag's hash with no further multiplication.
        int combine = HashMixer.combine(HashMixer.combine(HashMixer.combine(HashMixer.combine(HashMixer.combine(Boolean.hashCode(this.canModifyPushInApp) * 31, 31, this.channelInitialised), 31, this.breakingNews), 31, this.premiumPush), 31, this.recommendedPush), 31, this.recommendationsChannelCreated);
        return Boolean.hashCode(this.hasEverInteractedWithRecommendations) + combine;
    }

    public final String toString() {
        // Labels follow constructor order, and the recommendationsChannelCreated field is printed
        // under the label isRecommendationsChannelCreated.
        StringBuilder sb = new StringBuilder("WelteRoState(canModifyPushInApp=");
        sb.append(this.canModifyPushInApp);
        sb.append(", channelInitialised=");
        sb.append(this.channelInitialised);
        sb.append(", breakingNews=");
        sb.append(this.breakingNews);
        sb.append(", premiumPush=");
        sb.append(this.premiumPush);
        sb.append(", recommendedPush=");
        sb.append(this.recommendedPush);
        sb.append(", isRecommendationsChannelCreated=");
        sb.append(this.recommendationsChannelCreated);
        sb.append(", hasEverInteractedWithRecommendations=");
        // The last flag and the closing parenthesis are handed to Checks.finishString, which
        // returns the finished string.
        return Checks.finishString(")", sb, this.hasEverInteractedWithRecommendations);
    }
}
