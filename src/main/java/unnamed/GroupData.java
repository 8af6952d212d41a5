package unnamed;

/** A group that a CodedVisitor is handed in onGroup; no built file reads a member of it. */
public class GroupData {
}
