/*
 * Builds a Task and a TaskBinding that both refer back to this coordinator. The callback stays
 * null until it is assigned.
 */
package unnamed;

public final class TaskCoordinator {

    public final Task task;

    public final TaskBinding binding;

    public Clock2 callback;

    public TaskCoordinator(TaskSource source) {
        this.task = new Task(this);
        this.binding = new TaskBinding(this, source);
    }
}
