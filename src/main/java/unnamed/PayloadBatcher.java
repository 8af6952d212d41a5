/*
 * Gathers payloads and emits a batch once their decoded durations reach MAX_BATCH_MILLIS. append
 * queues each payload and adds MeshMessageUtils.decodeOpusDuration both to a per-batch sum and to
 * a lifetime sum, then calls flush when the per-batch sum reaches the limit. flush can also be
 * called directly to drain what is pending. The lifetime sum feeds getTotalSeconds.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects payloads and joins them into one batch.
 * Each entry is length-prefixed with one byte: [len1][data1][len2][data2]…
 * Entries that are empty or longer than 255 bytes are left out of the batch.
 */
public final class PayloadBatcher {
    /**
     * Sum of the decoded durations of the payloads pending since the last flush; this is the value
     * compared with MAX_BATCH_MILLIS.
     */
    public long batchBytes;
    public final ArrayList pending = new ArrayList();
    /**
     * flush does not reset this, so it keeps a running total across batches.
     */
    public long totalMillis;

    private static final PayloadBatcherCompanion Companion = new PayloadBatcherCompanion();
    private static final long MAX_BATCH_MILLIS = 480000;

    public final byte[] append(byte[] opusPayload) {
        // Acts as a null check: a null payload throws NullPointerException before anything is
        // queued or summed.
        opusPayload.getClass();
        this.pending.add(opusPayload);
        long decodeOpusDuration = MeshMessageUtils.decodeOpusDuration(opusPayload);
        this.batchBytes += decodeOpusDuration;
        this.totalMillis += decodeOpusDuration;
        // Example: pending durations 300000 and 200000 sum to 500000, which is not below 480000,
        // so this call returns the batch. A null return means nothing was emitted yet.
        if (this.batchBytes < MAX_BATCH_MILLIS) {
            return null;
        }
        return flush();
    }

    public final byte[] flush() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            byte[] bArr = (byte[]) it.next();
            if (bArr.length != 0 && bArr.length <= 255) {
                byteArrayOutputStream.write(bArr.length);
                byteArrayOutputStream.write(bArr, 0, bArr.length);
            }
        }
        // The pending list is cleared only after the bytes are built. An empty pending list yields
        // an empty array, not null.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        this.pending.clear();
        this.batchBytes = 0L;
        return byteArray;
    }

    public final long getTotalSeconds() {
        // Integer division truncates, so 1999 gives 1.
        return this.totalMillis / 1000;
    }
}
