package unnamed;

/** PayloadBatcher's companion object; nothing reads a member of it. */
public final class PayloadBatcherCompanion {
}
