package unnamed;

/** A LoRa board's session: its drainReads frame (SuspendCallbackContinuation) re-enters a body no file of this version holds. */
public final class MeshtasticSession {
}
