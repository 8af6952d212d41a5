/*
 * Callback that tags a Node with a SelectionHandleInfo under SelectionKeys.HANDLE_INFO, then
 * returns UnitMarker.INSTANCE. The start-or-end choice and the Left-or-Right choice are fixed at
 * construction.
 */
package unnamed;

public final class SelectionHandleLambda implements Logger2 {
    public final StateHolder2 $this_selectionHandle;
    public final boolean $isStart;
    public final boolean $isLeft;

    public SelectionHandleLambda(StateHolder2 stateHolder, boolean z, boolean z2) {
        this.$this_selectionHandle = stateHolder;
        this.$isStart = z;
        this.$isLeft = z2;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        Node node = (Node) obj;
        // The position is read afresh on each invoke, so the info reflects the holder at call
        // time, not at construction.
        long a = this.$this_selectionHandle.position();
        // sign bits are masked out before comparing against the unspecified-position bit pattern
        node.set(SelectionKeys.HANDLE_INFO, new SelectionHandleInfo(this.$isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, a, this.$isLeft ? MouseButton.Left : MouseButton.Right, (0x7fffffff7fffffffL & a) != 9205357640488583168L));
        return UnitMarker.INSTANCE;
    }
}
