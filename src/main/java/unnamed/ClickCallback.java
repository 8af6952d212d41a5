package unnamed;

/**
 * The row menu's pin action where the row offers none: does nothing.
 */
public final class ClickCallback implements fe4 {
    public final byte kind;

    public ClickCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitMarker.INSTANCE;
    }
}
