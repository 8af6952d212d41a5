package unnamed;

/** RemoteDataSource's companion; it holds nothing. */
public final class RemoteCompanion {
}
