package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The back action of a route of the graph (SceneActionHandler): each kind is one screen's onBack. It pops the
 * screen's own entry, and only while that entry is resumed, so a second tap during the transition (or a tap
 * on a screen already leaving) pops nothing more.
 */
public final class EntryNavigationAction implements fe4, Clock, Clock2 {
    public final nl7 controller;
    public final rk7 entry;
    public final byte kind;

    public EntryNavigationAction(nl7 controller, rk7 entry, byte kind) {
        this.controller = controller;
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
        if (this.entry.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            this.controller.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
