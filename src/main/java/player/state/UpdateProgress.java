/*
 * Player action reporting current progress and total duration as longs; two actions are equal only
 * when both values match, and toString prints them in constructor order.
 */
package player.state;

public final class UpdateProgress implements PlayerAction {
    public final long currentProgress;
    public final long duration;

    /**
     * Both arguments are long, so a call that swaps progress and duration would compile unnoticed.
     */
    public UpdateProgress(long currentProgress, long duration) {
        this.currentProgress = currentProgress;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProgress)) {
            return false;
        }
        UpdateProgress updateProgress = (UpdateProgress) obj;
        if (this.currentProgress != updateProgress.currentProgress) {
            return false;
        }
        return this.duration == updateProgress.duration;
    }

    @Override
    public final int hashCode() {
        long currentProgress = this.currentProgress;
        long duration = this.duration;
        // Progress 10 with duration 100 hashes to 10*31 + 100 = 410.
        return Long.hashCode(duration) + (Long.hashCode(currentProgress) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateProgress(currentProgress=");
        sb.append(this.currentProgress);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
