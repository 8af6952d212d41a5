/*
 * Computes one of several values derived from a ScrollSnapState, choosing by type each time get is
 * called. Types 0 and 1 resolve an anchor from the pending anchor, the current offset and the
 * selected anchor. Type 2 returns the anchor set, and any other type pairs the anchor set with the
 * animating value.
 */
package unnamed;

public final class SelectorValue implements fe4 {
    public final byte type;
    public final ScrollSnapState owner;

    public SelectorValue(final ScrollSnapState owner, final byte type) {
        this.type = type;
        this.owner = owner;}

    @Override
    public final Object get() {
        final byte type = this.type;
        final ScrollSnapState owner = this.owner;
        switch (type) {
            case 0: {
                // A pending anchor wins; otherwise a valid offset goes to findNextAnchor together
                // with the selected anchor, and a NaN offset falls back to the selected anchor.
                Object value = ((ParcelableMutableState) owner.pendingAnchor).getValue();
                if (value == null) {
                    final float offset = ((FloatStateHolder) owner.offset).getFloat();
                    if (!Float.isNaN(offset)) {
                        value = owner.findNextAnchor(offset, 0.0f, ((ParcelableMutableState) owner.selectedAnchor).getValue());
                    }
                    else {
                        value = ((ParcelableMutableState) owner.selectedAnchor).getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((ParcelableMutableState) owner.pendingAnchor).getValue();
                if (value != null) {
                    return value;
                }
                final float offset = ((FloatStateHolder) owner.offset).getFloat();
                if (!Float.isNaN(offset)) {
                    final Object selected = ((ParcelableMutableState) owner.selectedAnchor).getValue();
                    final AnchorSet anchors = owner.getAnchors();
                    final float position = anchors.positionOf(selected);
                    // When the selected anchor's position differs from offset and is not NaN,
                    // closestAnchor is called with true if that position is below offset and false
                    // if above. A selected anchor at 100 with offset 130 calls closestAnchor(130,
                    // true), and a null result keeps the selected anchor.
                    if (position != offset && !Float.isNaN(position)) {
                        Object closest;
                        if (position < offset) {
                            closest = anchors.closestAnchor(offset, true);
                        }
                        else {
                            closest = anchors.closestAnchor(offset, false);
                        }
                        return (closest != null) ? closest : selected;
                    }
                    return selected;
                }
                value = ((ParcelableMutableState) owner.selectedAnchor).getValue();
                return value;
            }
            case 2: {
                return owner.getAnchors();
            }
            default: {
                // Any type other than 0, 1 and 2 lands here.
                return new Pair2(owner.getAnchors(), ((Lazy2)owner.animating).getValue());
            }
        }
    }
}
