package unnamed;

/** TimestampedSelector's companion; no file reads a member of it. */
public final class SelectorCompanion {
}
