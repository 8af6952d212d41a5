package unnamed;

/**
 * A callback that hands on to another one. Kind 4: the relay detail route's leave action, given to its screen.
 */
public final class ForwardingAction implements fe4, Clock, Clock2 {
    public final fe4 target;
    public final byte kind;

    public ForwardingAction(fe4 target, byte kind) {
        this.target = target;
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
        this.target.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
