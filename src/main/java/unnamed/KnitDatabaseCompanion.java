package unnamed;

/** KnitDatabase's companion; the database is built by KnitDatabaseFactory. */
public final class KnitDatabaseCompanion {
}
