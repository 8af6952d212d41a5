package unnamed;

import kotlin.Unit;

public final class SeedRepository {
    public static final SeedRepositoryCompanion Companion = new SeedRepositoryCompanion();
    public final DispatchTarget store;

    public SeedRepository(DispatchTarget store) {
        this.store = store;
    }

    /**
     * Writes every root field in one action. Returns COROUTINE_SUSPENDED while the write is
     * pending, otherwise Unit.
     */
    public static Object persist(SeedRepository repository, GroupRootEntity root, CoroutineContinuation continuation) {
        String groupId = root.getGroupId();
        byte[] rootBytes = root.getRoot();
        int version = root.getVersion();
        String minter = root.getMinter();
        byte[] prevRootBytes = root.getPrevRoot();
        int prevVersion = root.getPrevVersion();
        long prevExpiresAt = root.getPrevExpiresAt();
        long firstEligibleAt = root.getFirstEligibleAt();
        long remintDueAt = root.getRemintDueAt();

        DispatchTarget store = repository.store;
        Object outcome = LazyFactory.performWrite(continuation, new PersistRootAction(groupId, rootBytes, version, minter, prevRootBytes, prevVersion, prevExpiresAt, firstEligibleAt, remintDueAt, null), store, false, true);
        Unit unit = UnitMarker.INSTANCE;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Any outcome other than suspension collapses to Unit, so the write's own result never
        // reaches the caller.
        if (outcome != suspended) {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
