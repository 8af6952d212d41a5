/*
 * AttributeList subtype declared Iterable that adds nothing beyond passing its NodeFactory2 to the
 * parent constructor.
 */
package unnamed;

public final class ItemIterable extends AttributeList implements Iterable {
    public ItemIterable(final NodeFactory2 nodeFactory2) {
        super(nodeFactory2);
    }
}
