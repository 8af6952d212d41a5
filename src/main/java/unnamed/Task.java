/*
 * A single action with no arguments or result, run through execute.
 */
package unnamed;

public interface Task {
    void execute();
}
