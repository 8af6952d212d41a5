/*
 * SchemaNode that answers every call by forwarding to another SchemaNode, which it reads from a
 * LazyValue built over the given Clock supplier.
 */
package unnamed;

import java.util.List;

public final class LazyPlayerDelegate implements SchemaNode {
    public final LazyValue lazyDelegate;

    /**
     * The constructor only wraps the supplier; every forwarded call goes through getDelegate.
     */
    public LazyPlayerDelegate(Clock function0) {
        this.lazyDelegate = new LazyValue(function0);
    }

    @Override
    public final NodeKind getRoot() {
        return getDelegate().getRoot();
    }

    @Override
    public final String getName() {
        return getDelegate().getName();
    }

    public final SchemaNode getDelegate() {
        // The value must be a SchemaNode, or this cast throws ClassCastException.
        return (SchemaNode) this.lazyDelegate.getValue();
    }

    @Override
    public final int indexOfName(String str) {
        // Rejects a null name with NullPointerException before the delegate is read.
        str.getClass();
        return getDelegate().indexOfName(str);
    }

    @Override
    public final int size() {
        return getDelegate().size();
    }

    @Override
    public final String getNameAt(int i) {
        return getDelegate().getNameAt(i);
    }

    @Override
    public final List getChildrenAt(int i) {
        return getDelegate().getChildrenAt(i);
    }

    @Override
    public final SchemaNode getChild(int i) {
        return getDelegate().getChild(i);
    }

    @Override
    public final boolean isRequired(int i) {
        return getDelegate().isRequired(i);
    }
}
