package unnamed;

/**
 * Pairs two values. The constructor stores both as given, without checks.
 */
public final class ServicePair {
    public final ServiceHandle primary;
    public final SpanStyle2 secondary;

    public ServicePair(final ServiceHandle primary, final SpanStyle2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
