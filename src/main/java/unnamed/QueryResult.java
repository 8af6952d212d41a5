/*
 * An XML element view whose state lives in the ChunkTreeParser held as source: the start tag
 * (startParser), its namespace declarations (textParser), its children (dataHandler) and its end
 * tag (endParser). copyFrom duplicates another element's name, declarations, prefix, attributes,
 * comments and line numbers. It also repoints this element's id, class and style slots at the
 * copied attributes. detachChildren first repairs declarations that have a blank prefix or uri,
 * then assigns namespace uri and prefix to attributes, and only then delegates to the superclass.
 * The remaining methods look up and create attributes, child elements and declarations, and rename
 * or re-prefix the start tag.
 */
package unnamed;

import java.util.Iterator;

public final class QueryResult extends TreeNode3 implements Sink {
    /**
     * The source passed in must be a ChunkTreeParser, because the methods below cast it to that
     * type to reach the start tag, end tag and child lists.
     */
    public QueryResult(CompositeNode source) {
        super(source);
    }

    @Override
    public final void reset() {
        ((ChunkTreeParser) source).startParser.refreshAttributes();
        super.reset();
    }

    @Override
    public final void copyFrom(ForwardingSession um) {
        // Copying onto itself returns at once; otherwise the attribute loop below would append to
        // the very list it is reading.
        if (um == this) return;
        // Only another QueryResult can be copied; any other ForwardingSession fails this cast with
        // a ClassCastException.
        QueryResult mm = (QueryResult) um;

        final CompositeNode e02 = mm.source;
        final QueryResult leaf = this;

        // copy name
        leaf.setName(mm.getXmlElement().getName());

        // copy namespace declarations
        NamespaceStack thisNamespaces = leaf.getAttributeList();
        NodeArray thatNamespaces = mm.getAttributeList();
        // When both elements share one declaration list, nothing is copied, so declarations are
        // not duplicated.
        if (thatNamespaces != thisNamespaces) {
            int size = thatNamespaces.childStorage.size();
            for (int i = 0; i < size; i++) {
                // For each source declaration at position i, a new target declaration is created
                // and filled from it. The identity check skips the case where both are the same
                // object.
                SelectionManager target = thisNamespaces.createNextNamespace();
                SelectionManager sourceNs = (SelectionManager) thatNamespaces.getItem(i);
                if (sourceNs != target) {
                    target.setUriAndPrefix(sourceNs.getUri(), sourceNs.getPrefix());
                    target.setLineNumber(sourceNs.getLineNumber());
                    target.setComment(sourceNs.getComment());
                    // Each declaration owns a separate end-namespace node, so its line number and
                    // comment must be copied apart from the start node's.
                    NamespaceEndNode targetEnd = target.endNamespace;
                    SourceLineNode sourceEnd = sourceNs.endNamespace;
                    targetEnd.setLineNumber(sourceEnd.getLineNumber());
                    targetEnd.setComment(sourceEnd.getComment());
                }
            }
        }

        // copy prefix
        XmlnsAttribute tm = ((ChunkTreeParser) e02).startParser.getParentRow();
        if (tm != null) leaf.setNamespace(tm.getUri(), tm.getPrefix());
        else leaf.setNamespace(null, null);

        // copy attributes
        GroupNode thisXmlAttrs = getXmlElement().parentList;
        GroupNode thatXmlAttrs = mm.getXmlElement().parentList;
        // Every source attribute gets a new entry on this element. countItem is set to the list
        // size right after createNext, so the stored count tracks the list; for example, two
        // existing entries plus one created gives 3.
        for (AttributeEntry em : (Iterable<AttributeEntry>) thatXmlAttrs.childStorage) {
            AttributeEntry copy = (AttributeEntry) thisXmlAttrs.createNext();
            thisXmlAttrs.countItem.set(thisXmlAttrs.childStorage.size());
            copy.copyFrom(em);

            // find the slot (id, class or style) that refers to the source attribute
            AttributeContainer thatElement = (AttributeContainer) thatXmlAttrs.getParentInstance(AttributeContainer.class);
            AttributeCursor sourceCursor = thatElement.firstSlot;
            if (sourceCursor.currentAttribute != em) {
                sourceCursor = thatElement.secondSlot;
                if (sourceCursor.currentAttribute != em) {
                    sourceCursor = thatElement.thirdSlot;
                    if (sourceCursor.currentAttribute != em) {
                        sourceCursor = null;
                    }
                }
            }
            if (sourceCursor != null) {
                byte slotType = sourceCursor.slotType;
                AttributeCursor targetCursor;
                // A slotType of 0, 1 or 2 selects firstSlot, secondSlot or thirdSlot; -1 means the
                // slot has no type.
                if (slotType != -1) {
                    AttributeContainer thisElement = (AttributeContainer) thisXmlAttrs.getParentInstance(AttributeContainer.class);
                    if (slotType == 0) {
                        targetCursor = thisElement.firstSlot;
                    } else if (slotType == 1) {
                        targetCursor = thisElement.secondSlot;
                    } else if (slotType == 2) {
                        targetCursor = thisElement.thirdSlot;
                    } else {
                        targetCursor = null;
                    }
                } else {
                    targetCursor = null;
                }
                targetCursor.currentAttribute = copy;
                targetCursor.setAttributePosition(copy.index);
            }
        }

        // copy comment
        String comment = mm.getXmlElement().getComment();
        getXmlElement().setComment(comment);

        // copy end tag comment
        String endComment = ((ChunkTreeParser) e02).endParser.getComment();
        final CompositeNode ipCurrent = this.source;
        ((ChunkTreeParser) ipCurrent).endParser.setComment(endComment);

        // copy line number
        int lineNum = mm.getXmlElement().getLineNumber();
        AttributeContainer element = getXmlElement();
        ((ChunkHeader) element.header).lineNumber.set(lineNum);
        ((ChunkHeader) element.attributeBlock.header).lineNumber.set(lineNum);

        // The superclass copy runs after all start-tag data is in place; the end-tag line number
        // is written after it returns.
        super.copyFrom(um);

        // copy end tag line number
        lineNum = ((ChunkTreeParser) mm.source).endParser.getLineNumber();
        ((ChunkHeader) ((ChunkTreeParser) ipCurrent).endParser.header).lineNumber.set(lineNum);
    }

    @Override
    public final void flush() {
        // flush empties the child list, the namespace declaration list and the text handler, then
        // lets the start tag update itself.
        getChildList().clear();
        ChunkTreeParser parser = (ChunkTreeParser) this.source;
        parser.textParser.clear();
        parser.textHandler.clear();
        parser.startParser.onUpdate();
    }

    @Override
    public final void detachChildren() {
        // Add missing namespace declarations
        {
            // First pass: each declaration with a blank prefix or a blank uri gets a string from
            // the layout tree so that it can be written out.
            Iterator iterator = getAttributeList().childStorage.iterator();
            while (iterator.hasNext()) {
                SelectionManager an = (SelectionManager) iterator.next();
                final String namespace = an.getPrefix();
                final IntBuffer nStartLine = an.nameId;

                // For a blank prefix, the string already referenced by nameId is tried first. Only
                // if there is none is a generated name obtained, built from the declaration index;
                // index 2 gives "ns2". setLeftOffset stores the index of whichever string was
                // found.
                if (StringHelper.isBlankOrWhitespace(namespace)) {
                    String prefix = "ns" + an.index;
                    BufferNode nsStr = null;
                    {
                        XmlChild styleString = an.findXmlChild(nStartLine.value);
                        if (styleString != null) {
                            nsStr = styleString.getBufferNode();
                        }
                        if (nsStr == null) {
                            LayoutTree serverRef = an.getLayoutTree();
                            if (serverRef != null) {
                                nsStr = serverRef.obtain(0, prefix);
                            }
                        }
                    }
                    if (nsStr == null) {
                        // When no string can be obtained, the error is reported and detachChildren
                        // returns without the superclass step.
                        ErrorReporter.throwIllegalArgumentMessage("Null ResXmlString, add to parent element first");
                        return;
                    }
                    an.setLeftOffset(nsStr.index);
                }

                // For a blank uri, the res-auto uri string is obtained and its index stored with
                // setRightOffset. updateChildren runs only when that index differs from the nameId
                // value read earlier; for example, nameId 5 with resolved 7 calls
                // updateChildren(7), while equal values skip it.
                if (StringHelper.isBlankOrWhitespace(an.getUri())) {
                    BufferNode nsStr = null;
                    {
                        final LayoutTree serverRef = an.getLayoutTree();
                        if (serverRef != null) {
                            nsStr = serverRef.obtain(0, "http://schemas.android.com/apk/res-auto");
                        }
                    }
                    if (nsStr == null) {
                        ErrorReporter.throwIllegalArgumentMessage("Null ResXmlString, add to parent element first");
                        return;
                    }

                    final int resolved = nsStr.index;
                    final int current = nStartLine.value;
                    an.setRightOffset(resolved);

                    if (current != resolved) {
                        an.updateChildren(resolved);
                    }
                }
            }
        }

        // Attributes
        {
            // Second pass: each attribute's namespace is checked against the resource it belongs
            // to and rewritten when it does not fit.
            Iterator it = getAttributes();
            while (it.hasNext()) {
                AttributeEntry em = (AttributeEntry) it.next();
                // An attribute without a resource id keeps its namespace only if its uri looks
                // custom. The uri must be at least 3 characters, contain "://" and not name the
                // Android schemas host, and the prefix must be a valid name. Any other such
                // attribute gets namespace reference -1.
                if (em.getResourceId() == 0) {
                    // Resolve the namespace uri of the attribute
                    int poolIndex = BufferNode.decodeIndex(0, em.namespaceRef);
                    String nsStr0 = null;
                    if (em.getStringPool() != null) {
                        PoolString entry = null;
                        StringPool pool;
                        if (poolIndex >= 0 && (pool = em.getStringPool()) != null) {
                            entry = pool.get(poolIndex);
                        }
                        if (entry != null) {
                            nsStr0 = entry.value;
                            if (nsStr0 != null) {
                                StyleInfo style = entry.styleInfo;
                                if (style != null) {
                                    DecodedValue decoded = ValueDecoders.decode(nsStr0, style);
                                    if (decoded != null) {
                                        nsStr0 = decoded.toText(false);
                                    }
                                }
                            }
                        }
                    }

                    if (nsStr0 != null && !nsStr0.contains("schemas.android.com")
                            && nsStr0.length() >= 3 && nsStr0.contains("://")
                            && NameChecks.isValidName(em.getNamespacePrefix())) {
                        continue;
                    }
                    // Make it match any non-known ns prefix
                    em.setNamespaceReference(-1);
                    continue;
                }

                // For an attribute with a resource id, the owning style span is looked up through
                // the owner entry's owner node. If either is missing, the attribute is left as it
                // is.
                int resourceId = em.getResourceId();
                StyleCache afRaw = em.getOwnerEntry();
                OwnerNode ownerNode;
                StyleSpan styleSpan;
                if (afRaw != null && (ownerNode = afRaw.findOwnerNode()) != null) {
                    styleSpan = ownerNode.findEntry(afRaw, resourceId);
                } else {
                    styleSpan = null;
                }
                if (styleSpan == null) {
                    continue;
                }

                StyleCache ownerEntry = styleSpan.owner;
                String nsStr = em.getNamespacePrefix();

                // Resolve the namespace uri of the attribute
                int poolIndex = BufferNode.decodeIndex(0, em.namespaceRef);
                String nsStr0 = null;
                if (em.getStringPool() != null) {
                    PoolString entry = null;
                    StringPool pool;
                    if (poolIndex >= 0 && (pool = em.getStringPool()) != null) {
                        entry = pool.get(poolIndex);
                    }
                    if (entry != null) {
                        nsStr0 = entry.value;
                        if (nsStr0 != null) {
                            StyleInfo style = entry.styleInfo;
                            if (style != null) {
                                DecodedValue decoded = ValueDecoders.decode(nsStr0, style);
                                if (decoded != null) {
                                    nsStr0 = decoded.toText(false);
                                }
                            }
                        }
                    }
                }

                // The namespace is rewritten when the owner node has more than one package, or
                // when the prefix or uri does not fit the owner. An owner named "android" needs
                // prefix "android" and the Android res uri. Other owners need a valid prefix other
                // than "android" and a uri of at least 3 characters containing "://" that is not
                // the Android res uri.
                final String nsUri = ownerEntry.getName();
                final OwnerNode entryOwner = ownerEntry.findOwnerNode();
                String namespaceUri = "http://schemas.android.com/apk/res/android";

                if (
                        (entryOwner != null && entryOwner.packageArray.childStorage.size() > 1) || (
                                ("android".equals(nsUri)
                                        ? !"android".equals(nsStr)
                                        : ("android".equals(nsStr)
                                        || !NameChecks.isValidName(nsStr)))
                                        || (
                                        "android".equals(nsUri)
                                                ? !"http://schemas.android.com/apk/res/android".equals(nsStr0)
                                                : ("http://schemas.android.com/apk/res/android".equals(nsStr0)
                                                || nsStr0 == null || nsStr0.length() < 3 ||
                                                !nsStr0.contains("://"))
                                )
                        )
                ) {
                    // Framework attributes use the android prefix,
                    // all other packages use a prefix derived from
                    // their package name.
                    String prefix = ownerEntry.prefix;
                    if (prefix == null) {
                        if (ownerEntry.getId() == 1) {
                            prefix = "android";
                        } else {
                            prefix = ownerEntry.getName();
                            if (prefix != null) {
                                int lastIndexOf = prefix.lastIndexOf('.');
                                if (lastIndexOf > 0) {
                                    prefix = prefix.substring(lastIndexOf + 1);
                                }
                            }
                            if (!NameChecks.isValidName(prefix) || "android".equals(prefix)) {
                                prefix = "app";
                            }
                        }
                        ownerEntry.prefix = prefix;
                    }

                    // The Android res uri is kept only for an owner with id 1 that is also named
                    // "android". Any other owner gets the res-auto uri, even when its prefix is
                    // "android".
                    if (ownerEntry.getId() != 1 || !"android".equals(ownerEntry.getName())) {
                        namespaceUri = "http://schemas.android.com/apk/res-auto";
                    }

                    em.setNamespace(namespaceUri, prefix);
                }
            }
        }

        // The superclass step is reached only when neither pass returned early.
        super.detachChildren();
    }

    @Override
    public final TypedChildHandler getChildList() {
        // Child nodes are held by the source parser's dataHandler.
        return ((ChunkTreeParser) source).dataHandler;
    }

    @Override
    public final Iterator getAttributes() {
        // Attributes are iterated from the start tag's attribute list.
        return getXmlElement().parentList.itemIterator();
    }

    @Override
    public final String getName() {
        return getXmlElement().getName();
    }

    @Override
    public final void reset2() {
        // Entries that ElementFilter with type 9 matches are removed from the start tag's
        // attributes before the superclass runs.
        getXmlElement().parentList.removeIf(new ElementFilter((byte) 9));
        super.reset2();
    }

    @Override
    public final void finish() {
        // Declarations that ElementFilter with type 8 matches are removed before the superclass
        // finish.
        getAttributeList().removeIf(new ElementFilter((byte) 8));
        super.finish();
    }

    public final boolean matchesName(String prefixedName) {
        // A null name matches only an element whose name is also null.
        if (prefixedName == null) {
            return getName() == null;
        }
        // Only local names are compared, so "a:Button" matches an element named "Button" whatever
        // its prefix.
        final String fullName1 = XmlNames.getLocalName(prefixedName);
        String fullName2 = getXmlElement().getName();
        return fullName1.equals(fullName2);
    }

    public final Iterator getChildElements() {
        // Content children are filtered with QueryResult.class. An empty result returns the shared
        // empty iterator, and a single child returns a one-item iterator without building a list.
        NodeIterator nodes = new NodeIterator(this, ContentNode.class);
        boolean hasNext = nodes.hasNext();
        Iterator empty = Iterators.EMPTY;
        Iterator iterator;
        if (!hasNext) {
            iterator = empty;
        } else {
            iterator = new FilteringIterator(nodes, QueryResult.class, null);
        }
        if (iterator.hasNext()) {
            Object first = iterator.next();
            boolean hasMore = iterator.hasNext();
            if (!hasMore) {
                return SingleIterators.of(first);
            }
            // Two or more children are copied into a list with capacity 8 that grows as needed.
            // The iterator is built from the last index, the size and that list; three children
            // give last 2 and size 3.
            ObjectList list = new ObjectList(8);
            list.add(first);
            for (; hasMore; hasMore = iterator.hasNext()) {
                list.add(iterator.next());
            }
            int size = list.count;
            if (size != 0) {
                int last = size - 1;
                if (!list.isEmpty()) {
                    return new IndexedListIterator(last, size, list);
                }
            }
        }
        return empty;
    }

    public final SelectionManager findAttributeById(int blockId) {
        BufferNode attributeList = getAttributeList();
        // An id of -1 returns null before any search.
        if (blockId == -1) {
            return null;
        }
        // The search starts from the element that owns this namespace list. It walks that
        // element's child elements and returns the first declaration whose nameId equals blockId,
        // checking each child's declarations in order.
        QueryResult element = (QueryResult) attributeList.getParentInstance(QueryResult.class);
        NodeIterator nodes = new NodeIterator(element, ContentNode.class);
        Iterator elements;
        if (!nodes.hasNext()) {
            elements = Iterators.EMPTY;
        } else {
            elements = new FilteringIterator(nodes, QueryResult.class, null);
        }
        while (elements.hasNext()) {
            NodeArray namespaces = ((QueryResult) elements.next()).getAttributeList();
            SelectionManager found = null;
            int size = namespaces.childStorage.size();
            for (int i = 0; i < size; i++) {
                SelectionManager an = (SelectionManager) namespaces.getItem(i);
                if (blockId == an.nameId.value) {
                    found = an;
                    break;
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public final NamespaceStack getAttributeList() {
        // Namespace declarations are stored in the source parser's textParser.
        return ((ChunkTreeParser) source).textParser;
    }

    public final AttributeEntry getOrCreateAttribute(int entryId,
                                                     String attrEntry) {
        GroupNode element = getXmlElement().parentList;
        // An id of 0 looks the attribute up by name; any other id looks it up by id.
        AttributeEntry em = entryId == 0 ? element.findChildByName(attrEntry) : element.findChildById(entryId);
        if (em == null) {
            // A new entry is appended, countItem is resynced to the list size, and the entry is
            // given the Android namespace and prefix by default.
            em = (AttributeEntry) element.createNext();
            element.countItem.set(element.childStorage.size());
            em.setIdAndName(entryId, attrEntry);
            em.setNamespace("http://schemas.android.com/apk/res/android", "android");

            // The slot is chosen as follows. Without a resource id, the name "class" gives slot 1
            // and "style" gives slot 2. The resource id android.R.attr.id gives slot 0, and
            // anything else gets no slot. For example, a new entry named "style" without a
            // resource id makes thirdSlot point at it, at its index.
            final byte specId = em.getResourceId() == 0 ? "class".equals(em.getName()) ?
                    (byte) 1 : "style".equals(em.getName()) ?
                    (byte) 2 : (byte) -1 : em.getResourceId() == android.R.attr.id ? (byte) 0 : (byte) -1;
            final AttributeCursor cursor;
            if (specId != -1) {
                final AttributeContainer ref = (AttributeContainer) element
                        .getParentInstance(AttributeContainer.class);
                cursor = specId == 0 ? ref.firstSlot
                        : specId == 1 ? ref.secondSlot : specId == 2 ? ref.thirdSlot : null;
            } else {
                cursor = null;
            }
            if (cursor != null) {
                cursor.currentAttribute = em;
                cursor.setAttributePosition(em.index);
            }
        }
        return em;
    }

    @Override
    public final String toString() {
        // The text has the form "<prefix:name declarations attributes>", with declarations and
        // attributes each joined by spaces. An element named "LinearLayout" with no prefix,
        // declarations or attributes gives "<LinearLayout>". The view field is filled on the first
        // call.
        Character separator = ' ';
        getParentNode();
        if (view == null) {
            view = new ElementView(this);
        }
        StringBuilder builder = new StringBuilder("<");
        AttributeContainer element = getXmlElement();
        String name = element.getName();
        XmlnsAttribute tm = element.getParentRow();
        String prefix;
        if (tm != null) {
            prefix = tm.getPrefix();
        } else {
            prefix = null;
        }
        builder.append(prefix != null ? StringUtil.concat(prefix, ":", name) : name);
        Iterator namespaces = getAttributeList().childStorage.iterator();
        if (namespaces.hasNext()) {
            builder.append(' ');
            builder.append(StringHelper.join(namespaces, separator));
        }
        Iterator attributes = getAttributes();
        if (attributes.hasNext()) {
            builder.append(' ');
            builder.append(StringHelper.join(attributes, separator));
        }
        return builder.append('>').toString();
    }

    public final QueryResult getParentElement() {
        // Returns the parent only when it is a QueryResult; any other kind of parent gives null.
        TreeNode3 parent = getParentNode();
        return (parent instanceof QueryResult) ? (QueryResult) parent
                : null;
    }

    public final AttributeContainer getXmlElement() {
        // The start tag parser holds the element's name, prefix, comment and attribute list.
        return ((ChunkTreeParser) source).startParser;
    }

    public final AttributeEntry getAttributeAt(int index) {
        // A linear walk over the attribute list; an index that is negative or past the end returns
        // null.
        Iterator it = getXmlElement().parentList.itemIterator();
        for (int i = 0; it.hasNext(); i++) {
            Object item = it.next();
            if (i == index) {
                return (AttributeEntry) item;
            }
        }
        return null;
    }

    public final void setName(String prefixedName) {
        final QueryResult ipCurrent = this;
        final ChunkTreeParser xmlElement = (ChunkTreeParser) ipCurrent.source;

        AttributeContainer xmlStartTagTree = xmlElement.startParser;
        {
            // A null name stores name id -1 and leaves the namespace reference unchanged.
            if (prefixedName == null) {
                xmlStartTagTree.setNameId(-1);
                return;
            }
        }

        String prefix = XmlNames.getPrefix(prefixedName);
        // The local name's string index comes from the layout tree. Without a layout tree, the
        // name id keeps its old value.
        String newName = XmlNames.getLocalName(prefixedName);
        {
            if (newName != null) {
                LayoutTree fn = xmlStartTagTree.getLayoutTree();
                if (fn != null) {
                    xmlStartTagTree.setNameId(fn.obtain(0, newName).index);
                }
            } else {
                xmlStartTagTree.setNameId(-1);
            }
        }

        {
            // A non-blank prefix is looked up with findByUri on the parent element's declaration
            // list. If nothing is found, a declaration is resolved with the Android res uri for
            // "android" or the res-auto uri for any other prefix. The start tag's line id is then
            // set to that declaration's nameId.
            if (prefix != null) {
                NamespaceStack bn = xmlElement.getElement().getAttributeList();

                SourceLineNode ns_prev = null;
                if (!StringHelper.isBlankOrWhitespace(prefix)) {
                    ns_prev = bn.findByUri(prefix);
                    if (ns_prev == null) {
                        String ns = "android".equals(prefix) ? "http://schemas.android.com/apk/res/android"
                                : "http://schemas.android.com/apk/res-auto";
                        ns_prev = bn.resolveNamespace(ns, prefix);
                    }
                }
                if (ns_prev != null) {
                    xmlStartTagTree.setLineId(ns_prev.nameId.value);
                }
            }
        }
    }

    /**
     * may add its own namespace declaration if missing
     */
    public final void setNamespace(String uri, String prefix) {
        final QueryResult leaf = this;
        final AttributeContainer xmlElement = leaf.getXmlElement();

        {
            // The start tag is first removed from the dependents of its current declaration; each
            // declaration tracks the start tags that point to it.
            SelectionManager ns_prev = xmlElement.getParentRow();
            if (ns_prev != null) {
                ns_prev.dependentNodes.remove(xmlElement);
            }
        }
        {
            // A null uri or prefix leaves the element with line id -1 and no declaration.
            if (uri == null || prefix == null) {
                xmlElement.setLineId(-1);
                return;
            }

            // The declaration is resolved on the nearest enclosing QueryResult and the start tag
            // is added to its dependents. Without such an ancestor, the line id keeps its old
            // value and the tag is not re-registered.
            final QueryResult root = (QueryResult) xmlElement.getParentInstance(QueryResult.class);

            if (root != null) {
                SourceLineNode ns = root.getAttributeList().resolveNamespace(uri, prefix);
                xmlElement.setLineId(ns.nameId.value);

                SelectionManager ns_next = xmlElement.getParentRow();
                if (ns_next != null) {
                    ns_next.dependentNodes.add(xmlElement);
                }
            }
        }
    }
}
