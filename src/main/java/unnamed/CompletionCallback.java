/*
 * Callback taking a completed value together with its completion handle.
 */
package unnamed;

public interface CompletionCallback {
    void accept(Object value, CompletionHandle handle);
}
