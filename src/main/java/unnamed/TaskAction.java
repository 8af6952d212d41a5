package unnamed;

/** A piece of work that a renderer hands on to run once (TaskRunner3). */
public interface TaskAction {
    void run();
}
