package unnamed;

/** Adapter: Tink's key parameters (com.google.crypto.tink.Parameters) under the name the code uses. */
public final class KeyParams {
    public final com.google.crypto.tink.Parameters parameters;

    public KeyParams(com.google.crypto.tink.Parameters parameters) {
        this.parameters = parameters;
    }
}
