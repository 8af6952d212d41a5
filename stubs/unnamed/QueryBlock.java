package unnamed;

/** Stand-in: the callback EntityQueries.queryById hands its session to (no member is called on it). */
public interface QueryBlock {
}
