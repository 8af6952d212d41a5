/*
 * Creates ValueNode instances carrying a ScaleValue, and on process pushes the same source into an
 * existing node, so a node created earlier picks up a newer factory's value. Two factories compare
 * equal when their sources are equal.
 */
package unnamed;

public final class ValueFactory extends ElementFactory {
    public final ScaleValue source;

    public ValueFactory(ScaleValue source) {
        this.source = source;
    }

    @Override
    public final ElementNode createState() {
        ValueNode valueNode = new ValueNode();
        valueNode.source = this.source;
        return valueNode;
    }

    @Override
    public final void process(ElementNode node) {
        ((ValueNode) node).source = this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        ValueFactory valueFactory;
        if (this == obj) {
            return true;
        }
        ValueFactory valueFactory2 = null;
        if (obj instanceof ValueFactory) {
            valueFactory = (ValueFactory) obj;
        } else {
            valueFactory = null;
        }
        if (valueFactory != null) {
            valueFactory2 = valueFactory;
        }
        // this.source.equals is called directly, so a null source makes equals throw
        // NullPointerException.
        if (valueFactory2 == null || !this.source.equals(valueFactory2.source)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes only source.amount, while equals defers to ScaleValue.equals; sources that
        // compare equal must share an amount for the two to agree.
        return Float.hashCode(this.source.amount);
    }
}
