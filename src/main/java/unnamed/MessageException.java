package unnamed;

/**
 * Exception whose message is the given text, followed by an optional detail line.
 */
public final class MessageException extends AppException {

    public MessageException(String message, String detail, Exception cause, int defaults) {
        // Flag 4 drops the detail and flag 8 drops the cause, so defaults of 12 drops both.
        super(messageOf(message, (defaults & 4) != 0 ? null : detail), (defaults & 8) != 0 ? null : cause);
    }

    private static String messageOf(String message, String detail) {
        message.getClass();
        // A null detail adds nothing. Otherwise the detail follows on a new line.
        return message.concat(
            (detail != null && !kia.V(detail)) ? "\n".concat(detail) : "");
    }
}
