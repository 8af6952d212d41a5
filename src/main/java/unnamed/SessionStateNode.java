/*
 * Node that, once attached, hooks itself into a surrounding node chosen by kind.
 */
package unnamed;

public final class SessionStateNode extends KeyedItemList {

    /**
     * 0 selects registration with an ancestor RegistrarNode; every other value selects tracking by
     * the nearest TrackerNode.
     */
    public final byte kind;

    public SessionStateNode(boolean first, boolean second, ErrorReporter reporter, byte kind) {
        super(first, second, reporter);
        this.kind = kind;
    }

    @Override
    public final void onAttach() {
        switch (this.kind) {
            case 0:
                // The superclass attach runs before the lookup in both branches.
                super.onAttach();
                RegistrarNode registrar = (RegistrarNode) ancestorOfType(RegistrarNode.class);
                // With no matching node found, attaching does nothing further.
                if (registrar != null) {
                    registrar.register(this);
                    return;
                }
                return;
            default:
                super.onAttach();
                TrackerNode tracker = (TrackerNode) nearestOfType(TrackerNode.class);
                if (tracker != null) {
                    tracker.track(this);
                    return;
                }
                return;
        }
    }
}
