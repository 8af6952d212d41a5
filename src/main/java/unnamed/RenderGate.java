/*
 * Runs a render callback under two flags. Nothing happens when enabled is false; with fastPath the
 * callback runs at once on the calling thread, and otherwise it is handed to delegate.invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RenderGate {
    public final boolean enabled;
    public final RunnableHolder delegate;
    public final boolean fastPath;

    public RenderGate(boolean enabled, boolean fastPath, RunnableHolder runnableHolder) {
        this.enabled = enabled;
        this.fastPath = fastPath;
        this.delegate = runnableHolder;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void render(Function0 clock) {
        if (!this.enabled) {
            return;
        }
        if (this.fastPath) {
            clock.invoke();
        } else {
            this.delegate.invoke(clock);
        }
    }
}
