package unnamed;

/** A row of the outbox table of another version; InsertionAdapter kind 1 binds it, with no field of its own read. */
public final class OutboxEntity {
}
