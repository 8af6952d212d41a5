package unnamed;

/** The relay detail screen's default for its cancel callback (kind 29) when the caller passes none: does nothing. */
public final class IgnoreValueAction implements ClickAction {
    public final byte kind;

    public IgnoreValueAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UnitMarker.INSTANCE;
    }
}
