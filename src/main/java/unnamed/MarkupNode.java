/*
 * Serves as the base node of a markup tree. Each node may have a NodeGroup parent, and by default
 * it has no children: an empty iterator and zero counts. serialize collects writeTo output into a
 * string, while toString goes through AppHelpers2.appendXmlNode.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

public abstract class MarkupNode implements Copyable {
    public NodeGroup parent;

    public abstract void writeTo(StringWriter writer, boolean formatted) throws IOException;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder().append('\n');
        final StringBuilder output = new StringBuilder();
        AppHelpers2.appendXmlNode(builder, output, this);
        return output.toString();
    }

    @Override
    public MarkupNode copy() {
        // Returns the parent rather than a new node, so root climbs parent links until some node's
        // copy gives null.
        return this.parent;
    }

    public final MarkupNode root() {
        MarkupNode markupNodeCopy = copy();
        // The recursion depth equals this node's depth in the tree.
        return markupNodeCopy != null ? markupNodeCopy.root() : this;
    }

    public Iterator iterator() {
        return EmptyListIterator.EMPTY;
    }

    public int count() {
        return 0;
    }

    public int size2() {
        return 0;
    }

    public final String serialize(boolean formatted) {
        final StringWriter stringWriter = new StringWriter();
        try {
            writeTo(stringWriter, formatted);
            stringWriter.flush();
            stringWriter.close();
        } catch (IOException e) {
        }
        // An IOException from writeTo is swallowed, so whatever text was written before it is
        // returned.
        return stringWriter.toString();
    }
}
