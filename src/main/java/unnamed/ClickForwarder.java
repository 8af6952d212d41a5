package unnamed;

/** The send button's long click (kind 1): hands the click on to the callback it wraps. */
public final class ClickForwarder implements fe4 {
    public final Clock target;
    public final byte kind;

    public ClickForwarder(Clock target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.target.invoke();
        return UnitMarker.INSTANCE;
    }
}
