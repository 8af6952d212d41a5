/*
 * Owns a group of captured images and releases them once, through close or, as a fallback, through
 * finalization. The constructor records the stream id of every image. releaseImages sets the close
 * flag, releases the bundle handle, then closes each image whose stream id was recorded. A second
 * release does nothing.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class ImageBundle implements AutoCloseable {
    public final ImageBundleConfig config;
    /**
     * Stream ids of every image that was in config.images when the bundle was built.
     */
    public final Set trackedIds;
    public final AtomicFlag closeFlag;

    public ImageBundle(ImageBundleConfig config) {
        ImageList images = config.images;
        ArrayList streamIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(images, 10));
        ListIterator iterator = images.listIterator(0);
        while (iterator.hasNext()) {
            int streamId = ((CapturedImage) iterator.next()).streamId;
            streamIds.add(new StreamId(streamId));
        }
        Set set = IterableUtils.toSet(streamIds);
        this.config = config;
        this.trackedIds = set;
        ArrayList outputIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(images, 10));
        ListIterator outputIterator = images.listIterator(0);
        while (outputIterator.hasNext()) {
            int outputId = ((CapturedImage) outputIterator.next()).outputId;
            outputIds.add(new OutputId(outputId));
        }
        IterableUtils.toSet(outputIds);
        this.closeFlag = Atomics.atomicBoolean(false);
    }

    @Override
    public void close() {
        releaseImages();
    }

    @Override
    public final void finalize() {
        // True here means close was never called, so this log records a leak.
        if (releaseImages()) {
            Log.e("", "Failed to close " + this + "! This indicates a memory leak and could cause the camera to stall, or images to be lost.");
        }
    }

    /** Releases the tracked images once; returns false if this bundle was already released. */
    public final boolean releaseImages() {
        // Only the first caller to mark the flag gets past this point. Later calls, including
        // finalize after close, return early.
        if (!this.closeFlag.tryMark()) {
            return false;
        }
        ImageBundleConfig bundleConfig = this.config;
        BundleHandle handle = bundleConfig.handle;
        ImageList images = bundleConfig.images;
        // The handle is released before any image is closed.
        handle.release();
        int count = images.count();
        int i = 0;
        while (i < count) {
            CapturedImage image = (CapturedImage) images.get(i);
            i++;
            // Images whose stream id was not recorded at construction are left open.
            if (trackedIds.contains(new StreamId(image.streamId))) {
                image.close();
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.config.toString();
    }
}
