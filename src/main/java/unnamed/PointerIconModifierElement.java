/*
 * Describes a pointer-hover-icon setting: createSession builds a PointerHoverIconNode for the
 * icon, and attachSession updates an existing node.
 */
package unnamed;

public final class PointerIconModifierElement extends AbstractRequestHandler {
    public final FocusTarget icon;

    public PointerIconModifierElement(FocusTarget icon) {
        this.icon = icon;
    }


    @Override
    public final LayoutNode2 createSession() {
        return new PointerHoverIconNode(icon, null);
    }

    @Override
    public final void attachSession(LayoutNode2 node) {
        PointerHoverIconNode requestNode = (PointerHoverIconNode) node;
        FocusTarget newIcon = this.icon;
        // The node changes only when the icon differs, and refreshIfUnhandled runs only if the
        // node is pending.
        if (!Objects2.areEqual(requestNode.fallbackTarget, newIcon)) {
            requestNode.fallbackTarget = newIcon;
            if (requestNode.pending) {
                requestNode.refreshIfUnhandled();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only icon varies, so equals compares it alone, and hashCode adds the constant hash of
        // false to icon's hash times 31.
        int result = this.icon.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PointerIconModifierElement) {
            return icon.equals(((PointerIconModifierElement)other).icon);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
