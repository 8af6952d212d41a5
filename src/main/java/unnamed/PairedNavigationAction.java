package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A callback of the chat route (SceneActionHandler) holding the controller and one more value. Kind 28: the
 * chat finished (its conversation is gone), so its own entry is popped, while it is resumed. Kind 29: search
 * within this chat, the value being its conversation id.
 */
public final class PairedNavigationAction implements fe4, Clock, Clock2 {
    public final nl7 controller;
    public final Object target;
    public final byte kind;

    public PairedNavigationAction(nl7 controller, Object target, byte kind) {
        this.controller = controller;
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
        switch (this.kind) {
            case 28:
                if (((rk7) this.target).entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    this.controller.popBackStack();
                }
                break;
            case 29:
                this.controller.navigate("search?in=" + this.target);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
