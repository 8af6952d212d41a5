package unnamed;

/**
 * JsonlLogWriter's companion object; it holds nothing.
 */
public final class JsonlLogWriterCompanion {
}
