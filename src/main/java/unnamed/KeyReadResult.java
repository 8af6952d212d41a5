package unnamed;

/** What reading a keystore-protected secret file gives: KeyPresent, KeyMissing, KeyLost or KeyReadError. */
public abstract class KeyReadResult {
}
