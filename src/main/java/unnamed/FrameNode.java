/*
 * Concrete FrameNodeBase that only forwards its owner and helper to the base constructor.
 */
package unnamed;

public final class FrameNode extends FrameNodeBase {
    public FrameNode(NodeOwner owner, MixedHelper helper) {
        super(owner, helper);
    }
}
