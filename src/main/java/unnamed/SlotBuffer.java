/*
 * Two parallel arrays of the same fixed length, plus a size count that starts at 0.
 */
package unnamed;

public final class SlotBuffer {
    public final TypeMapper owner;

    public final Object[] values;
    public final SlotNode[] nodes;
    public int size;

    public SlotBuffer(int size, TypeMapper owner) {
        this.owner = owner;

        this.values = new Object[size];
        this.nodes = new SlotNode[size];
    }
}
