package unnamed;

/** A secret that exists could not be read, the keystore or the storage refusing; the cause says which. */
public final class SecretUnavailableException extends IllegalStateException {
    public SecretUnavailableException(String what, Throwable cause) {
        super(what + " unavailable", cause);
    }
}
