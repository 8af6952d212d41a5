/*
 * A tree node whose children live in a child list taken from its session config. Most bulk
 * operations (detachChildren, reset2, finish, removeMatching) recurse only into QueryResult
 * children. copyFrom rebuilds another node's children by creating a matching kind of child for
 * each one and copying into it. reset and flush act on every child.
 */
package unnamed;

import java.util.Iterator;

public abstract class TreeNode3 extends ForwardingSession implements NodeContainer {
    public NodeStringView stringCache;

    @Override
    public final ForwardingSession findAncestor() {
        return (TreeNode3) super.findAncestor();
    }

    @Override
    public void reset() {
        // reset reaches every child, not only QueryResult children, and each child resets its own
        // subtree.
        Iterator it = getChildList().children.iterator();
        while (it.hasNext()) {
            ((ForwardingSession) it.next()).reset();
        }
    }

    @Override
    public final Keyed asParent() {
        return (TreeNode3) super.findAncestor();
    }

    @Override
    public void copyFrom(final ForwardingSession session) {
        // Copying a node into itself is skipped, since adding to the list being read would change
        // it during iteration.
        if (session == this) {
            return;
        }
        // The source must be a TreeNode3, or the cast fails.
        for (final ForwardingSession forwardingSession : (Iterable<ForwardingSession>) ((TreeNode3) session).getChildList().children) {
            final ForwardingSession addTextNode;
            // The checks run in order, and the first one that matches decides the new child's
            // kind; a node that matches none of them throws.
            if (forwardingSession instanceof QueryResult) {
                addTextNode = addChildNode(null);
            } else if (forwardingSession.isClosedForWrite() || forwardingSession.supportsBatching()) {
                addTextNode = this.addTextNode();
            } else if (forwardingSession.isEncrypted()) {
                addTextNode = new PathResolverNode();
                this.getChildList().addChild(addTextNode);
            } else {
                if (!forwardingSession.isRetained()) {
                    throw new RuntimeException("Unknown node class: " + forwardingSession.getClass());
                }
                // Retained nodes become chunks of type 1, the default ChunkNode kind.
                addTextNode = this.addChunk(1);
            }
            // The new child is added first and then filled recursively from the source child.
            addTextNode.copyFrom(forwardingSession);
        }
    }

    @Override
    public void flush() {
        this.getChildList().removeAllChildren();
    }

    public void detachChildren() {
        final Iterator iterator = this.childIterator();
        while (true) {
            final TypedChildIterator children = (TypedChildIterator) iterator;
            if (!children.hasNext()) {
                return;
            }
            ((QueryResult) children.next()).detachChildren();
        }
    }

    public final QueryResult findChild(final String s) {
        // Returns the first QueryResult child whose name passes NameFilter, or null if there is
        // none.
        return (QueryResult) ByteArrayUtils2.firstOrNull(this.childrenOfType(QueryResult.class, new NameFilter(s, (byte) 0)));
    }

    @Override
    public final Iterator iterator() {
        return this.getChildList().children.iterator();
    }

    public final Iterator childIterator() {
        return this.childrenOfType(QueryResult.class, null);
    }

    public TypedChildHandler getChildList() {
        // The child list belongs to the session, which must be a NodeConfig.
        return ((NodeConfig) this.session).childList;
    }

    public final TreeNode3 getParentNode() {
        return (TreeNode3) super.findAncestor();
    }

    public final QueryResult addChildNode(final String name) {
        final QueryResult node = new QueryResult(new ChunkTreeParser());
        // The node is added before it is named; a null name leaves it unnamed.
        this.getChildList().addChild(node);
        if (name != null) {
            node.setName(name);
        }
        return node;
    }

    public final CommentNode addTextNode() {
        final CommentNode node = new CommentNode(new TitledPreference());
        this.getChildList().addChild(node);
        return node;
    }

    public final ChunkNode addChunk(final int n) {
        final ChunkNode chunk;
        // Only types 8, 6 and 9 get a typed chunk around a special node; every other number gets a
        // plain ChunkNode.
        if (n != 8 && n != 6 && n != 9) {
            chunk = new ChunkNode(new DefaultChunkData((byte) 1));
        } else {
            final SourceLineNode node;
            if (n == 8) {
                node = new ClosingTagNode();
            } else if (n == 6) {
                node = new ChunkSourceNode();
            } else {
                if (n != 9) {
                    throw new RuntimeException("Invalid chunk type: ".concat(CollectionHelper.chunkTypeName(n)));
                }
                node = new TitledPreference();
            }
            chunk = new TypedChunkNode(node);
        }
        this.getChildList().addChild(chunk);
        return chunk;
    }

    public final boolean removeMatching() {
        final ElementFilter filter = new ElementFilter((byte) 7);
        final FilterPredicate predicate = new FilterPredicate(filter, (byte) 2);
        // Matching direct children are removed first, then each QueryResult child is searched.
        boolean b = this.getChildList().removeIf(predicate);
        final Iterator iterator = this.childIterator();
        while (true) {
            final TypedChildIterator children = (TypedChildIterator) iterator;
            if (!children.hasNext()) {
                return b;
            }
            // Every child subtree is searched even after a removal, so all matches in the tree are
            // removed; the result is true if any level removed something.
            if (((QueryResult) children.next()).removeMatching()) {
                b = true;
            }
        }
    }

    public final boolean detachSelf() {
        final TreeNode3 treeNode3 = (TreeNode3) super.findAncestor();
        // A node with no parent returns false and is left as it is.
        return treeNode3 != null && treeNode3.getChildList().removeChild(this);
    }

    public void reset2() {
        final Iterator iterator = this.childIterator();
        while (true) {
            final TypedChildIterator children = (TypedChildIterator) iterator;
            if (!children.hasNext()) {
                return;
            }
            ((QueryResult) children.next()).reset2();
        }
    }

    public void finish() {
        final Iterator iterator = this.childIterator();
        while (true) {
            final TypedChildIterator children = (TypedChildIterator) iterator;
            if (!children.hasNext()) {
                return;
            }
            ((QueryResult) children.next()).finish();
        }
    }

    @Override
    public String toString() {
        this.getParentNode();
        if (this.stringCache == null) {
            // The string view is made once, on first use, and kept; the text returned comes from
            // the session.
            this.stringCache = new NodeStringView(this);
        }
        return this.session.toString();
    }

    public TreeNode3(final Base base) {
        super(base);
    }
}
