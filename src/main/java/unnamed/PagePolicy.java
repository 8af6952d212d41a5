package unnamed;

/** The policy a PageRepository is built with; it keeps it as given. */
public interface PagePolicy {
}
