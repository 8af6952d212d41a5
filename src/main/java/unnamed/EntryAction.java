package unnamed;

/**
 * A callback of a route of the graph (SceneActionHandler) that acts on its own back-stack entry. Kind 0 (the
 * chat): the search hit the search route handed back is consumed, so it is shown once.
 */
public final class EntryAction implements fe4, Clock, Clock2 {
    public final rk7 entry;
    public final byte kind;

    public EntryAction(rk7 entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    // The names fe4, Clock and Clock2 (each kotlin's Function0) all give invoke: each reaches this body.
    @Override public final Object a() { return invoke(); }
    @Override public final Object create() { return invoke(); }
    @Override public final Object execute() { return invoke(); }
    @Override public final Object get() { return invoke(); }
    @Override public final Object getValue() { return invoke(); }
    @Override public final Object now() { return invoke(); }
    @Override public final Object provide() { return invoke(); }
    @Override public final Object tick() { return invoke(); }

    @Override
    public final Object invoke() {
        this.entry.entry.getSavedStateHandle().set("searchHit", null);
        return kotlin.Unit.INSTANCE;
    }
}
