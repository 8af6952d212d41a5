package unnamed;

/**
 * The relay detail screen's defaults for its value callbacks (kinds 0 to 5: delete draft, create room, drop, room
 * select, room create, kick) when the caller passes none: each takes its value and does nothing.
 */
public final class RelayDefaultAction implements ClickAction {
    public final byte kind;

    public RelayDefaultAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UnitMarker.INSTANCE;
    }
}
