/*
 * Builds a drag Modifier2 around a DragSpec, pairing it with two spring specs made from identical
 * arguments.
 */
package unnamed;

public final class DragAnchors {
    public DragState endState;
    public DragState startState;

    public static Modifier2 createDragState(DragAnchors anchors, DragSpec draggableState) {
        SpringParams startSpec = CombineFlowsKt.spring(0.0f, 400.0f, null, 5);
        SpringParams endSpec = CombineFlowsKt.spring(0.0f, 400.0f, null, 5);
        // A null anchors throws NullPointerException here, after both springs are built; no field
        // of anchors is read.
        anchors.getClass();
        return new DragModifier(startSpec, draggableState, endSpec);
    }
}
