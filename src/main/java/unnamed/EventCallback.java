package unnamed;

public interface EventCallback {
    /**
     * Called once for each event delivered to the listener.
     */
    void onEvent(EventPayload event);
}
