/*
 * Element whose createState builds a FocusNode tied to this element, while process leaves the node
 * untouched. Equality is identity, and every instance hashes to 234.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class FocusNodeElement extends AbstractHandler<FocusNode> {
    public CompletableDeferred focusProperties;
    public FocusNode node;

    @Override // unnamed.AbstractHandler
    public final Element createState() {
        return new FocusNode(this);
    }

    @Override // unnamed.AbstractHandler
    public final void process(Element element) {
        FocusNode focusNode = (FocusNode) element;
    }

    public final boolean equals(Object obj) {
        return obj == this;
    }

    public final int hashCode() {
        return 234;
    }
}
