/*
 * Abstract callback whose single visit method receives a LinkedMapEntry node.
 */
package unnamed;

public abstract class TreeVisitor {
    public abstract void visit(LinkedMapEntry node);
}
