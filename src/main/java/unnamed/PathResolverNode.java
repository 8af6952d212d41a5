/*
 * Tree node that resolves a style cache and a root context from itself first and then from its
 * nearest PathResolverNode ancestor, and turns a PathSegment chain into child nodes. getStyleCache
 * looks the style up through the owner's root context and stores the result in config.cachedStyle,
 * so later calls reuse it. resolvePath rejects any chain containing a pattern or "*" segment, and
 * resolves a segment whose kind is not 0 through its parent. It finds or creates each parent
 * segment from the outermost inward, then creates the last one as a new child.
 */
package unnamed;

public class PathResolverNode extends TreeNode3 implements Resolver, Visitor {
    public ContextRoot rootContext;

    public PathResolverNode() {
        super(new NodeConfig());
    }

    @Override
    public final boolean isResolvable() {
        return true;
    }

    @Override
    public final CacheIndex getCacheIndex() {
        return null;
    }

    /**
     * Lookup order: the cached style; then content.findStyle(); then content.defaultStyle; then a
     * new DefaultStyle. The first value found is stored in config.cachedStyle. When nothing is
     * found, the nearest PathResolverNode ancestor answers, and the result is null if there is
     * none.
     */
    @Override
    public final StyleCache getStyleCache() {
        NodeConfig config = (NodeConfig)this.config;
        ContextRoot root = config.getOwner().getRootContext();
        StyleCache styleCache = config.cachedStyle;
        if (root != null && styleCache == null) {
            SurfaceContent content = root.getContent();
            if (content != null) {
                styleCache = content.findStyle();
                if (styleCache == null) {
                    styleCache = content.findStyle();
                    if (styleCache == null) {
                        styleCache = content.defaultStyle;
                        if (styleCache == null) {
                            // The new style is attached to the content and saved as
                            // content.defaultStyle, so later lookups on the same content reuse it
                            // instead of building another.
                            DefaultStyle defaultStyle = new DefaultStyle(content);
                            styleCache = defaultStyle;
                            styleCache.attach(content);
                            content.defaultStyle = defaultStyle;
                        }
                    }
                }
                config.cachedStyle = styleCache;
            }
        }
        if (styleCache == null) {
            final PathResolverNode ancestor = (PathResolverNode)this.findAncestor(PathResolverNode.class);
            if (ancestor != null) {
                return ancestor.getStyleCache();
            }
        }
        return styleCache;
    }

    /**
     * Returns this node's own context if set, otherwise asks ancestors recursively. The result is
     * null when no node up the chain has one.
     */
    public final ContextRoot getRootContext() {
        ContextRoot rootContext;
        if ((rootContext = this.rootContext) != null) {
            return rootContext;
        }
        final PathResolverNode ancestor;
        return ((ancestor = (PathResolverNode)this.findAncestor(PathResolverNode.class)) != null) ? ancestor.getRootContext() : rootContext;
    }

    @Override
    public final LayoutTree getLayoutTree() {
        return ((NodeConfig)this.config).layoutTree;
    }

    public final QueryResult resolvePath(PathSegment path) {
        path.getClass();
        PathSegment segment = path;
        boolean hasPattern = false;
        // Checks the path and every segment above it; one pattern or "*" segment anywhere makes
        // the whole path invalid.
        while (segment != null) {
            if (segment.isPattern() || "*".equals(segment.name)) {
                hasPattern = true;
                break;
            }
            segment = segment.parent;
        }
        final PathSegment parent = path.parent;
        if (hasPattern) {
            ProtoSerialization.throwIllegalArgumentWithValue("invalid path: ", path);
            return null;
        }
        // A segment whose kind is not 0 does not get a node of its own; the result is that of its
        // parent.
        if (path.kind != 0) {
            return this.resolvePath(parent);
        }
        final String name = path.name;
        if (parent != null) {
            for (PathSegment current = parent; current != null; current = current.parent) {
                if (current.isPattern() || "*".equals(current.name)) {
                    ProtoSerialization.throwIllegalArgumentWithValue("invalid path: ", parent);
                    return null;
                }
            }
            TreeNode3 node;
            // A non-zero-kind parent is likewise skipped in favour of its own parent.
            if (parent.kind != 0) {
                node = this.resolvePath(parent.parent);
            }
            else {
                final int depth = parent.depth();
                node = null;
                // look up or create each parent segment, starting with the outermost one
                for (int i = depth; i >= 0; --i) {
                    PathSegment current = parent;
                    for (int step = 0; step != i; step++) {
                        current = current.parent;
                        if (current == null) {
                            current = null;
                            break;
                        }
                    }
                    final String key = current.name;
                    if (i == depth) {
                        node = this.findChild(key);
                        if (node == null) {
                            node = this.createChild(key);
                        }
                    }
                    else {
                        TreeNode3 child = node.findChild(key);
                        if (child == null) {
                            child = node.createChild(key);
                        }
                        node = child;
                    }
                }
            }
            // Unlike the parent segments, the final segment is created with createChild without a
            // findChild lookup first.
            return node.createChild(name);
        }
        // With no parent segment, the name is created directly under this node.
        return this.createChild(name);
    }
}
