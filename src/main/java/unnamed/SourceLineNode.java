/*
 * Tree node for a source line that keeps three entry ids: the comment reference held in its state,
 * plus lineId and nameId, each -1 when unset. Ids are resolved through the tree that findOwner
 * finds by walking up the parent chain. Each setter detaches the buffer from its old entry, stores
 * the new id and reattaches it through applyAttr. This way the old entry stops holding the buffer
 * before the new entry gets it.
 */
package unnamed;

public abstract class SourceLineNode extends LayoutNode {
    public final IntBuffer lineId;
    public final IntBuffer nameId;

    public SourceLineNode(int fileSourceId, int lineNumber) {
        this(fileSourceId, new SingleChildWrapper(), lineNumber);
    }

    public SourceLineNode(int fileSourceId, SingleChildWrapper child, int lineNumber) {
        super(new LineCommentReference(fileSourceId), child, lineNumber + 2);
        // Both id buffers start at -1, meaning no entry, and are registered as children of this
        // node.
        IntBuffer id = new IntBuffer(-1);
        lineId = id;
        IntBuffer name = new IntBuffer(-1);
        nameId = name;
        this.addChild(id);
        this.addChild(name);
    }

    public final String getSourceName() {
        NamedEntry node = this.getNodeAt(((LineCommentReference) this.state).commentReference.value);
        return node != null ? node.name : null;
    }

    public final int getLineNumber() {
        return ((LineCommentReference) this.state).lineNumber.value;
    }

    public final NamedEntry getNodeAt(int index) {
        // -1 marks an unset id, so no tree lookup is made.
        if(index == -1) {
            return null;
        }

        CacheIndex tree = this.findOwner();
        return tree != null ? (NamedEntry) tree.getEntry(index) : null;
    }

    // Walks up the parents to the nearest node that provides the tree
    public final LayoutTree findOwner() {
        BufferNode node = this.parent;
        while(node != null) {
            if(node instanceof PathResolverNode) {
                return ((PathResolverNode) node).getTree();
            }
            // Other node types are skipped. A QueryResult instead hands the search to its nearest
            // PathResolverNode ancestor, and if there is none the walk ends with null.
            if(!(node instanceof QueryResult)) {
                node = node.parent;
                continue;
            }

            PathResolverNode rootBinder = (PathResolverNode) ((QueryResult) node).findAncestor(PathResolverNode.class);
            if(rootBinder != null) {
                return rootBinder.getTree();
            }

            break;
        }

        return null;
    }

    public String getName() {
        NamedEntry node = this.getNodeAt(nameId.value);
        return node != null ? node.name : null;
    }

    public final void applyAttr(IntBuffer attribute) {
        NamedEntry node = this.getNodeAt(attribute.value);
        if(node != null) {
            node.attach(attribute);
        }
    }

    /**
     * Reattaches all three ids to their current entries; getNodeAt skips any id that is -1.
     */
    public void refreshAttributes() {
        this.applyAttr(((LineCommentReference) this.state).commentReference);
        this.applyAttr(lineId);
        this.applyAttr(nameId);
    }

    public void detachAttributes() {
        CacheIndex index = this.findOwner();
        // Without an owner tree there are no entries to update.
        if(index == null) {
            return;
        }

        index.updateEntryState(((LineCommentReference) this.state).commentReference);
        index.updateEntryState(lineId);
        index.updateEntryState(nameId);
    }

    public void setSourceName(String newName) {
        // A null or empty name clears the reference to -1 instead of interning anything.
        if(newName != null && newName.length() != 0) {
            if(!newName.equals(this.getSourceName())) {
                LayoutTree cacheIndex = this.findOwner();
                // The name is interned in the owner tree, and its entry id replaces the reference
                // only when it differs.
                int entryId = (cacheIndex == null ? null : cacheIndex.intern(0, newName)).id;
                IntBuffer comment = ((LineCommentReference) this.state).commentReference;
                if(entryId != comment.value) {
                    NamedEntry oldNode = this.getNodeAt(comment.value);
                    if(oldNode != null) {
                        oldNode.detach(comment);
                    }

                    comment.set(entryId);
                    this.applyAttr(comment);
                }
            }

            return;
        }

        IntBuffer comment = ((LineCommentReference) this.state).commentReference;
        if(-1 != comment.value) {
            NamedEntry oldNode = this.getNodeAt(comment.value);
            if(oldNode != null) {
                oldNode.detach(comment);
            }

            comment.set(-1);
            this.applyAttr(comment);
        }
    }

    public void setLineId(int newLineId) {
        // An unchanged id returns early, so the same entry is not detached and reattached.
        if(newLineId == this.lineId.value) {
            return;
        }

        NamedEntry oldNode = this.getNodeAt(this.lineId.value);
        if(oldNode != null) {
            oldNode.detach(this.lineId);
        }

        this.lineId.set(newLineId);
        this.applyAttr(this.lineId);
    }

    public void setNameId(int newNameId) {
        if(newNameId == this.nameId.value) {
            return;
        }

        NamedEntry oldNode = this.getNodeAt(nameId.value);
        if(oldNode != null) {
            oldNode.detach(this.nameId);
        }

        this.nameId.set(newNameId);
        this.applyAttr(this.nameId);
    }

    @Override
    public String toString() {
        int slot = ((LineCommentReference) this.state).kind();
        // Kind 0 falls back to the inherited text. Otherwise the output reads like "Type: line=12
        // {name}", with the type from CollectionHelper.typeName and a name that may be null.
        if(slot == 0) {
            return super.toString();
        }

        StringBuilder builder = new StringBuilder(CollectionHelper.typeName(slot));
        builder.append(": line=").append(this.getLineNumber()).append(" {").append(this.getName()).append("}");
        return builder.toString();
    }
}
