/*
 * Keeps pending requests in lists under int keys. d cancels every one of them: it cancels each
 * request's job, clears that reference, and marks the owner's RequestState cancelled and not
 * running before notifying it.
 */
package unnamed;

public final class RequestRegistry extends yqb {
    public final df7 requests;

    public RequestRegistry() {
        df7 emptyMap = rb5.a;
        requests = new df7();
    }

    @Override
    public final void d() {
        qb5 map = this.requests;
        int[] keys = map.b;
        Object[] values = map.c;
        long[] metadata = map.a;
        // metadata holds one control byte per slot, eight to a long; an array shorter than two
        // words is not scanned at all.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Visit every occupied slot of the map and cancel all requests stored there
            while (true) {
                long word = metadata[group];
                // Per byte, the test yields 0x80 only when the high bit is set and the low bit is
                // clear, so a match means no slot in this group is occupied and the group is
                // skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots; the last scans 7, because ~0 >>> 31 is
                    // 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear, which marks an occupied
                        // slot.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            tf7 list = (tf7) values[index];
                            Object[] content = list.a;
                            int size = list.b;
                            for (int k = 0; k < size; k++) {
                                PendingRequest request = (PendingRequest) content[k];
                                uh1 job = request.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                request.job = null;
                                RequestState state = (RequestState) request.owner.state;
                                state.cancelled = true;
                                state.running = false;
                                state.notifyChanged();
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
