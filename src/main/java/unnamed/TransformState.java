/*
 * Mutable holder of transform values. Both scales start at 1, the origin at TransformOrigin.CENTER
 * and strokeWidth at 8, while pivots, translations and rotation start at 0.
 */
package unnamed;

public final class TransformState {
    public float pivotX;
    public float pivotY;
    public long scaleX2;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotation;
    public float strokeWidth = 8.0f;

    public TransformState() {
        long j = TransformOrigin.CENTER;
        this.scaleX2 = j;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }
}
