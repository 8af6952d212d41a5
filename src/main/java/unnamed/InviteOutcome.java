package unnamed;

/** The outcome of an invite; InviteRefused is one. */
public interface InviteOutcome {
}
