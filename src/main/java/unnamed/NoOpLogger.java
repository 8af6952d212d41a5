package unnamed;

/** A listener that ignores what it is told: ExpiringCache's default when none is given. */
public final class NoOpLogger implements Logger2 {
    public final byte kind;

    public NoOpLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UnitMarker.INSTANCE;
    }
}
