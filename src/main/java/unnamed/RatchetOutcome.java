package unnamed;

/** The outcome of decrypting an inbound ratchet frame; RatchetResult holds the failures. */
public interface RatchetOutcome {
}
