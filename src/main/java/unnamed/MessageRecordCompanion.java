package unnamed;

/** MessageRecord's companion object; it holds no members. */
public final class MessageRecordCompanion {
}
