/*
 * Element that builds and updates a ToggleNode from a visible flag and a content function.
 * getController makes a fresh DispatchingFunction, sets mergeDescendants from the visible flag,
 * and lets content fill in the rest. createState builds a new node; process overwrites both fields
 * on an existing one instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleNodeElement extends AbstractHandler implements FocusNodeRef {
    public final boolean visible;
    public final Function1 content;

    public ToggleNodeElement(final Function1 content, final boolean visible) {
        super();
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final DispatchingFunction getController() {
        final DispatchingFunction config = new DispatchingFunction();
        config.mergeDescendants = this.visible;
        this.content.invoke(config);
        return config;
    }

    @Override
    public final ElementNode createState() {
        final Function1 content = this.content;
        final boolean visible = this.visible;
        return new ToggleNode(visible, false, content);
    }

    @Override
    public final void process(final ElementNode node) {
        final ToggleNode toggleNode = (ToggleNode)node;
        toggleNode.visible = this.visible;
        toggleNode.content = this.content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleNodeElement)) {
            return false;
        }
        final ToggleNodeElement toggleNodeElement = (ToggleNodeElement)o;
        // Content is compared by reference, so an equal but newly created function counts as a
        // different element and triggers an update.
        return this.visible == toggleNodeElement.visible && this.content == toggleNodeElement.content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() + Boolean.hashCode(this.visible) * 31;
    }
}
