package unnamed;

/** The node MergeContinuation keeps while merge is suspended; no member is read. */
public final class EventPayload2 {
}
