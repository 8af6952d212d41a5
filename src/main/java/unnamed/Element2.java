/*
 * An element node in a markup tree. It holds a tag name, an attribute list, and a pair list that
 * lookups search before climbing to ancestor elements. Text extraction, size and position methods
 * walk the node's items. The position methods also walk the whole tree from its root until they
 * meet this node. writeTo and toString render the element, its attributes and its items as text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

public final class Element2 extends NodeGroup implements TagSource, ElementView {
    /**
     * Both lists start as this one shared empty instance, so nothing may add to it directly;
     * addAttribute swaps in a new list, tested by identity, on the first add.
     */
    public static final EmptyArrayCollection EMPTY_ATTRIBUTES = ArrayCollection.EMPTY;
    public static final EmptyArrayCollection EMPTY_CHILDREN;
    public String tagName;
    public ArrayCollection attributes = EMPTY_ATTRIBUTES;
    public ArrayCollection children = EMPTY_CHILDREN;
    public StringPair lastVisited;

    static {
        EMPTY_CHILDREN = EMPTY_ATTRIBUTES;
    }

    /**
     * Returns the first pair whose second value equals name and whose first equals namespace. If
     * none matches, it asks each ancestor element in turn. A null name throws
     * NullPointerException.
     */
    public final StringPair findAttribute(String name, String namespace) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            StringPair pair = (StringPair) this.children.elements[i];
            if (name.equals(pair.second) && namespace.equals(pair.first)) {
                return pair;
            }
        }
        Element2 parent = getParentElement();
        if (parent != null) {
            return parent.findAttribute(name, namespace);
        }
        return null;
    }

    /**
     * A null name returns null at once; otherwise pairs match on the first value only, with the
     * same climb through ancestors.
     */
    public final StringPair findAttributeByName(String name) {
        StringPair result;
        if (name != null) {
            int size = this.children.size();
            for (int i = 0; i < size; i++) {
                StringPair pair = (StringPair) this.children.elements[i];
                if (name.equals(pair.first)) {
                    result = pair;
                    return result;
                }
            }
            Element2 parent = getParentElement();
            if (parent != null) {
                result = parent.findAttributeByName(name);
                return result;
            }
            return null;
        }
        result = null;
        return result;
    }

    /**
     * Writes the text of nested text nodes depth-first, in order. The writer is cast to
     * StringWriter, so any other Appendable throws ClassCastException.
     */
    public final void appendText(Appendable writer) throws IOException {
        NonNullIterator merged = new NonNullIterator(this);
        while (merged.hasNext()) {
            MarkupNode value = (MarkupNode) merged.next();
            if (value instanceof TextNode) {
                String text = ((TextNode) value).text;
                ((StringWriter) writer).append(text);
            } else if (value instanceof Element2) {
                ((Element2) value).appendText(writer);
            }
        }
    }

    /**
     * Sums size2 over the direct items; nested elements add their own sums, so the total covers
     * the whole subtree.
     */
    @Override
    public final int size2() {
        NonNullIterator merged = new NonNullIterator(this);
        int size = 0;
        while (merged.hasNext()) {
            MarkupNode value = (MarkupNode) merged.next();
            size += value.size2();
        }
        return size;
    }

    /**
     * Counts the elements the root traversal visits before reaching this one; if this node is
     * never reached, it returns the count for the whole traversal.
     */
    @Override
    public final int getStartLine() {
        int lines = 0;
        NodeGroup root = (NodeGroup) root();
        FlatteningIterator line = new FlatteningIterator(root, new NodePredicate((byte) 3));
        while (line.hasNext()) {
            MarkupNode value = (MarkupNode) line.next();
            if (value != this) {
                if (value instanceof Element2) {
                    lines++;
                }
            } else {
                return lines;
            }
        }
        return lines;
    }

    @Override
    public final Iterator getAttributes() {
        return new NonNullIterator(new AttributeItems(this));
    }

    @Override
    public final String getName() {
        return this.tagName;
    }

    /**
     * Attributes are separated by ';' (59) when param is false and by a space (32) when it is
     * true. The '>' is written once, before the first item. With no items the tag closes as " />",
     * so a bare b element becomes "<b />".
     */
    @Override
    public final void writeTo(StringWriter writer, boolean param) throws IOException {
        int attr = 59;
        writer.append('<');
        writer.append(this.tagName);
        if (param) {
            attr = 32;
        }
        Iterator iterator = getAttributes();
        while (iterator.hasNext()) {
            writer.append((char) attr);
            StringWriter stringWriter = writer;
            ((TagAttribute) iterator.next()).writeTo(stringWriter, param);
        }
        NonNullIterator matched = new NonNullIterator(this);
        boolean found = false;
        while (matched.hasNext()) {
            if (!found) {
                writer.append(">");
            }
            ((MarkupNode) matched.next()).writeTo(writer, param);
            found = true;
        }
        if (found) {
            writer.append("</");
            writer.append(this.tagName);
            writer.append('>');
            return;
        }
        writer.append(" />");
    }

    @Override
    public final int getEndLine() {
        int line = getColumn();
        int size = size2() + line;
        // The end is inclusive. Column 10 with size 5 gives 14, and a total of 0 stays 0 instead
        // of becoming -1.
        return size != 0 ? size - 1 : size;
    }

    /**
     * Adds count() of every node the root traversal visits before reaching this one.
     */
    @Override
    public final int getColumn() {
        int column = 0;
        NodeGroup root = (NodeGroup) root();
        FlatteningIterator count = new FlatteningIterator(root, new NodePredicate((byte) 3));
        while (true) {
            if (!count.hasNext()) {
                break;
            }
            MarkupNode line = (MarkupNode) count.next();
            if (line != this) {
                column += line.count();
            } else {
                break;
            }
        }
        return column;
    }

    @Override
    public final String getQualifiedName() {
        return this.tagName;
    }

    /**
     * Returns null when there are no attributes. Otherwise it copies them and sorts them only if
     * there are two or more. Each is rendered as ";name=value", except "raw_style_tag_attribute",
     * which contributes its value alone.
     */
    @Override
    public final String getAttributeText() {
        int size = this.attributes.size();
        TagAttribute[] attr = null;
        if (size != 0) {
            attr = new TagAttribute[size];
            for (int i = 0; i < size; i++) {
                attr[i] = (TagAttribute) this.attributes.elements[i];
            }
            if (size != 1) {
                ArraySorter sorter = new ArraySorter(attr, size, new AttributeComparator((byte) 18));
                sorter.ascending = false;
                sorter.sortRange(0, size - 1);
            }
        }
        if (attr == null) {
            return null;
        }
        StringBuilder attr2 = new StringBuilder();
        for (TagAttribute tagAttribute : attr) {
            if (!"raw_style_tag_attribute".equals(tagAttribute.name)) {
                attr2.append(';');
                attr2.append(tagAttribute.name);
                attr2.append('=');
            }
            attr2.append(tagAttribute.formatValue(false));
        }
        return attr2.toString();
    }

    @Override
    public final String toString() {
        // Output has the form "[column, end] tag", with the tag merged with the attribute text
        // when there is any.
        StringBuilder column = new StringBuilder("[").append(getColumn()).append(", ");
        column.append(getEndLine()).append("] ");
        String tag = this.tagName;
        String attr = getAttributeText();
        if (attr != null) {
            tag = ExceptionUnwrapper.formatTag(tag, attr);
        }
        return column.append(tag).toString();
    }

    @Override
    public final Element2 parseTag() {
        return this;
    }

    /**
     * The attribute's parent is set here, except when the attribute is this element itself.
     */
    public final void addAttribute(TagAttribute param) {
        ArrayCollection col = this.attributes;
        if (col == EMPTY_ATTRIBUTES) {
            col = new ArrayCollection(0);
            this.attributes = col;
        }
        col.add(param);
        if (this != param) {
            param.parent = this;
        }
    }

    /**
     * Detaches every attribute by clearing its parent, then empties and shrinks the list. An empty
     * list returns early, so the shared empty instance is never modified.
     */
    public final void clearChildren() {
        if (this.attributes.size() == 0) {
            return;
        }
        for (int i = 0; i < this.attributes.size(); i++) {
            MarkupNode value = (TagAttribute) this.attributes.elements[i];
            if (value != null) {
                value.parent = null;
            } else {
                // a null entry fails here with a NullPointerException
                value.getClass();
            }
        }
        this.attributes.clear();
        this.attributes.shrink();
    }

    public final Element2 getParentElement() {
        NodeGroup nodeGroup = this.parent;
        Element2 element2 = nodeGroup instanceof Element2 ? (Element2) nodeGroup : null;
        return element2;
    }

    /**
     * Recurses up through parents until one is not an Element2; an element with no element parent
     * is its own root.
     */
    public final Element2 getRootElement() {
        Element2 parentElement = getParentElement();
        Element2 parent = parentElement != null ? parentElement.getRootElement() : this;
        return parent;
    }
}
