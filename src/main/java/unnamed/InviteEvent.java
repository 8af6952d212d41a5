package unnamed;

/** What became of an invite; InviteApplied is one. */
public interface InviteEvent {
}
