package unnamed;

/**
 * ProtoWriter's companion object; it holds nothing.
 */
public final class ProtoWriterCompanion {
}
