package unnamed;

public interface MessageHandler {
    /**
     * Single-method callback taking a ResumeHandle and returning an untyped result.
     */
    Object handle(ResumeHandle message);
}
