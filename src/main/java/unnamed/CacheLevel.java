package unnamed;

/** The client whose entry PageSyncer.resolveEntry resolves (SuspendContinuation12 keeps it across suspensions). */
public interface CacheLevel {
}
