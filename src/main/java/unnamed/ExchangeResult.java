package unnamed;

/** What a group-key exchange decrypt gives: the decrypted bytes, or the ParseFailure that stopped it. */
public interface ExchangeResult {
}
