/*
 * Callback base with empty handlers for each process event, keyed by process id; subclasses
 * override only the ones they need.
 */
package unnamed;

public abstract class SimpleCallback {
    public void onStart(int processId) {
    }

    public void onResult(int processId, xd0 result) {
    }

    public void onError(int processId, hm4 error) {
    }

    public void onProgress(int processId, int progress) {
    }

    public void onCancel(int processId) {
    }
}
