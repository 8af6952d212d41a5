package unnamed;

import java.util.Collections;

/**
 * The reconcile step of the hidden-diagnostics edit (HiddenDiagnosticsStore.applyEdit, run by SuspendBlock kind 14 for
 * the diagnostics' action 28): it takes the hidden entries (key to time) and returns those to keep. Kind 10 keeps none,
 * so every hidden entry shows again and the stored key is removed.
 */
public final class SchedulerCallback implements ClickAction {
    public final byte kind;

    public SchedulerCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hidden) {
        return Collections.emptyMap();
    }
}
