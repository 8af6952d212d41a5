package unnamed;

/** The frame a TimelineSource gives for a signal; no built file reads a member of it. */
public class RequestData {
}
