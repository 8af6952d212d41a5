package unnamed;

// Compose stand-in: alias layer (Compose's SelectionManager/registrar as ContextRunner reads it: the selectable of an
// anchor, the container's coordinates and the drag position); see ComposeStandIn.
public class SelectionRegistry {
    public SelectionRegistry() { ComposeStandIn.created(this); }
    public Selectable selectableFor(SelectionAnchor anchor) { return ComposeStandIn.call(this, "SelectionRegistry.getSelectableId", anchor); }
    public Coordinates containerCoordinates() { return ComposeStandIn.call(this, "SelectionRegistry.containerCoordinates"); }
    public DragPosition currentDragPosition() { return ComposeStandIn.call(this, "SelectionRegistry.currentDragPosition"); }

    /** Compose's Selectable: a text's layout as the selection handles read it. */
    public static class Selectable {
        public Coordinates layoutCoordinates() { return ComposeStandIn.call(this, "Selectable.layoutCoordinates"); }
        public int lastVisibleOffset() { return ComposeStandIn.i(ComposeStandIn.call(this, "Selectable.lastVisibleOffset")); }
        public long lineRangeAt(int offset) { return ComposeStandIn.j(ComposeStandIn.call(this, "Selectable.getRangeOfLineContaining", offset)); }
        public float leftAt(int offset) { return ComposeStandIn.f(ComposeStandIn.call(this, "Selectable.getLineLeft", offset)); }
        public float rightAt(int offset) { return ComposeStandIn.f(ComposeStandIn.call(this, "Selectable.getLineRight", offset)); }
        public float centerYAt(int offset) { return ComposeStandIn.f(ComposeStandIn.call(this, "Selectable.getCenterYForOffset", offset)); }
    }

    /** A boxed Offset: x in the high 32 bits, y in the low. */
    public static class DragPosition {
        public long packed;
    }
}
