package unnamed;

/** ExpiringKeyStore's companion object; it holds no members. */
public final class ExpiringKeyStoreCompanion {
}
