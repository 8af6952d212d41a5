package unnamed;

/** A tool that a CollectionQuery (kind 1) makes an invocation of; no member is read. */
public final class ToolDescriptor {
}
