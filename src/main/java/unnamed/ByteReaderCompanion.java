package unnamed;

/**
 * ByteReader's companion object; it holds nothing.
 */
public final class ByteReaderCompanion {
}
