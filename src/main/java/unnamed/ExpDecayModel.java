/*
 * Models a velocity-driven decay. The constructor turns a base level and the display density into
 * a fixed rate. sampleAt then turns a velocity into a distance and a duration through the
 * logarithm of scaled speed over base level times rate.
 */
package unnamed;

public final class ExpDecayModel {
    public final float baseLevel;
    public final float decayRate;

    public ExpDecayModel(float baseLevel, Density2 density2) {
        this.baseLevel = baseLevel;
        float density = density2.density();
        float decayFactor = MathConstants.DECAY_FACTOR;
        // The rate grows linearly with density; all other factors in it are fixed constants.
        this.decayRate = (density * 386.0878f) * 160.0f * 0.84f;
    }

    public final DecayResult sampleAt(float velocity) {
        double log = computeLog(velocity);
        double factor = MathConstants.DECAY_FACTOR;
        // With f as DECAY_FACTOR, distance is exp(f/(f-1)·log)·base·rate, and the duration in
        // milliseconds is exp(log/(f-1))·1000.
        float distance = (float) ((Math.exp((factor / (factor - 1.0d)) * log) * ((double) (this.baseLevel * this.decayRate))));
        return new DecayResult(velocity, distance, (long) (Math.exp(log / (factor - 1.0d)) * 1000.0d));
    }

    public final double computeLog(float velocity) {
        float[] spline = SplineData.VALUES;
        // Taking the absolute value makes the result the same for velocities of either sign; the
        // speed is scaled by 0.35 before the logarithm.
        float abs = Math.abs(velocity) * 0.35f;
        float scale = this.baseLevel * this.decayRate;
        return Math.log((double) abs / scale);
    }
}
