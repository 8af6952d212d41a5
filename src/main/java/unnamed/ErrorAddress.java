package unnamed;

/** A card parseCard refused, and why. */
public final class ErrorAddress implements Address {
    public final CardError error;

    public ErrorAddress(CardError error) {
        this.error = error;
    }
}
