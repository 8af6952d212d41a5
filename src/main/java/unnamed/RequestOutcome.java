package unnamed;

/** The outcome of a contact request (RefusedResult, ...). */
public interface RequestOutcome {
}
