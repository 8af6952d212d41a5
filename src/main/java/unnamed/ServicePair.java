package unnamed;

/**
 * Pairs two values. The constructor stores both as given, without checks. The chat input bar pairs the field's
 * keyboard action (a plain callback, StateLambda 4 clearing the focus flag) with the field's text state.
 */
public final class ServicePair {
    public final kotlin.jvm.functions.Function0 primary;
    public final SpanStyle2 secondary;

    public ServicePair(final kotlin.jvm.functions.Function0 primary, final SpanStyle2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
