/*
 * Holds nine node settings immutably. createState copies them into a new ReaderLayoutFragment, and
 * process pushes them into an existing one through update. equals and hashCode cover all nine
 * fields.
 */
package unnamed;

final class NodeElement extends AbstractHandler {
    public final FlowSource modifier;
    public final Orientation3 state;
    public final boolean enabled;
    public final boolean focusable;
    public final StateHolder3 colors;
    public final FontFamilyHolder shape;
    public final BorderSpec border;
    public final boolean clip;
    public final SyncState2 onClick;

    /**
     * The constructor's parameter order differs from the field order, so callers must match it by
     * position.
     */
    public NodeElement(SyncState2 onClick, StateHolder3 colors, FontFamilyHolder shape, Orientation3 state, FlowSource modifier, BorderSpec border, boolean enabled, boolean focusable, boolean clip) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.focusable = focusable;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.clip = clip;
        this.onClick = onClick;
    }

    @Override
    public final ComposeBase createState() {
        // The node's field names differ from these. For example, enabled goes to scrollEnabled,
        // focusable to reverseFlag, colors to insets, and clip to isRtl.
        ReaderLayoutFragment node = new ReaderLayoutFragment();
        node.layoutSpec = this.modifier;
        node.orientation = this.state;
        node.scrollEnabled = this.enabled;
        node.reverseFlag = this.focusable;
        node.insets = this.colors;
        node.mediaType = this.shape;
        node.colorScheme = this.border;
        node.isRtl = this.clip;
        node.ltrLayout = this.onClick;
        return node;
    }

    @Override
    public final void process(ComposeBase base) {
        ReaderLayoutFragment node = (ReaderLayoutFragment) base;
        FontFamilyHolder shape = this.shape;
        BorderSpec border = this.border;
        // update takes clip, enabled and focusable in that order, which differs from the
        // constructor's order.
        node.update(this.onClick, this.colors, shape, this.state, this.modifier, border, this.clip, this.enabled, this.focusable);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                // An exact class match is required, so an instance of a subclass never compares
                // equal.
                if (NodeElement.class == otherClass) {
                    NodeElement other = (NodeElement) o;
                    // state is compared by identity and modifier by its own equals, so modifier
                    // must be non-null. The other reference fields compare as equal when both are
                    // null.
                    if (this.modifier.equals(other.modifier) && this.state == other.state && this.enabled == other.enabled && this.focusable == other.focusable && Equality.areEqual(this.colors, other.colors) && Equality.areEqual(this.shape, other.shape) && Equality.areEqual(this.border, other.border) && this.clip == other.clip && Equality.areEqual(this.onClick, other.onClick)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with a factor of 31 between them.
        // modifier must be non-null here.
        int hash = this.modifier.hashCode() * 31;
        int flags = BitHasher.hash(BitHasher.hash((hash + this.state.hashCode()) * 31, 31, this.enabled), 31, this.focusable);
        StateHolder3 colors = this.colors;
        // A null reference contributes 0 to the hash.
        int withColors = (flags + (colors != null ? colors.hashCode() : 0)) * 31;
        FontFamilyHolder shape = this.shape;
        int withShape = (withColors + (shape != null ? shape.hashCode() : 0)) * 31;
        BorderSpec border = this.border;
        int withClip = BitHasher.hash((withShape + (border != null ? border.hashCode() : 0)) * 31, 31, this.clip);
        SyncState2 onClick = this.onClick;
        return withClip + (onClick != null ? onClick.hashCode() : 0);
    }
}
