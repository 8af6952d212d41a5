/*
 * Holds an immutable start point and end point, each made of a time and a scale; nothing here
 * reads or combines them.
 */
package unnamed;

public final class ScaledValues extends ValueBase {

    public final long endTime;
    public final long startTime;
    public final float endScale;
    public final float startScale;

    public ScaledValues(long startTime, float startScale, long endTime, float endScale) {
        this.startTime = startTime;
        this.startScale = startScale;
        this.endTime = endTime;
        this.endScale = endScale;
    }
}
