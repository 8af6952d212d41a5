package unnamed;

/**
 * The LoRa bridge as the core module binds it (ComponentFactory2 kind 10 serves it by casting the LoraBridge
 * single); the LoRa network state (Aggregator) and the board provisioning screen (SessionProvisioner) take it.
 */
public interface Reporter {
}
