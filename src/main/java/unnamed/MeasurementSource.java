/*
 * Reports a value range and builds start and end animators.
 */
package unnamed;

public interface MeasurementSource {
    float getMinimum();
    float getMaximum();

    Animator createStartAnimation(AnimationSpec spec);

    Animator createEndAnimation(AnimationSpec spec);
}
