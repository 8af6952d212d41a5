package unnamed;

import java.util.List;

/** A task that can be enabled or disabled and detached from the scheduler it is attached to. */
public abstract class PausableTask {

    public LifecycleOwnerRef scheduler;
    public ChatUiUtilsKt executor;
    public List items;
    public List pending;

    public boolean enabled;

    /**
     * Construct a task using the given executor function and initial enabled state.
     */
    public PausableTask(ChatUiUtilsKt function, boolean isEnabled) {
        executor = function;
        items = to3.s;
        pending = to3.s;
        enabled = isEnabled;
    }

    public abstract void execute();

    /** Called on detach when this task is the scheduler's current task and its state is -1. */
    public void onStart() {}

    public void onEvent(TaskEvent event) {}

    public void onEventHandled(TaskEvent event) {
        event.getClass();
    }

    /** Detaches this task from its scheduler and refreshes the scheduler. */
    public final void detach() {
        LifecycleOwnerRef listenerRegistry = this.scheduler;
        if (listenerRegistry == null) {
            return;
        }

        OwnerState invalidationTracker = (OwnerState) listenerRegistry.owner;
        if (invalidationTracker.unregister(this)) {
            SchedulerState execState = (SchedulerState) listenerRegistry.state;
            if (equals(execState.current)) {
                if (execState.currentState == -1) {
                    onStart();
                }
                execState.current = null;
                execState.currentState = 0;
                execState.currentEvent = null;
            }
            execState.activeTasks.remove(this);
            execState.queuedTasks.remove(this);
            this.scheduler = null;
            execState.refresh();
        }
    }

    /** Enables or disables this task, refreshing the scheduler if attached. */
    public final void setEnabled(boolean isEnabled) {
        if (enabled != isEnabled) {
            enabled = isEnabled;
            LifecycleOwnerRef listenerRegistry = this.scheduler;
            if (listenerRegistry != null) {
                SchedulerState tracker = (SchedulerState) listenerRegistry.state;
                tracker.refresh();
            }
        }
    }

}
