package unnamed;

/** What a request to set a LoRa board up is answered with: Provisioned, or why it could not be. */
public interface ProvisionOutcome {
}
