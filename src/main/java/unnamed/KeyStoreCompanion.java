package unnamed;

/** IdentityKeyStore's companion; it holds nothing. */
public final class KeyStoreCompanion {
}
