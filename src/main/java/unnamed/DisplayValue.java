/*
 * Base class whose toString returns describe(), which gives "null" unless a subclass overrides it.
 */
package unnamed;

public abstract class DisplayValue extends ValueNode {
    public static final DisplayValueCompanion Companion = new DisplayValueCompanion();

    public String describe() {
        return "null";
    }

    @Override
    public String toString() {
        return describe();
    }
}
