package unnamed;

/**
 * The companion of AndroidKeyStoreHelper: it holds no members.
 */
public final class AndroidKeyStoreCompanion {
}
