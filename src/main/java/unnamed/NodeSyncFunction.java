/*
 * One callback with two behaviours, chosen by $type and run on visited TreeNodes. Type 0 copies
 * the captured node's sourceAttribute into the visited node, calls onAttributeChanged only when
 * the value differs, and skips that node's subtree. Any other type sets the captured node's
 * attribute from the visited node's sourceAttribute and returns false.
 */
package unnamed;

public final class NodeSyncFunction implements Callback3 {
    public final byte $type;
    public final Node node;

    public NodeSyncFunction(Node node, byte b) {
        this.$type = b;
        this.node = node;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte b = this.$type;
        Node node = this.node;
        TreeNode treeNode = (TreeNode) obj;
        switch (b) {
            case 0:
                treeNode.getClass();
                Node node2 = (Node) treeNode;
                Attribute attribute2 = node.sourceAttribute;
                if (!Objects2.areEqual(node2.attribute, attribute2)) {
                    node2.attribute = attribute2;
                    node2.onAttributeChanged();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                treeNode.getClass();
                node.attribute = ((Node) treeNode).sourceAttribute;
                return Boolean.FALSE;
        }
    }
}
