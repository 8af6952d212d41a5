/*
 * Moves pooled textures from in-use back to free once their timestamps are at or before a
 * deadline, deleting each texture's sync fence. The kind byte picks the stage: 0 works on a
 * FencedStage inside its monitor and flushes pending work at the end. Other values work on an
 * OutputStage without locking and notify its callback after each release. Textures, timestamps and
 * fences are used as parallel queues, so each release takes the head of all three together.
 */
package unnamed;

import android.opengl.GLES30;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

public final class GlFenceReleaseTask implements GlTask {
    public final byte kind;
    public final GlStage target;
    public final long deadline;

    public GlFenceReleaseTask(GlStage stage, long timestamp, byte kind) {
        this.kind = kind;
        this.target = stage;
        this.deadline = timestamp;
    }

    // Frees the textures whose timestamps are not after the deadline and deletes their sync objects
    @Override
    public final void run() throws GlException, FrameProcessingException {
        switch (this.kind) {
            case 0: {
                FencedStage target = (FencedStage) this.target;
                long deadline = this.deadline;
                synchronized (target) {
                    while (true) {
                        TexturePool pool = target.textures;
                        // Once every texture in the pool is free there is nothing left to release.
                        if (pool.freeCount() >= pool.capacity) {
                            break;
                        }
                        LongQueue timestamps = target.timestamps;
                        int size = timestamps.size;
                        // Textures still in use with no timestamp left throws here, while the
                        // output branch reports it and returns.
                        if (size == 0) {
                            throw new NoSuchElementException();
                        }
                        // The test is strictly greater: with deadline 2000 and heads 1000, 2000,
                        // 3000, the first two are released and the loop stops at 3000.
                        if (((long[]) timestamps.array)[timestamps.head] > deadline) {
                            break;
                        }
                        ArrayDeque inUse = pool.inUse;
                        MediaUiUtils.checkStateTrue(!inUse.isEmpty());
                        PooledTexture fenceToUse = (PooledTexture) inUse.remove();
                        pool.free.add(fenceToUse);
                        target.timestamps.removeFirst();
                        long fence = target.syncFences.removeFirst();
                        // A fence of -1 is never passed to glDeleteSync.
                        if (fence != -1) {
                            GLES30.glDeleteSync(fence);
                        }
                        AppUtils2.checkGlError();
                    }
                    // flushPending runs after every exit from the loop, still inside the lock.
                    target.flushPending();
                }
                return;
            }
            default: {
                OutputStage target2 = (OutputStage) this.target;
                long deadline2 = this.deadline;
                LongQueue timestampsQueue = target2.timestamps;
                TexturePool fencesQueue = target2.textures;
                // The output stage must already have its output set before anything is released.
                MediaUiUtils.checkStateTrue(target2.output != null);
                while (fencesQueue.freeCount() < fencesQueue.capacity) {
                    if (timestampsQueue.size == 0) {
                        Preconditions2.reportEmptyQueue();
                        return;
                    }
                    long nextTimestampUs = ((long[]) timestampsQueue.array)[timestampsQueue.head];
                    if (nextTimestampUs > deadline2) {
                        return;
                    }
                    ArrayDeque inUse2 = fencesQueue.inUse;
                    MediaUiUtils.checkStateTrue(!inUse2.isEmpty());
                    PooledTexture fenceToUse2 = (PooledTexture) inUse2.remove();
                    fencesQueue.free.add(fenceToUse2);
                    timestampsQueue.removeFirst();
                    long fence2 = target2.syncFences.removeFirst();
                    if (fence2 != -1) {
                        GLES30.glDeleteSync(fence2);
                    }
                    AppUtils2.checkGlError();
                    // The callback fires once per released texture, so one run can call it several
                    // times.
                    target2.callback.onCapacityAvailable();
                }
                return;
            }
        }
    }
}
