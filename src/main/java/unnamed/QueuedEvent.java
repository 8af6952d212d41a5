package unnamed;

/**
 * An event in an EventProcessor's queue (EncryptedDbFunction kind 4 picks the next one): a control event, or a
 * send, config, deferred, tick, resource or detach event.
 */
public interface QueuedEvent {
}
