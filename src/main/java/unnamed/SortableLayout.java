/*
 * Comparable layout attribute that takes a legacy path in onLayout for headers older than version
 * 8, and orders instances by sortKey.order.
 */
package unnamed;

public final class SortableLayout extends XmlnsAttribute implements Comparable {
    public PlaceableKey sortKey;

    public SortableLayout() {
        super(6, 0);
    }

    @Override // unnamed.XmlnsAttribute
    public final void onLayout(ByteStream box) {
        // getClass is the null check, so a null box throws here.
        box.getClass();
        // Versions below 8 take the legacy path
        if (EightByteRecord.from(box).header.version < 8) {
            layoutLegacy(box);
        } else {
            super.onLayout(box);
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SortableLayout other = (SortableLayout) obj;
        // Comparing with itself returns 0 before sortKey is read.
        if (other == this) {
            return 0;
        }
        int otherOrder = other.sortKey.order;
        int ownOrder = this.sortKey.order;
        // Other's order is passed first, so an ascending compare gives descending order by
        // sortKey.order.
        return CachedIcons.compare(otherOrder, ownOrder);
    }
}
