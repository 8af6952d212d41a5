/*
 * A Renderer that reports a fixed capacity and level count and forwards both interpolation calls
 * to a DataSource wrapping a BoundedLevels built from the same two numbers and the given level
 * source.
 */
package unnamed;

public final class DelegatingSizedLevels implements Renderer {
    public final int capacity;
    public final DataSource delegate;
    public final int levels;

    /**
     * i becomes capacity and i2 becomes levels, and the same two values go to BoundedLevels, so
     * the getters match the delegate.
     */
    public DelegatingSizedLevels(int i, int i2, LevelSource levelSource) {
        this.capacity = i;
        this.levels = i2;
        this.delegate = new DataSource(new BoundedLevels(i, i2, levelSource));
    }

    @Override
    public final int getLevels() {
        return this.levels;
    }

    @Override
    public final Point interpolateUp(long j, Point point, Point point2, Point point3) {
        return this.delegate.interpolateUp(j, point, point2, point3);
    }

    @Override
    public final int getCapacity() {
        return this.capacity;
    }

    @Override
    public final Point interpolateDown(long j, Point point, Point point2, Point point3) {
        return this.delegate.interpolateDown(j, point, point2, point3);
    }
}
