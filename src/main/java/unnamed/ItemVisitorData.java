package unnamed;

/** An item that a CodedVisitor is handed in onItem; no built file reads a member of it. */
public class ItemVisitorData {
}
