/*
 * Estimates how far a fling travels from its starting velocity, using the platform scroll
 * friction, a density-scaled physical coefficient and a fixed deceleration exponent.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingPhysics {
    public static final float scrollFriction;
    public static final double decelerationRate = 2.3582018154259448d;
    public static final double decelerationMinusOne = decelerationRate - 1.0d;

    static {
        float f = ViewConfiguration.getScrollFriction();
        scrollFriction = f;
    }

    // Distance covered by a fling that starts at the given velocity.
    public static final float computeFlingDistance(float f, Density2 density2) {
        // At scale 1 this coefficient is 386.0878 × 160 × 0.84, about 51890.
        double physicalCoeff = density2.getScale() * 386.0878F * 160.0F * 0.84F;
        double velocityTerm = Math.abs(f) * 0.35F;
        double frictionTerm = scrollFriction * physicalCoeff;
        // A zero velocity gives log(0) = −∞, which the exp below turns into a distance of 0.
        double dLog = Math.log(velocityTerm / frictionTerm);
        // distance = frictionTerm × (velocityTerm / frictionTerm)^(rate / (rate − 1)), and the
        // exponent works out to about 1.736.
        return (float) (Math.exp(decelerationRate / decelerationMinusOne * dLog) * frictionTerm);
    }
}
