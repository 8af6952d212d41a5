package unnamed;

// Compose stand-in: alias layer (runtime-saveable's SaveableStateRegistry.Entry: what CacheStore2, the registry,
// gives back for a registered value provider; RegistryEntry, the entry KeyRegistry makes, is one); see ComposeStandIn.
public interface LookupResult {
}
