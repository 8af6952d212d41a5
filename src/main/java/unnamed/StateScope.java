/*
 * CompositeNode subclass that adds no behavior and passes its parent and owner straight to the
 * superclass.
 */
package unnamed;

public final class StateScope extends CompositeNode {
    public StateScope(ChainedNode parent, NodeOwner owner) {
        super(parent, owner);
    }
}
