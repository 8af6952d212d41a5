package unnamed;

/** What a ratchet decrypt gives: a ByteResult with the plaintext, or the SessionError that stopped it. */
public interface DecryptResult {
}
