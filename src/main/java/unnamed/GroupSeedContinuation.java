/*
 * Holds the local state of GroupSeedSync.syncGroupSeeds across suspension points, so the coroutine
 * can carry its seed iterator, current seed and qualities over to the point where it resumes.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupSeed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class GroupSeedContinuation extends ha1 {
    public final GroupSeedSync parent;
    public String originalQuality;
    public String downloadQuality;
    public int label;
    public long watchPositionMs;
    public Object downloadJob;
    public Collection downloadUrl;
    public Iterator seedIterator;
    public GroupSeed currentSeed;
    public GroupSyncState shareSheetLauncher;

    public GroupSeedContinuation(GroupSeedSync groupSeedSync, Continuation continuationBase) {
        super(continuationBase);
        this.parent = groupSeedSync;
    }

    @Override
    public final Object u(Object result) {
        // Stores the value the awaited call produced so the resumed method can read it.
        this.downloadJob = result;
        int i = this.label;
        // Setting the sign bit of label flags this frame as being resumed before it is passed back
        // into syncGroupSeeds.
        this.label = i | Integer.MIN_VALUE;
        return this.parent.syncGroupSeeds(null, null, null, 0L, this);
    }
}
