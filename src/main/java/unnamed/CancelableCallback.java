/*
 * Listener with start, stop, completion and cancellation hooks, plus timed tick and kind-tagged
 * event notifications.
 */
package unnamed;

public interface CancelableCallback {
    void onEvent(long time, KindTag kind);

    void onStart();

    void onStop();

    void onComplete();

    void onTick(long time);

    void onCancel();
}
