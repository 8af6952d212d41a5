package unnamed;

/**
 * The relay detail screen's defaults for its plain callbacks (kinds 26 to 29: fetch, refresh, upload, update) when the
 * caller passes none: each does nothing.
 */
public final class IgnoreAction implements fe4 {
    public final byte kind;

    public IgnoreAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitMarker.INSTANCE;
    }
}
