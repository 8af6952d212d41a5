package unnamed;

/** What RepositoryContinuation keeps while refreshData is suspended; no member is read. */
public final class AreaData {
}
