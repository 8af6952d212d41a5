/*
 * Namespace-declaration list kept in step with a parent handler. createNamespace makes a
 * SelectionManager around a new AttributeValue, links the two and applies them to this list and to
 * the parent. Removing or finishing a declaration resets it and removes its owner from the parent.
 * resolveNamespace searches the declaration lists of sibling query results for a matching URI and
 * prefix, and if none matches it creates a declaration in the outermost query result's list. When
 * no prefix is given it generates one that no declaration in scope uses.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class NamespaceStack extends TypedChildHandler {
    /**
     * Receives each owner node created here; removals and sorting here are passed on to it.
     */
    public final TypedChildHandler parent;

    public NamespaceStack(TypedChildHandler typedChildHandler) {
        super(null, (byte) 1);
        this.parent = typedChildHandler;
    }

    @Override
    public final void onChildRemoved(BufferNode node) {
        SelectionManager namespaceDefinitionNode = (SelectionManager) node;
        namespaceDefinitionNode.reset();
        // Resetting before removing the owner from the parent keeps the two lists in step;
        // finishItem takes the same path.
        this.parent.removeChild(namespaceDefinitionNode.owner);
    }

    @Override
    public final void cleanUp() {
        // State is reset before the children are filtered with removeIf.
        resetState();
        removeIf(new ElementFilter((byte) 11));
    }

    @Override
    public final boolean sortChildren(Comparator comparator) {
        // The parent is re-sorted by DEFAULT_ORDER only when the super sort returns true.
        if (!super.sortChildren(comparator)) {
            return false;
        }
        this.parent.sortChildren(CachedIcons.DEFAULT_ORDER);
        return true;
    }

    @Override
    public final void finishItem(SourceLineNode node) {
        SelectionManager namespaceDefinitionNode = (SelectionManager) node;
        namespaceDefinitionNode.reset();
        this.parent.removeChild(namespaceDefinitionNode.owner);
    }

    public final SelectionManager createNamespace() {
        AttributeValue nsListNode = new AttributeValue();
        SelectionManager namespaceDefinitionNode = new SelectionManager(nsListNode);
        // The new manager must report as owner the list node it was built with; otherwise
        // throwIllegalArgumentWithValue is called and null is returned.
        if (namespaceDefinitionNode.owner != nsListNode) {
            ProtoSerialization.throwIllegalArgumentWithValue("Invalid start namespace: ", namespaceDefinitionNode);
            return null;
        }
        // The back-reference is set before either node is applied, so both are linked when
        // applyInitialState runs on this list and then on the parent.
        nsListNode.sortKey = namespaceDefinitionNode;
        applyInitialState(namespaceDefinitionNode);
        this.parent.applyInitialState(nsListNode);
        return namespaceDefinitionNode;
    }

    /**
     * Matches on prefix, not URI: each child of the enclosing QueryResult has its prefix compared
     * with str. The first match is kept and a later one can replace it.
     */
    public final XmlnsAttribute findByUri(String str) {
        QueryResult queryResult = (QueryResult) findAncestor(QueryResult.class);
        FlatMapIterator iterator = new ChildNodeIterator(queryResult.getChildElements(), (byte) 1);
        XmlnsAttribute xmlnsAttribute = null;
        while (iterator.hasNext()) {
            XmlnsAttribute candidate = (XmlnsAttribute) iterator.next();
            if (KnitUtil.areEqualNullable(str, candidate.getPrefix())) {
                if (xmlnsAttribute == null) {
                    xmlnsAttribute = candidate;
                } else {
                    String nsUri2 = candidate.getNamespaceUri();
                    // A later match only replaces an earlier one when it carries a full URI
                    if (nsUri2 != null && nsUri2.length() >= 3 && nsUri2.contains("://")) {
                        xmlnsAttribute = candidate;
                    }
                }
            }
        }
        return xmlnsAttribute;
    }

    /**
     * Returns an existing declaration with this exact URI and prefix if one exists, preferring the
     * one with the most nodes. Otherwise creates a new one, generating a prefix when none is
     * given. A null URI never matches and returns null, as does a missing enclosing scope.
     */
    public final SelectionManager resolveNamespace(String namespaceUri, String prefix) {
        // Needs an enclosing QueryResult; each of its children is cast to QueryResult and its
        // declaration list is searched.
        Iterator iterator = ((QueryResult) findAncestor(QueryResult.class)).getChildElements();
        SelectionManager best = null;
        while (iterator.hasNext()) {
            AttributeList namespaceDeclarationList = ((QueryResult) iterator.next()).getAttributeList();
            SelectionManager match = null;
            if (namespaceUri != null) {
                int size = namespaceDeclarationList.childStorage.size();
                for (int i = 0; i < size; i++) {
                    SelectionManager namespaceDefinitionNode = (SelectionManager) namespaceDeclarationList.getChild(i);
                    // Within one list, a later equal match replaces the kept one only when
                    // countNodes is strictly larger, so ties keep the earlier declaration.
                    if (namespaceUri.equals(namespaceDefinitionNode.getNamespaceUri()) && KnitUtil.areEqualNullable(prefix, namespaceDefinitionNode.getPrefix()) && (match == null || namespaceDefinitionNode.countNodes() > match.countNodes())) {
                        match = namespaceDefinitionNode;
                    }
                }
            }
            // The same strict rule applies across lists: counts of 2, 5 and 5 keep the first 5.
            if (match != null && (best == null || match.countNodes() > best.countNodes())) {
                best = match;
            }
        }
        if (best != null) {
            return best;
        }
        QueryResult queryResult = (QueryResult) findAncestor(QueryResult.class);
        AncestorIterator ancestors = new AncestorIterator(queryResult, PathResolverNode.class);
        Iterator emptyIterator = EmptyIteratorHolder.EMPTY;
        Iterator queryResults;
        // With no PathResolverNode ancestor the iterator stays empty, lastQueryResult stays null
        // and null is returned.
        if (!ancestors.hasNext()) {
            queryResults = emptyIterator;
        } else {
            queryResults = new FilteringIterator(ancestors, QueryResult.class, null);
        }
        // The namespace list of the last query result found
        Object lastQueryResult = null;
        while (queryResults.hasNext()) {
            lastQueryResult = queryResults.next();
        }
        // A null URI gets here only after the search above matched nothing.
        if (namespaceUri == null || lastQueryResult == null) {
            return null;
        }
        NamespaceStack nsListNode = ((QueryResult) lastQueryResult).getAttributeList();
        if (prefix == null) {
            // Tries trial numbers from 1 to 9999, combining each with "ns". A candidate is
            // rejected when any declaration in any QueryResult child of the enclosing
            // PathResolverNode already uses it, and the labelled continue moves to the next
            // number. If trials 1 and 2 are taken, trial 3 gives the prefix.
            int trial = 1;
            String generatedPrefix = null;
            trials:
            while (trial < 10000) {
                String candidatePrefix = StringFormat.concat(trial, "ns");
                ResolverScope scopeNode = (PathResolverNode) ((QueryResult) nsListNode.findAncestor(QueryResult.class)).findAncestor(PathResolverNode.class);
                FlatMapIterator children = new ChildNodeIterator(scopeNode.getChildList().childStorage.iterator(), (byte) 0);
                Iterator scopes;
                if (!children.hasNext()) {
                    scopes = emptyIterator;
                } else {
                    scopes = new FilteringIterator(children, QueryResult.class, null);
                }
                while (scopes.hasNext()) {
                    AttributeList namespaceDeclarationList = ((QueryResult) scopes.next()).getAttributeList();
                    int size = namespaceDeclarationList.childStorage.size();
                    for (int i = 0; i < size; i++) {
                        if (candidatePrefix.equals(((SelectionManager) namespaceDeclarationList.getChild(i)).getPrefix())) {
                            trial++;
                            continue trials;
                        }
                    }
                }
                generatedPrefix = candidatePrefix;
                break;
            }
            if (generatedPrefix == null) {
                // Reached only after all 9999 candidates were rejected, when trial is 10000.
                ProtoSerialization.throwIllegalArgumentMessage(StringFormat.concat(trial, "Failed to generate unique prefix, trials = "));
                return null;
            }
            prefix = generatedPrefix;
        }
        // The stale-link pass below is skipped when no PathResolverNode encloses the list.
        ResolverScope scopeNode2 = (PathResolverNode) ((QueryResult) nsListNode.findAncestor(QueryResult.class)).findAncestor(PathResolverNode.class);
        if (scopeNode2 != null) {
            FlatMapIterator children2 = new ChildNodeIterator(scopeNode2.getChildList().childStorage.iterator(), (byte) 0);
            Iterator nsIt = emptyIterator;
            if (children2.hasNext()) {
                nsIt = new FilteringIterator(children2, QueryResult.class, null);
            }
            while (nsIt.hasNext()) {
                AttributeList namespaceDeclarationList = ((QueryResult) nsIt.next()).getAttributeList();
                int size = namespaceDeclarationList.childStorage.size();
                for (int i2 = 0; i2 < size; i2++) {
                    SelectionManager nsNode = (SelectionManager) namespaceDeclarationList.getChild(i2);
                    // Re-apply declarations whose link no longer points at the expected node
                    NodeLink link = nsNode.findLink(nsNode.linkKey.value);
                    BufferNode element;
                    // The target is read only when a link exists, and its id is compared with the
                    // stored linkTarget value; any mismatch re-applies the declaration's own URI
                    // and prefix.
                    if (link == null || (element = link.getTarget()) == null || element.id != nsNode.linkTarget.value) {
                        nsNode.replaceKey(nsNode.getNamespaceUri(), nsNode.getPrefix());
                    }
                }
            }
        }
        // Created only after that pass, then keyed with the URI and the given or generated prefix.
        SelectionManager created = nsListNode.createNamespace();
        created.replaceKey(namespaceUri, prefix);
        return created;
    }
}
