/*
 * Computes one float from a DeviceSession's list state, selected by kind. Kind 0 is a scroll
 * position: the first visible index times 500 plus its pixel offset. Kind 1 adds 100 to that
 * position while the list can still scroll forward. Any other kind derives a length from the
 * viewport size and two layout offsets.
 */
package unnamed;

public final class ScalarReader implements fe4 {
    public final byte kind;
    public final DeviceSession owner;

    public ScalarReader(DeviceSession deviceSession, byte kind) {
        this.kind = kind;
        this.owner = deviceSession;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        byte kind = this.kind;
        DeviceSession deviceSession = this.owner;
        switch (kind) {
            case 0:
                DeviceSyncKt scrollState = deviceSession.listHolder.listState;
                return Float.valueOf((scrollState.getFirstVisibleItemIndex() * 500) + scrollState.getFirstVisibleItemScrollOffset());
            case 1:
                DeviceSyncKt offsetState = deviceSession.listHolder.listState;
                int index = offsetState.getFirstVisibleItemIndex();
                int offset = offsetState.getFirstVisibleItemScrollOffset();
                boolean forward = offsetState.canScrollForward();
                int position = index * 500 + offset;
                // e.g. index 2 and offset 40 give 1040, or 1140 while scrolling forward is still
                // possible.
                return Float.valueOf(forward ? position + 100.0F : (float) position);
            default:
                DeviceSyncKt layoutState = deviceSession.listHolder.listState;
                // The viewport size is packed into one long; a vertical list reads its low 32
                // bits, any other orientation its high 32 bits.
                int viewport = (int) (layoutState.getLayoutInfo().orientation == Orientation3.Vertical ? layoutState.getLayoutInfo().getViewportSize() & 4294967295L : layoutState.getLayoutInfo().getViewportSize() >> 32);
                DeviceSyncKt paddingState = deviceSession.listHolder.listState;
                // The result is the viewport minus (afterContentPadding minus
                // viewportStartOffset); e.g. 1000, -20 and 30 give 1000-(20+30)=950.
                return Float.valueOf(viewport - ((-paddingState.getLayoutInfo().viewportStartOffset) + paddingState.getLayoutInfo().afterContentPadding));
        }
    }
}
