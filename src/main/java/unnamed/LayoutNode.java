/*
 * Child holder node that also keeps a reference to a Drawable2 owner.
 */
package unnamed;

public final class LayoutNode extends ChildHolderNode {
    public Drawable2 owner;
}
