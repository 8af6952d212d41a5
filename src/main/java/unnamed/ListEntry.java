package unnamed;

/** The base of a list's entries (NamedCount); no file of this version calls a member of it. */
public abstract class ListEntry {
}
