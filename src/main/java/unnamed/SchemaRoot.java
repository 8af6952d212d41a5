package unnamed;

/** The root a SchemaNode belongs to (SchemaNode.getRoot). */
public final class SchemaRoot {
}
