package unnamed;

/**
 * Where an invitation stands: none, pending, accepted (AcceptedEvent) or refused.
 */
public interface Source {
}
