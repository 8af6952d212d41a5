package unnamed;

/** A key-store item a transport is handed (EnvelopeStore.onItem, onMessage); no member is called here. */
public interface KeyStoreConfig {
}
