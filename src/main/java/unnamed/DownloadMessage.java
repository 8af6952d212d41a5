package unnamed;

/**
 * A download that could not start or failed, with the message shown in its place.
 */
public final class DownloadMessage implements Value {
    public final String message;

    public DownloadMessage(String message) {
        message.getClass();
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DownloadMessage && this.message.equals(((DownloadMessage) other).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
