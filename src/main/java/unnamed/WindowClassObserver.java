/*
 * Lifecycle handler that refreshes a shared holder with the battery mode read from a Context each
 * time it resumes.
 */
package unnamed;

import android.content.Context;

public final class WindowClassObserver implements MessageHandler {
    public final Context context;
    public final ValueHolder state;

    public WindowClassObserver(Context context, ValueHolder stateHolder) {
        this.context = context;
        this.state = stateHolder;
    }

    @Override
    public final void handle(SourceProvider source, LifecycleEvent event) {
        // Every event other than ON_RESUME is ignored, so the value is refreshed only on resume.
        if (event == LifecycleEvent.ON_RESUME) {
            BatteryState batteryState = ClipboardHelper.batteryMode(context);
            this.state.setValue(batteryState);
        }
    }
}
