package unnamed;

/** The owner of the entry PageSyncer.resolveEntry resolves (SuspendContinuation12 keeps it across suspensions). */
public interface EntryRef {
}
