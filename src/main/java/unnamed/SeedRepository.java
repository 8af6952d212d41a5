/*
 * Stores group root records through the Room database. persist copies every field of a
 * GroupRootEntity into a PersistRootAction and runs it as a suspending database call. The result
 * is either the coroutine-suspended marker or the unit marker.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SeedRepository {
    public static final SeedRepositoryCompanion Companion = new SeedRepositoryCompanion();
    public final RoomDatabase store;

    public SeedRepository(RoomDatabase store) {
        this.store = store;
    }

    /**
     * Static, so the caller passes the repository explicitly. All entity fields are read up front,
     * so the action receives plain values rather than the entity.
     */
    public static Object persist(SeedRepository repository, GroupRootEntity root, Continuation continuation) {
        String groupId = root.getGroupId();
        byte[] rootBytes = root.getRoot();
        int version = root.getVersion();
        String minter = root.getMinter();
        byte[] prevRootBytes = root.getPrevRoot();
        int prevVersion = root.getPrevVersion();
        long prevExpiresAt = root.getPrevExpiresAt();
        long firstEligibleAt = root.getFirstEligibleAt();
        long remintDueAt = root.getRemintDueAt();

        RoomDatabase store = repository.store;
        Object outcome = DbCalls.performSuspending(new PersistRootAction(groupId, rootBytes, version, minter, prevRootBytes, prevVersion, prevExpiresAt, firstEligibleAt, remintDueAt, null), store, false, true, continuation);
        Unit unit = UnitMarker.INSTANCE;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Any outcome other than the suspended marker is replaced by unit, which discards the
        // action's own result. The following check returns the suspended marker only when the call
        // actually suspended.
        if (outcome != suspended) {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
