package unnamed;

/**
 * ProtoReader's companion object; it holds nothing.
 */
public final class ProtoReaderCompanion {
}
