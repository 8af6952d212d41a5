package unnamed;

/**
 * Callbacks for attaching to an annotated target and receiving its events.
 */
public interface AttachListener {
    boolean canAttach(Annotated annotated);

    void onAttach(Annotated annotated);

    void onEvent(Annotated annotated, int i, EventPayload payload, Object obj);
}
