package unnamed;

/** A string that UTF-8 cannot encode: Utf8Utils.utf8Length throws it at an unpaired surrogate. */
public final class Utf8EncodingException extends IllegalArgumentException {
    public Utf8EncodingException(String message) {
        super(message);
    }
}
