/*
 * Turns each element of the input into a child iterator and flattens them: into the element's
 * attributes, or into its child ElementNode elements.
 */
package unnamed;

import java.util.Iterator;

public final class AttributeIterator extends FlatMapIterator {
    public final boolean withAttributes;

    @Override
    public final Iterator iteratorFor(final Object o) {
        final ElementNode element = (ElementNode)(Named)o;
        // The flag is fixed for the whole iteration, so every input element is expanded the same
        // way.
        if (withAttributes) {
            return element.getAttributes();
        }
        return element.elementsOfType(ElementNode.class, null);
    }

    public AttributeIterator(final Iterator input, final boolean withAttributes) {
        super(input);
        this.withAttributes = withAttributes;
    }
}
