/*
 * BaseSerializer subclass that adds no state and no behaviour.
 */
package unnamed;

public final class EmptyBaseSerializer extends BaseSerializer {
    public EmptyBaseSerializer() {
    }
}
