/*
 * An xmlns namespace-declaration node with a source position. It reads its prefix and URI from
 * child attributes that findAttribute locates by key, and each reads as null when absent. toString
 * renders them as xmlns:prefix="uri", printing "null" for a missing part. isDetached reports
 * whether the node has no parent.
 */
package unnamed;

public abstract class XmlnsAttribute extends SourceLineNode implements JsonNode {
    public final String getPrefix() {
        XmlAttribute attribute = findAttribute(PrefixKey.INSTANCE);
        if (attribute != null) {
            return attribute.value;
        }
        return null;
    }

    public final String getNamespaceUri() {
        XmlAttribute attribute = findAttribute(NamespaceKey.INSTANCE);
        if (attribute != null) {
            return attribute.value;
        }
        return null;
    }

    public boolean isDetached() {
        return this.parent == null;
    }

    /**
     * Stores i as the line number of this node's reference; the reference must be a
     * SourceReference or the cast throws.
     */
    public void setDepth(int i) {
        ((SourceReference) this.reference).lineNumber.set(i);
    }

    @Override
    public final String toString() {
        return "xmlns:" + getPrefix() + "=\"" + getNamespaceUri() + "\"";
    }

    public XmlnsAttribute(int line, int column) {
        super(line, column);
    }
}
