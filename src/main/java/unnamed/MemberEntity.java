package unnamed;

/** A row of the members table of another version; InsertionAdapter kind 2 binds it, with no field of its own read. */
public final class MemberEntity {
}
