package unnamed;

/** RegistryHolder's companion. */
public final class RegistryHolderCompanion {
}
