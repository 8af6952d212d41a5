/*
 * DECAY_FACTOR is log(0.78)/log(0.9), about 2.36: the power to which 0.9 must be raised to give
 * 0.78.
 */
package unnamed;

public abstract class MathConstants {
   public static final float DECAY_FACTOR = (float)(Math.log(0.78) / Math.log(0.9));
}
