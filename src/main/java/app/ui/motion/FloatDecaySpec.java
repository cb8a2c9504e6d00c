package app.ui.motion;

import animation.SplineConstants;
import animation.SplineTable;
import animation.VideoProgress;

import anim.DecaySpec;

/**
 * Exponential decay: velocity at time t seconds is v·e^(rate·t), and decayRate is negative so
 * motion slows down.
 */
public final class FloatDecaySpec implements DecaySpec {
    public float decayRate;
    public float velocityThreshold;

    public FloatDecaySpec(int i) {
        // Only kind 3 sets the fields. Any other kind leaves threshold and rate at 0.
        switch (i) {
            case 3:
                float max = Math.max(1.0E-7f, Math.abs(0.1f));
                this.velocityThreshold = max;
                // Gives a threshold of 0.1 and a rate of -4.2. After one second, velocity is
                // e^-4.2, about 1.5% of its start.
                this.decayRate = Math.max(1.0E-4f, 1.0f) * (-4.2f);
                return;
            default:
                return;
        }
    }

    @Override // anim.DecaySpec
    public final float absVelocityThreshold() {
        return this.velocityThreshold;
    }

    @Override // anim.DecaySpec
    public final float velocityAt(float velocity, long playTimeNanos) {
        // Play time is cut to whole milliseconds before it is converted to seconds.
        return ((float) Math.exp((playTimeNanos / 1000000) / 1000.0f * this.decayRate)) * velocity;
    }

    @Override // anim.DecaySpec
    public final float valueAt(float value, float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        float rate = this.decayRate;
        // Integral of the velocity curve. Position approaches value − velocity/rate as time grows.
        return velocity / rate * ((float) Math.exp(rate * playTimeMillis / 1000.0f)) + (value - velocity / rate);
    }

    @Override // anim.DecaySpec
    public final long durationNanos(float velocity) {
        // Time for |velocity| to fall to the threshold, cut to whole milliseconds. With v = 10,
        // threshold 0.1 and rate -4.2: ln(0.01)/-4.2 ≈ 1.096 s, which gives 1096 ms.
        return (long) ((float) Math.log(this.velocityThreshold / Math.abs(velocity)) * 1000.0f / this.decayRate) * 1000000L;
    }

    @Override // anim.DecaySpec
    public final float targetValue(float value, float velocity) {
        // At or below the threshold there is no fling, so the start value is the target.
        if (Math.abs(velocity) <= this.velocityThreshold) {
            return value;
        }
        double log = Math.log(Math.abs(this.velocityThreshold / velocity));
        float rate = this.decayRate;
        return velocity / rate * ((float) Math.exp(rate * (log / rate * 1000) / 1000.0f)) + (value - velocity / rate);
    }

    public final VideoProgress toAnimationVector(float velocity) {
        double logDecayTime = logDecayTime(velocity);
        double rate = SplineConstants.DECELERATION_RATE;
        double rateMinusOne = rate - 1.0d;
        double scale = this.velocityThreshold * this.decayRate;
        float exp = (float) (Math.exp((rate / rateMinusOne) * logDecayTime) * scale);
        long exp2 = (long) (Math.exp(logDecayTime / rateMinusOne) * 1000.0d);
        return new VideoProgress(velocity, exp, exp2);
    }

    public final double logDecayTime(float velocity) {
        float[] table = SplineTable.POSITIONS;
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (this.velocityThreshold * this.decayRate));
    }

    public FloatDecaySpec() {
    }
}
