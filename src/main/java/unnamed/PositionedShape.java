/*
 * A FloatPoint position that also carries a radius and a number of sides.
 */
package unnamed;

public final class PositionedShape extends FloatPoint {
    public final float radius;
    public final int sides;

    public PositionedShape(float x, float y, float radius, int sides) {
        super(x, y);
        this.radius = radius;
        this.sides = sides;
    }
}
