/*
 * Sort key for a format: first whether its track type passes BaseRenderer.isPlayableFormat, then
 * whether bit 0 of the format's selection flags is set. compareTo chains the two boolean
 * comparisons through CompareChain, so the flag only breaks ties between equal primary status.
 */
package unnamed;

public final class PriorityOrder implements Comparable {
    public final boolean hasFlag;
    public final boolean isPrimary;

    public PriorityOrder(int trackType, MediaFormat2 format) {
        this.hasFlag = (format.selectionFlags & 1) != 0;
        // Depends only on trackType, not on the format.
        this.isPrimary = BaseRenderer.isPlayableFormat(trackType, false);
    }

    @Override
    public final int compareTo(Object o) {
        PriorityOrder priorityOrder = (PriorityOrder) o;
        boolean primary = this.isPrimary;
        boolean otherPrimary = priorityOrder.isPrimary;
        return CompareChain.START.compareBooleans(primary, otherPrimary).compareBooleans(this.hasFlag, priorityOrder.hasFlag).result();
    }
}
