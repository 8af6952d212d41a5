package unnamed;

/** RatchetSessionCipher's companion; its members are the cipher's static methods. */
public final class RatchetSessionCipherCompanion {
}
