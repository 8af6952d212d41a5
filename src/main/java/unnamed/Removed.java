/*
 * Wraps a removal target and prints it as Removed[target]; equality stays by reference.
 */
package unnamed;

public final class Removed {
    public final RemovalTarget target;

    public Removed(RemovalTarget removalTarget) {
        this.target = removalTarget;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.target + ']';
    }
}
