/*
 * Keeps an index from string keys to the connection, inside its group, that owns them, bucketed by
 * 15-minute time slices; it also reports idle deadlines and prunes leaked calls. updateWindow
 * drives the indexing: when the current slice changes, it calls removeBucket for slices that left
 * the window and addBucket for slices that entered it. Those calls keep the entries map and each
 * connection's bucket map in step. nextDeadline reads the members of every group, and pruneLeaks
 * works on one call's reference list using keepAliveNanos.
 */
package unnamed;

import android.os.Build;
import android.util.CloseGuard;
import android.util.Log;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tracks pooled connections, the time buckets they are registered under and the keys that map
 * back to them.
 */
public final class ConnectionRegistry {
    /**
     * Its values are ConnectionGroups; updateWindow and nextDeadline read them through a HashMap
     * cast.
     */
    public final Object groups;
    /**
     * Maps key strings to PoolEntry values; addBucket fills it and removeBucket empties it, one
     * bucket at a time.
     */
    public final Object entries;
    /**
     * Subtracted from now in pruneLeaks when a call's last reference is cleared.
     */
    public long keepAliveNanos;
    /**
     * The BucketRange that updateWindow last applied; updateWindow compares against it and treats
     * null as having no earlier window.
     */
    public Iterable activeRange;

    public ConnectionRegistry() {
        groups = new HashMap<>();
        entries = new HashMap<>();
        keepAliveNanos = Long.MAX_VALUE;
    }

    public ConnectionRegistry(BackgroundTasks backgroundTasks) {
        // Five minutes in nanoseconds.
        keepAliveNanos = 300000000000L;
        groups = backgroundTasks.newQueue();
        String name = Texts.join(new StringBuilder(), HttpDefaults.clientName, " ConnectionPool connection closer");
        this.entries = new CleanupTask(this, name);
        activeRange = new ConcurrentLinkedQueue<>();
    }

    /** Drops the keys registered for {@code bucket} and the entries that still point at {@code connection}. */
    public final void removeBucket(TrackedConnection connection, long bucket) {
        HashMap allocationsByKey = (HashMap) this.entries;
        // The bucket's key list is taken out of the connection first, so a second call for the
        // same bucket finds null and does nothing.
        Iterable remove = (List) connection.getBuckets().remove(Long.valueOf(bucket));
        if (remove != null) {
            for (String str : (Iterable<String>) remove) {
                PoolEntry poolEntry = (PoolEntry) allocationsByKey.get(str);
                // A key is dropped only if its entry still belongs to this connection; if a later
                // addBucket on another connection overwrote the key, that newer mapping stays.
                if ((poolEntry != null ? poolEntry.getConnection() : null) == connection) {
                    allocationsByKey.remove(str);
                }
            }
        }
    }

    /** Registers the keys found for {@code bucket} and maps each of them to the connection. */
    public final void addBucket(ConnectionGroup connectionGroup, TrackedConnection connection, long bucket) {
        // Slices the connection's timeline to the single bucket [bucket, bucket] and maps each
        // item to a key string through the selector.
        ItemSequence items = connection.getTimeline().slice(new BucketRange(bucket, bucket));
        SelectorFunction selector = new SelectorFunction((byte) 18);
        List keys = SequenceUtils.toList(new MappedSequence(items, selector, (byte) 1));
        keys.size();
        // An empty result records nothing, so the bucket map gets no entry and a later
        // removeBucket for this bucket finds null.
        if (!keys.isEmpty()) {
            connection.getBuckets().put(bucket, keys);
            // One PoolEntry is shared by every key of the bucket; a key that is already mapped, by
            // this or another connection, is overwritten.
            PoolEntry poolEntry = new PoolEntry(connectionGroup, connection);
            for (String key : (List<String>) keys) {
                ((HashMap) entries).put(key, poolEntry);
            }
        }
    }

    /**
     * Returns the earliest idle deadline of all tracked connections, or {@link Long#MAX_VALUE} if
     * there is none.
     */
    public final long nextDeadline() {
        // Gathers the members of every group into one list before taking the minimum.
        Collection values = ((HashMap) groups).values();
        ArrayList connections = new ArrayList<>();
        for (ConnectionGroup group : (Iterable<ConnectionGroup>) values) {
            CollectionAppend.addAll(connections, group.getMembers());
        }
        Iterator it = connections.iterator();
        Long l;
        if (!it.hasNext()) {
            l = null;
        } else {
            Long first = ((TrackedConnection) it.next()).getIdleDeadline();
            // A connection without a deadline counts as Long.MAX_VALUE; for deadlines null, 50 and
            // 20, the loop keeps 20.
            l = first != null ? first.longValue() : Long.MAX_VALUE;
            while (it.hasNext()) {
                Long next = ((TrackedConnection) it.next()).getIdleDeadline();
                Long candidate = next != null ? next.longValue() : Long.MAX_VALUE;
                if (l.compareTo(candidate) > 0) {
                    l = candidate;
                }
            }
        }
        // l is null only when no group has any member, and that case also yields Long.MAX_VALUE.
        if (l != null) {
            return l;
        }
        return Long.MAX_VALUE;
    }

    /**
     * Removes references to calls that were garbage collected without being closed and warns about
     * each of them.
     *
     * @return the number of calls still holding the connection.
     */
    public final int pruneLeaks(ActiveCall ongoingCall, long now) {
        TimeZone utc = HttpDefaults.utc;
        ArrayList references = ongoingCall.getCalls();
        int idx = 0;
        // The index moves past live references only; after a removal the next element shifts into
        // idx, so it is checked without advancing.
        while (idx < references.size()) {
            Reference ref = (Reference) references.get(idx);
            if (ref.get() != null) {
                idx++;
            } else {
                PayloadWeakReference reference = (PayloadWeakReference) ref;
                String addressStr = ongoingCall.getRoute().getAddress().getUrl();
                StringBuilder sb = new StringBuilder();
                sb.append("A connection to ");
                sb.append(addressStr);
                sb.append(" was leaked. Did you forget to close a response body?");
                String message = sb.toString();
                LogPlatform unusedPlatform = PlatformHolder.current;
                LogPlatform platform = PlatformHolder.current;
                Object stackTrace = reference.getPayload();
                platform.getClass();
                // From API 30 the payload is treated as a CloseGuard whose warning reports the
                // leak; below that it is logged as a Throwable under the tag OkHttp.
                if (Build.VERSION.SDK_INT >= 30) {
                    stackTrace.getClass();
                    ((CloseGuard) stackTrace).warnIfOpen();
                } else {
                    // Without a recorded allocation trace, the message gains a hint on how to
                    // enable one.
                    if (stackTrace == null) {
                        message = message.concat(" To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);");
                    }
                    Throwable throwable = (Throwable) stackTrace;
                    LogSetup.prepare();
                    Log.w("OkHttp", message, throwable);
                }
                references.remove(idx);
                if (references.isEmpty()) {
                    // With the last reference gone, the idle time is set keepAliveNanos in the
                    // past: now at 1000 s with a 300 s keep-alive gives 700 s, so the connection
                    // has already been idle for the full keep-alive.
                    ongoingCall.setIdleAtNanos(now - this.keepAliveNanos);
                    return 0;
                }
            }
        }
        return references.size();
    }

    /**
     * Moves the active window of 15-minute buckets to the one around {@code nowMillis}, dropping
     * buckets that fell out of it and registering the ones that entered it.
     */
    public final void updateWindow(long nowMillis) {
        byte[] unusedBytes = ByteConstants.values;
        // floorDiv rounds toward negative infinity, so each 900000 ms (15-minute) slice gets one
        // index even for times before the epoch; nowMillis 1800000 gives slice 2.
        long floorDiv = Math.floorDiv(nowMillis, 900000L);
        // The window runs from 32 slices back to 2 ahead, 35 slices in all; slice 2 gives -30
        // through 4.
        BucketRange range = new BucketRange(floorDiv - 32L, floorDiv + 2L);
        BucketRange previous = (BucketRange) this.activeRange;
        // Within the same slice the new range equals the old one and nothing is recomputed.
        if (!Equality.areEqual(previous, range)) {
            this.activeRange = range;
            for (Object value : ((HashMap) this.groups).values()) {
                value.getClass();
                ConnectionGroup group = (ConnectionGroup) value;
                for (TrackedConnection connection : (List<TrackedConnection>) group.getMembers()) {
                    Set set = connection.getBuckets().keySet();
                    set.getClass();
                    Iterable keys = (Iterable) set;
                    // Out-of-window buckets are collected first and removed afterwards, because
                    // removeBucket changes the key set being iterated.
                    ArrayList stale = new ArrayList<>();
                    for (Object key : keys) {
                        Long boxed = (Long) key;
                        long first = range.getFirst();
                        long last = range.getLast();
                        boxed.getClass();
                        long longValue = boxed;
                        if (first <= longValue && longValue <= last) {
                            continue;
                        }
                        stale.add(key);
                    }
                    int size = stale.size();
                    int i = 0;
                    int j = 0;
                    while (j < size) {
                        Object staleKey = stale.get(j);
                        j++;
                        Long bucket = (Long) staleKey;
                        bucket.getClass();
                        removeBucket(connection, bucket);
                    }
                    ArrayList added = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        BucketRangeIterator rangeIterator = (BucketRangeIterator) iterator;
                        if (!rangeIterator.hasNext()) {
                            break;
                        }
                        Object next = rangeIterator.next();
                        long longValue = ((Number) next).longValue();
                        // Only slices missing from the previous window are added; on the first
                        // call, with no previous range, all 35 are. Buckets in both windows are
                        // left untouched.
                        if (previous != null && previous.contains(longValue)) {
                            continue;
                        }
                        added.add(next);
                    }
                    int addedSize = added.size();
                    while (i < addedSize) {
                        Object bucket = added.get(i);
                        i++;
                        addBucket(group, connection, ((Number) bucket).longValue());
                    }
                }
            }
        }
    }

    /** Removes every bucket registered for {@code connection}. */
    public final void clearBuckets(TrackedConnection connection) {
        Set set = connection.getBuckets().keySet();
        set.getClass();
        // Iterate over a copy, since removeBucket changes the key set.
        for (Long bucket : (List<Long>) IterableCopies.toList((Iterable) set)) {
            bucket.getClass();
            removeBucket(connection, bucket);
        }
    }
}
