/*
 * Listener that receives message nodes. By default it reports not cancelable, enabled and not
 * retryable, so implementers override only what differs.
 */
package unnamed;

public interface MessageListener extends BaseListener {
    void onMessage(Node message);

    default boolean isCancelable() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean isRetryable() {
        return false;
    }
}
