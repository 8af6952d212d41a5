/*
 * Carries a PointerIcon into hover-icon nodes: createState builds a node with it and process
 * updates an existing node. Equality and hashing depend only on icon, which must be non-null.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends AbstractHandler {

    public final PointerIcon icon;

    public PointerHoverIconModifierElement(final PointerIcon icon) {
        super();
        this.icon = icon;
    }

    @Override
    public final ComposeBase createState() {
        return new HoverIconNodeImpl(this.icon, null);
    }

    @Override
    public final void process(final ComposeBase composeBase) {
        final HoverIconNode hoverIconNode = (HoverIconNodeImpl) composeBase;
        final PointerIcon current = hoverIconNode.icon;
        final PointerIcon icon = this.icon;
        // Unchanged icons are skipped, and a detached node only stores the new icon without
        // calling updateIcon.
        if (!Equality.equalsSafe(current, icon)) {
            hoverIconNode.icon = icon;
            if (hoverIconNode.attached) {
                hoverIconNode.updateIcon();
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PointerHoverIconModifierElement && this.icon.equals(((PointerHoverIconModifierElement) o).icon));
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the overrideDescendants=false printed by
        // toString.
        return this.icon.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PointerHoverIconModifierElement(icon=");
        sb.append(this.icon);
        sb.append(", overrideDescendants=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
