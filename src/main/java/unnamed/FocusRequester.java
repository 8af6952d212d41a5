/*
 * Holds the nodes that a focus request is sent to, and walks their subtrees looking for one that
 * accepts focus. requestFocus rejects the shared Default and Cancel instances, and only prints a
 * warning when no targets are registered. For each registered target it runs a stack-based
 * depth-first search. The search skips subtrees whose aggregate kind mask lacks bit 0x400 and ends
 * that target's search at the first TraversableNode matching kind 7.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();
    /**
     * Registered targets start empty with a 16-slot backing array, and requestFocus reads them in
     * index order.
     */
    public final NodeArray children = new NodeArray(0, new Node3[16]);


    public static void requestFocus(FocusRequester focusRequester) {
        focusRequester.getClass();
        // Both sentinels are compared by reference, and a request on either stops after the misuse
        // is reported.
        if (focusRequester == Default || focusRequester == Cancel) {
            ProtoSerialization.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeArray nodeArray = focusRequester.children;
        int i = nodeArray.size;
        if (i == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = nodeArray.content;
        for (int i2 = 0; i2 < i; i2++) {
            Node3 node3 = (Node3) objArr[i2];
            // An unattached target is reported through Assertions2.fail before its subtree is
            // walked.
            if (!((LayoutNode2) node3).node.isAttached) {
                Assertions2.fail("visitChildren called on an unattached node");
            }
            // Per-target visit stack, seeded with the node's child link if it has one; otherwise
            // the node itself is given to BaseNode.pushNode.
            NodeArray nodeArray2 = new NodeArray(0, new LayoutNode2[16]);
            LayoutNode2 layoutNode2 = ((LayoutNode2) node3).node;
            LayoutNode2 layoutNode22 = layoutNode2.child;
            if (layoutNode22 == null) {
                BaseNode.pushNode(nodeArray2, layoutNode2);
            } else {
                nodeArray2.add(layoutNode22);
            }
            // Depth-first walk over the children until a node accepts the request
            search: while (true) {
                int i3 = nodeArray2.size;
                if (i3 == 0) {
                    break;
                }
                // Pops from the end, so the most recently pushed node is visited first.
                i3--;
                LayoutNode2 layoutNode23 = (LayoutNode2) nodeArray2.removeAt(i3);
                // Nothing under this node carries bit 0x400, so its chain is not scanned; pushNode
                // is called with it and the loop goes on.
                if ((layoutNode23.aggregateChildKindSet & 0x400) == 0) {
                    BaseNode.pushNode(nodeArray2, layoutNode23);
                    continue;
                }
                // Follows child links until a node whose own kindSet has bit 0x400.
                for (; layoutNode23 != null; layoutNode23 = layoutNode23.child) {
                    if ((layoutNode23.kindSet & 0x400) != 0) {
                        NodeArray layoutNode24 = null;
                        // Candidate walk; the local stack is created lazily, only when a holder
                        // has two or more matching children.
                        while (layoutNode23 != null) {
                            if (layoutNode23 instanceof TraversableNode) {
                                if (((TraversableNode) layoutNode23).matchesKind(7)) {
                                    // The first traversable node that matches ends the search for
                                    // this target, and later targets are still processed.
                                    break search;
                                }
                            } else if ((layoutNode23.kindSet & 0x400) != 0 && layoutNode23 instanceof ChildHolderNode) {
                                LayoutNode2 layoutNode25 = ((ChildHolderNode) layoutNode23).firstChild;
                                int i4 = 0;
                                for (; layoutNode25 != null; layoutNode25 = layoutNode25.child) {
                                    if ((layoutNode25.kindSet & 0x400) != 0) {
                                        // With one match the holder is replaced by that child
                                        // without allocating. A second match moves both matches,
                                        // and any later ones, onto the local stack. E.g. children
                                        // A (match), B, C (match) stack A then C, so C is popped
                                        // first.
                                        if (++i4 == 1) {
                                            layoutNode23 = layoutNode25;
                                        } else {
                                            if (layoutNode24 == null) {
                                                layoutNode24 = new NodeArray(0, new LayoutNode2[16]);
                                            }
                                            if (layoutNode23 != null) {
                                                layoutNode24.add(layoutNode23);
                                                layoutNode23 = null;
                                            }
                                            layoutNode24.add(layoutNode25);
                                        }
                                    }
                                }
                                // Exactly one matching child, so the candidate loop continues
                                // directly on it.
                                if (i4 == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next candidate comes off the local stack; pop is given
                            // null when no stack was created.
                            layoutNode23 = BaseNode.pop(layoutNode24);
                        }
                        // Once the first node with bit 0x400 in this chain is handled, the chain
                        // is left and the outer stack resumes.
                        break;
                    }
                }
            }
        }
    }
}
