package unnamed;

/**
 * Indicates that a message is missing required fields.
 */
public final class MissingRequiredFieldsException extends RuntimeException {
  /**
   * Takes no arguments; every instance carries the same fixed message.
   */
  public MissingRequiredFieldsException() {
    super(
        "Message was missing required fields.  (Lite runtime could not determine "
            + "which fields were missing).");
  }
}
