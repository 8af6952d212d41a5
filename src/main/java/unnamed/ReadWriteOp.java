/*
 * Defines four operations that write nodes and values through a slot writer and a node applier,
 * each taking its arguments from a Frame. The counts passed to the base class match what each kind
 * reads: every kind reads int 0, INSERT_NODE and UPDATE_ANCHORED_VALUE read two objects, and the
 * other two read one. Kinds 0 and 1 work through an anchor, and kind 2 writes at an anchor's slot.
 * Kinds 2 and 3 also keep remember bookkeeping for the stored and displaced values.
 */
package unnamed;

public final class ReadWriteOp extends BaseModifier {
    public static final ReadWriteOp INSERT_NODE = new ReadWriteOp(1, 2, (byte) 0);
    public static final ReadWriteOp POST_INSERT_NODE = new ReadWriteOp(1, 1, (byte) 1);
    public static final ReadWriteOp UPDATE_ANCHORED_VALUE = new ReadWriteOp(1, 2, (byte) 2);
    public static final ReadWriteOp UPDATE_VALUE = new ReadWriteOp(1, 1, (byte) 3);
    public final byte kind;

    public ReadWriteOp(int intCount, int objectCount, byte b) {
        super(intCount, objectCount);
        this.kind = b;
    }

    /**
     * Kinds 0 and 1 report the anchor they use, found in object 1 and object 0 respectively; kinds
     * 2 and 3 defer to the base class.
     */
    @Override
    public final ActiveCheck getAnchor(Frame frame) {
        switch (this.kind) {
            case 0:
                return (ActiveCheck) frame.getObject(1);
            case 1:
                return (ActiveCheck) frame.getObject(0);
            default:
                return super.getAnchor(frame);
        }
    }

    @Override
    public final void execute(Frame frame, yx nodeApplier, v6a slotWriter, Context2 rememberManager, Callback callback) {
        switch (this.kind) {
            case 0:
                // Object 0 must be a Clock; its test result is the value stored and handed to the
                // applier.
                Object readFrom = ((Clock) frame.getObject(0)).test();
                ActiveCheck anchor = (ActiveCheck) frame.getObject(1);
                int c = frame.getInt(0);
                // Throws on a null anchor before any write happens.
                anchor.getClass();
                // The value is stored at the anchor's slot before the applier receives it together
                // with the index from int 0.
                slotWriter.T(slotWriter.c(anchor), readFrom);
                nodeApplier.p(c, readFrom);
                nodeApplier.k(readFrom);
                return;
            case 1:
                ActiveCheck anchor2 = (ActiveCheck) frame.getObject(0);
                int c1 = frame.getInt(0);
                nodeApplier.o();
                nodeApplier.j(c1, slotWriter.C(slotWriter.c(anchor2)));
                return;
            case 2:
                Object readFrom2 = frame.getObject(0);
                ActiveCheck anchor3 = (ActiveCheck) frame.getObject(1);
                int c2 = frame.getInt(0);
                // A TrackedValue being stored is removed from pendingItems and passed to
                // activeItems through a, before the slot write.
                if (readFrom2 instanceof TrackedValue) {
                    ((ActionList) rememberManager.pendingItems).remove((TrackedValue) readFrom2);
                    ((gg7) rememberManager.activeItems).a((TrackedValue) readFrom2);
                }
                // The value J gives back, held as previous, is forgotten when it is a TrackedValue
                // and released when it is an EventRelay. Any other value needs no cleanup.
                Object previous = slotWriter.J(slotWriter.c(anchor3), c2, readFrom2);
                if (previous instanceof TrackedValue) {
                    rememberManager.forget((TrackedValue) previous);
                    return;
                } else if (previous instanceof EventRelay) {
                    ((EventRelay) previous).release();
                    return;
                } else {
                    return;
                }
            default:
                Object readFrom3 = frame.getObject(0);
                int c3 = frame.getInt(0);
                if (readFrom3 instanceof TrackedValue) {
                    ((ActionList) rememberManager.pendingItems).remove((TrackedValue) readFrom3);
                    ((gg7) rememberManager.activeItems).a((TrackedValue) readFrom3);
                }
                // Same steps as kind 2, except the slot is addressed through slotWriter.t instead
                // of an anchor, so no anchor object is read.
                Object previous2 = slotWriter.J(slotWriter.t, c3, readFrom3);
                if (previous2 instanceof TrackedValue) {
                    rememberManager.forget((TrackedValue) previous2);
                    return;
                } else if (previous2 instanceof EventRelay) {
                    ((EventRelay) previous2).release();
                    return;
                } else {
                    return;
                }
        }
    }
}
