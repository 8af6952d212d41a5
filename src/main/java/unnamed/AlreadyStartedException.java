/*
 * Checked exception that reports a start attempted after startup already ran; its constructors
 * take a message, a message and cause, nothing, or a selector byte.
 */
package unnamed;

public final class AlreadyStartedException extends Exception {
    public AlreadyStartedException(String str) {
        super(str);
    }

    public AlreadyStartedException(String str, Exception exc) {
        super(str, exc);
    }

    public AlreadyStartedException() {
    }

    /**
     * The int argument is ignored, so only the message is kept.
     */
    public AlreadyStartedException(String str, int i) {
        super(str);
    }

    /**
     * A byte of 6 leaves the message null, and any other byte gives the fixed already-started
     * text.
     */
    public AlreadyStartedException(byte b) {
        super(b == 6 ? null : "A Koin Application has already been started");
    }
}
