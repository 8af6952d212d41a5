package unnamed;

/**
 * The TURN server address of the call settings as it is typed (SessionStateHolder's pending request): the
 * field shows the "turn:host:port" hint, or the error once the text is not such an address, and the
 * address is saved only when it is one: a turn: or turns: URI with a host and a port, as TurnUri.parseTurnUri reads
 * it (guess: the port is needed, as the hint shows). Guess: ready means something was typed.
 */
public final class OutgoingMessage {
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
        Pair2 hostPort = TurnUri.parseTurnUri(url.trim());
        return hostPort != null && hostPort.second != null;
    }

    public final boolean isInvalid() {
        return isReady() && !isValid();
    }
}
