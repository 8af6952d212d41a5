package unnamed;

/** A secret that exists could not be read, the keystore or the storage refusing; the cause says which. */
public final class SecretUnavailableException extends IllegalStateException {
    public SecretUnavailableException(String what, Throwable cause) {
        super(what + " unavailable", cause);
    }

    /** The first SecretUnavailableException in the cause chain of error (the Keystore's refusal); null when none. */
    public static SecretUnavailableException firstIn(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            if (cause instanceof SecretUnavailableException) return (SecretUnavailableException) cause;
        }
        return null;
    }
}
