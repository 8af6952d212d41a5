package unnamed;

/** The owner a SlotEntry names; no file of this version reads a member of it. */
public final class SlotOwner {
}
