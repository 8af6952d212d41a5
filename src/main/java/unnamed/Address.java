package unnamed;

/**
 * What WindowBounds.parseCard makes of a pasted, scanned or opened card: a ValidAddress, or an
 * ErrorAddress that says why the card was refused.
 */
public interface Address {
}
