/*
 * Holds child nodes in an array presized by the constructor; addChild stores each new child at
 * index count, growing the array by one slot when it is full, and sets the child's index and
 * parent.
 */
package unnamed;

public abstract class ChildContainer extends Base {

    public int count;

    public BufferNode[] nodes;

    public ChildContainer(int i) {
        this.nodes = new BufferNode[i];
    }

    @Override
    public final BufferNode[] getChildren() {
        return this.nodes;
    }

    public final void addChild(BufferNode node) {
        int i = this.count;
        if (i + 1 > this.nodes.length) {
            BufferNode[] grown = new BufferNode[i + 1];
            for (int i2 = 0; i2 < this.nodes.length; i2++) {
                grown[i2] = this.nodes[i2];
            }
            this.nodes = grown;
        }
        this.nodes[i] = node;
        node.setIndex(i);
        node.setParent(this);
        this.count++;
    }
}
