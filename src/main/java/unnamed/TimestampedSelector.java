/*
 * Orders candidate ids for selection using two id-to-time maps, with every method holding this
 * object's lock. selectCandidates first removes expiry entries whose time is at or before the
 * clock's current value, then returns ids in bands: ids used within 10 of the earliest recorded
 * last-used time, the remaining used ids sorted by SortingComparator, ids never used, and finally
 * ids whose expiry is still pending. setLastUsed and getLastUsed store and read last-used times,
 * with -1 standing for none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TimestampedSelector {
    public final Clock clock;
    public final HashMap lastUsed;
    public final HashMap expiry;
    public static final SelectorCompanion Companion = new SelectorCompanion();

    public TimestampedSelector() {
        clock = new ValueProvider((byte) 18);
        lastUsed = new HashMap();
        expiry = new HashMap();
    }

    public final synchronized ArrayList selectCandidates(List candidates) {
        long now = ((Number) clock.provide()).longValue();
        HashMap expiry = this.expiry;
        Collection values = expiry.values();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Long next = (Long) (iterator).next();
            if (next <= now) {
                iterator.remove();
            }
        }
        // These filters keep candidate order, and an id listed twice in candidates appears twice
        // in the result.
        ArrayList active = new ArrayList();
        for (Object element : candidates) {
            String key = (String) element;
            if (expiry.containsKey(key)) {
                active.add(element);
            }
        }
        ArrayList inactive = new ArrayList();
        for (Object element : candidates) {
            String key = (String) element;
            if (!expiry.containsKey(key)) {
                inactive.add(element);
            }
        }
        ArrayList withLastUsed = new ArrayList();
        for (Object element : inactive) {
            String key = (String) element;
            if (getLastUsed(key) != null) {
                withLastUsed.add(element);
            }
        }
        ArrayList neverUsed = new ArrayList();
        for (Object element : inactive) {
            String key = (String) element;
            if (getLastUsed(key) == null) {
                neverUsed.add(element);
            }
        }
        // With no used ids the result is the never-used ids, then the active ones.
        if (withLastUsed.isEmpty()) {
            return ListUtils.concat(neverUsed, active);
        }
        Iterator usedIterator = withLastUsed.iterator();
        if (usedIterator.hasNext()) {
            String first = (String) usedIterator.next();
            HashMap lastUsed = this.lastUsed;
            long minLastUsed = ((Number) MapBuilder.requireValue(first, lastUsed)).longValue();
            while (usedIterator.hasNext()) {
                long value = ((Number) MapBuilder.requireValue((String) usedIterator.next(), lastUsed)).longValue();
                if (minLastUsed > value) {
                    minLastUsed = value;
                }
            }
            ArrayList recent = new ArrayList();
            for (Object element : withLastUsed) {
                String key = (String) element;
                // Ids within 10 of the smallest last-used time form the first band: with times
                // 100, 105 and 120, the first two qualify and 120 goes to the sorted band.
                if (((Number) MapBuilder.requireValue(key, lastUsed)).longValue() <= minLastUsed + 10) {
                    recent.add(element);
                }
            }
            ArrayList older = new ArrayList();
            for (Object element : withLastUsed) {
                String key = (String) element;
                if (!recent.contains(key)) {
                    older.add(element);
                }
            }
            return ListUtils.concat(ListUtils.concat(ListUtils.concat(recent, ListUtils.sortedWith(older, new SortingComparator(this, (byte) 20))), neverUsed), active);
        }
        Preconditions2.fail();
        return null;
    }

    /**
     * null stores -1, which getLastUsed reports as null; negative timestamps are stored as 0, so
     * -5 becomes 0 and still reads as a time rather than none.
     */
    public final synchronized void setLastUsed(String id, Long timestamp) {
        long millis;
        // Throws NullPointerException for a null id before anything is stored.
        id.getClass();
        HashMap lastTimes = lastUsed;
        if (timestamp == null) {
            millis = -1;
        } else {
            millis = timestamp;
            if (millis < 0) millis = 0;
        }
        lastTimes.put(id, millis);
    }

    /**
     * Returns null both for an id never set and for one set to null.
     */
    public final synchronized Long getLastUsed(String id) {
        id.getClass();
        Long lastMillis = (Long) lastUsed.get(id);
        if (lastMillis == null) return null;
        if (lastMillis == -1) return null;
        return lastMillis;
    }
}
