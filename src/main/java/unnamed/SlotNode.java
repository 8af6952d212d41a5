package unnamed;

/** A node of a SlotBuffer slot; SlotBuffer only allocates the array. */
public final class SlotNode {
}
