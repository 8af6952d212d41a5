/*
 * Handle for a task registered with an owner. It keeps the task definition, a token, a copied
 * policy, a deadline, and observable holders for a state value and an active flag that starts
 * true. close() marks the handle inactive, then notifies the listener.
 */
package unnamed;

public final class TaskHandle {

    public final TaskOwner owner;
    public final Object key;
    public final long token;
    public final StateHolder active;
    public final Clock2 listener;
    public final StateHolder state;
    public Policy policy;
    public long deadline;
    public long lastAccessed;

    public TaskHandle(Object key, TaskOwner host, Policy policy, long deadline,
                      Object taskDefinition, long token, Clock2 listener) {
        this.owner = host;
        // The key field receives the task definition, while the constructor's key argument becomes
        // the initial value of state.
        this.key = taskDefinition;
        this.token = token;
        this.listener = listener;
        this.state = RuntimeSupport.stateOf(key);
        this.policy = Registry.copy(policy);
        this.deadline = deadline;
        this.lastAccessed = Long.MIN_VALUE;
        this.active = RuntimeSupport.stateOf(Boolean.TRUE);
    }

    public final void close() {
        // The flag is cleared before the listener runs, so the listener already sees the handle as
        // inactive.
        this.active.setValue(Boolean.FALSE);
        this.listener.invoke();
    }
}
