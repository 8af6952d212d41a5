package unnamed;

/**
 * Where the link to the LoRa board stands (LoraStatus.state): idle, connecting, connected,
 * disconnected with a retry time, and so on; each state is its own class.
 */
public interface ConnectionState2 {
}
