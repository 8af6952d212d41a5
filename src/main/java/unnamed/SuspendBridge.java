/*
 * Stores the owner, context, style, deadline, policy, the five Clock2 values and the flags.
 * invoke, given a UiComposer and an Integer, passes these stored values unchanged to
 * DiagnosticsComposables.render together with that composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Restart lambda: re-runs the render call with the arguments captured at creation.
public final class SuspendBridge implements Function2 {
    public final DiagnosticsUiState owner;
    public final AdapterState context;
    public final OverlayTextStyle scheduler;
    public final boolean isActive;
    public final long deadline;
    public final MessageSender policy;
    public final Clock2 onStart;
    public final Clock2 onStop;
    public final Clock2 onPause;
    public final Clock2 onResume;
    public final Clock2 onError;
    public final int flags;

    public SuspendBridge(DiagnosticsUiState owner, AdapterState context, OverlayTextStyle scheduler, boolean isActive, long deadline, MessageSender policy, Clock2 onStart, Clock2 onStop, Clock2 onPause, Clock2 onResume, Clock2 onError, int flags) {
        this.owner = owner;
        this.context = context;
        this.scheduler = scheduler;
        this.isActive = isActive;
        this.deadline = deadline;
        this.policy = policy;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onError = onError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before expansion. For example, flags 6 becomes
        // 7 and flags 7 stays 7.
        DiagnosticsComposables.render(this.owner, context, scheduler, isActive, deadline, policy, onStart, onStop, onPause, onResume, onError, composer, ComposeUtilsKt.expandBits(flags | 1));
        return UnitResult.INSTANCE;
    }
}
