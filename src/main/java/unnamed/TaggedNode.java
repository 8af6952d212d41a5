package unnamed;

/** A node tagged with the cell it stands in (TimedHandle passes its cell on). */
public class TaggedNode {
    public final byte cell;

    public TaggedNode(byte cell) {
        this.cell = cell;
    }
}
