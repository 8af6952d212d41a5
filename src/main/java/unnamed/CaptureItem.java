package unnamed;

/** One capture that MethodContinuation2 keeps while suspended; no member is read. */
public final class CaptureItem {
}
