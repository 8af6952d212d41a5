package unnamed;

/** WindowedHistory's companion object; the history's one static field holds it and nothing reads a member of it. */
public final class WindowedHistoryCompanion {
}
