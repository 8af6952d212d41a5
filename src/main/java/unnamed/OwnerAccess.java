/*
 * Holds a shared default instance and returns a node's owner, throwing an error with a message
 * when the node has none.
 */
package unnamed;

public abstract class OwnerAccess {
    public static final DensityImpl DEFAULT;

    static {
        DEFAULT = Equality.defaultInstance();
    }

    public static final Database getOwner(final SemanticsNode semanticsNode) {
        final Database owner = semanticsNode.owner;
        if (owner != null) {
            return owner;
        }
        throw Strings.create("LayoutNode should be attached to an owner");
    }
}
