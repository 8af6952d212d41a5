package unnamed;

/**
 * The default of ChatRowContent's transfer permission handler: returns at once, doing nothing.
 */
public final class TransferPermissionDefault implements SuspendFunction4 {
    public final byte kind;

    public TransferPermissionDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return UnitMarker.INSTANCE;
    }
}
