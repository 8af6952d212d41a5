package unnamed;

import java.util.regex.Pattern;

/**
 * The TURN server address of the call settings as it is typed (SessionStateHolder's pending request): the
 * field shows the "turn:host:port" hint, or the error once the text is not such an address, and the
 * address is saved only when it is one. Guess: ready means something was typed.
 */
public final class OutgoingMessage {
    /** turn: or turns:, a host, and a port. */
    public static final Pattern TURN_ADDRESS = Pattern.compile("turns?:[^\\s:/?#]+:\\d{1,5}");
    public final String url;

    public OutgoingMessage() {
        this("");
    }

    public OutgoingMessage(String url) {
        this.url = url;
    }

    public final boolean isReady() {
        return !url.trim().isEmpty();
    }

    public final boolean isValid() {
        return TURN_ADDRESS.matcher(url.trim()).matches();
    }

    public final boolean isInvalid() {
        return isReady() && !isValid();
    }
}
