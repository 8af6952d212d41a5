/*
 * Presents several child media timelines as one, laid end to end, so child k's windows and periods
 * are numbered after those of all earlier children. The constructor precomputes prefix offsets and
 * a uid-to-child map. Each lookup then finds the owning child from the offsets, delegates with a
 * child-local index and shifts the result back. Period and window uids are exposed as
 * Pair(childUid, childLocalUid). Stepping past a child's edge walks to a neighbouring child in
 * list order or in PlaylistShuffle order, skipping empty children.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends MediaTimeline {
    public static final int FLAG_DEFAULT = 0;
    public final int length;
    public final HashMap uidToIndex;
    public final Object[] uids;
    public final int windowCount;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final int periodCount;
    public final PlaylistShuffle shuffleOrder;
    public final MediaTimeline[] timelines;

    public ConcatenatedTimeline(ArrayList items, PlaylistShuffle shuffleOrder) {
        // Builds parallel timeline and uid arrays from the playlist items, both in list order.
        this(timelinesOf(items), uidsOf(items), shuffleOrder);
    }

    public ConcatenatedTimeline(MediaTimeline[] timelines, Object[] uids, PlaylistShuffle shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // Child count as seen by the shuffle order. getFirstWindowIndex, getLastWindowIndex and
        // getNextChildIndex treat it as the number of children, so it is assumed to equal
        // timelines.length.
        this.length = shuffleOrder.shuffled.length;
        int length = timelines.length;
        this.timelines = timelines;
        this.firstPeriodIndices = new int[length];
        this.firstWindowIndices = new int[length];
        this.uids = uids;
        this.uidToIndex = new HashMap();
        // Running totals; each child records the totals before it. For example, children with 2, 0
        // and 3 windows give firstWindowIndices {0, 2, 2} and windowCount 5.
        int windowOffset = 0;
        int periodOffset = 0;
        int index = 0;
        for (MediaTimeline timeline : timelines) {
            this.timelines[index] = timeline;
            this.firstWindowIndices[index] = windowOffset;
            this.firstPeriodIndices[index] = periodOffset;
            windowOffset += timeline.getWindowCount();
            periodOffset += this.timelines[index].getPeriodCount();
            // A duplicate uid overwrites the earlier entry, so a lookup by that uid reaches the
            // later child.
            this.uidToIndex.put(uids[index], Integer.valueOf(index));
            index++;
        }
        this.windowCount = windowOffset;
        this.periodCount = periodOffset;
    }

    private static MediaTimeline[] timelinesOf(ArrayList items) {
        MediaTimeline[] timelines = new MediaTimeline[items.size()];
        int size = items.size();
        int index = 0;
        while (index < size) {
            timelines[index] = ((PlaylistItem) items.get(index)).getTimeline();
            index++;
        }
        return timelines;
    }

    private static Object[] uidsOf(ArrayList items) {
        Object[] uids = new Object[items.size()];
        int size = items.size();
        int index = 0;
        while (index < size) {
            uids[index] = ((PlaylistItem) items.get(index)).getUid();
            index++;
        }
        return uids;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // With no children there are no windows.
        if (this.length == 0) {
            return -1;
        }
        int i = 0;
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            // In shuffle mode the walk starts at the first child in shuffled order; otherwise it
            // starts at child 0.
            i = shuffled.length > 0 ? shuffled[0] : -1;
        }
        // Skips empty children until one has windows. If the walk runs off the end, the whole
        // timeline has no windows.
        while (true) {
            MediaTimeline[] timelines = this.timelines;
            if (!timelines[i].isEmpty()) {
                return this.firstWindowIndices[i] + timelines[i].getFirstWindowIndex(shuffleModeEnabled);
            }
            i = getNextChildIndex(i, shuffleModeEnabled);
            if (i == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only Pair uids of the form this class builds in getUidOfPeriod and getPeriod can be
        // resolved; anything else returns -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer num = (Integer) this.uidToIndex.get(childUid);
        int childIndex = num == null ? -1 : num.intValue();
        if (childIndex == -1) {
            return -1;
        }
        int periodIndex = this.timelines[childIndex].getIndexOfPeriod(periodUid);
        if (periodIndex != -1) {
            // Turns the child-local period index into a global one by adding the child's first
            // period index.
            return this.firstPeriodIndices[childIndex] + periodIndex;
        }
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int i;
        int childCount = this.length;
        if (childCount == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            // In shuffle mode the backward walk starts at the last shuffled child; otherwise it
            // starts at the last child in the list.
            i = shuffled.length > 0 ? shuffled[shuffled.length - 1] : -1;
        } else {
            i = childCount - 1;
        }
        while (true) {
            MediaTimeline[] timelines = this.timelines;
            if (!timelines[i].isEmpty()) {
                return this.firstWindowIndices[i] + timelines[i].getLastWindowIndex(shuffleModeEnabled);
            }
            i = getPreviousChildIndex(i, shuffleModeEnabled);
            if (i == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int[] firstWindowIndices = this.firstWindowIndices;
        // Searching for windowIndex + 1 picks the child whose range contains windowIndex. With
        // offsets {0, 2, 2}, window 2 lands on child 2, because the empty child 1 covers no
        // windows.
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        MediaTimeline[] timelines = this.timelines;
        // Repeat mode 2 is passed to the child as 0, so the child does not wrap on its own;
        // wrapping across children is handled below.
        int next = timelines[childIndex].getNextWindowIndex(windowIndex - firstWindowInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (next != -1) {
            return firstWindowInChild + next;
        }
        // When the child has no next window, the result is the first window of the next non-empty
        // child in the current order.
        for (int i = getNextChildIndex(childIndex, shuffleModeEnabled); i != -1; i = getNextChildIndex(i, shuffleModeEnabled)) {
            if (!timelines[i].isEmpty()) {
                return firstWindowIndices[i] + timelines[i].getFirstWindowIndex(shuffleModeEnabled);
            }
        }
        // Mode 2 wraps around to the first window.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        int[] firstPeriodIndices = this.firstPeriodIndices;
        // Same offset search as for windows, but over period offsets, to find the child holding
        // periodIndex.
        int childIndex = ArraySearch.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstWindowInChild = this.firstWindowIndices[childIndex];
        int firstPeriodInChild = firstPeriodIndices[childIndex];
        // The child fills period with child-local values, and its windowIndex is then shifted into
        // the global numbering.
        this.timelines[childIndex].getPeriod(periodIndex - firstPeriodInChild, period, setIds);
        period.windowIndex += firstWindowInChild;
        if (setIds) {
            Object childUid = this.uids[childIndex];
            Object uid = period.uid;
            // getClass null-checks the child's period uid before it is wrapped as Pair(childUid,
            // periodUid), the form that getIndexOfPeriod and getPeriodByUid take apart.
            uid.getClass();
            period.uid = Pair.create(childUid, uid);
        }
        return period;
    }

    @Override
    public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        // Expects such a Pair. The child resolves the second part, and the full pair is kept as
        // the period's uid.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer num = (Integer) this.uidToIndex.get(childUid);
        int childIndex = num == null ? -1 : num.intValue();
        int firstWindowInChild = this.firstWindowIndices[childIndex];
        this.timelines[childIndex].getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowInChild;
        period.uid = uid;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        int[] firstWindowIndices = this.firstWindowIndices;
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        MediaTimeline[] timelines = this.timelines;
        // As in getNextWindowIndex, the child gets mode 0 in place of 2, so wrapping is decided
        // here.
        int previous = timelines[childIndex].getPreviousWindowIndex(windowIndex - firstWindowInChild, repeatMode == 2 ? 0 : repeatMode);
        if (previous != -1) {
            return firstWindowInChild + previous;
        }
        // Walks children backwards in list order, because shuffle mode is passed as false.
        for (int i = getPreviousChildIndex(childIndex, false); i != -1; i = getPreviousChildIndex(i, false)) {
            if (!timelines[i].isEmpty()) {
                return firstWindowIndices[i] + timelines[i].getLastWindowIndex(false);
            }
        }
        // Mode 2 wraps around to the last window.
        if (repeatMode == 2) {
            return getLastWindowIndex(false);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int[] firstPeriodIndices = this.firstPeriodIndices;
        int childIndex = ArraySearch.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstPeriodInChild = firstPeriodIndices[childIndex];
        Object periodUid = this.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodInChild);
        // Pairs the child's uid with the child's own period uid, so that uidToIndex can map it
        // back.
        return Pair.create(this.uids[childIndex], periodUid);
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long positionProjection) {
        int[] firstWindowIndices = this.firstWindowIndices;
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = firstWindowIndices[childIndex];
        int firstPeriodInChild = this.firstPeriodIndices[childIndex];
        this.timelines[childIndex].getWindow(windowIndex - firstWindowInChild, window, positionProjection);
        Object childUid = this.uids[childIndex];
        Object singleWindowUid = WindowInfo.SINGLE_WINDOW_UID;
        Object uid = window.uid;
        // A child window whose uid is SINGLE_WINDOW_UID takes just the child's uid; any other
        // window uid is paired with the child's uid.
        window.uid = singleWindowUid != uid ? Pair.create(childUid, uid) : childUid;
        // Shifts the window's period range by the child's first period index so that it names
        // global periods.
        window.firstPeriodIndex += firstPeriodInChild;
        window.lastPeriodIndex += firstPeriodInChild;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    public final int getNextChildIndex(int childIndex, boolean z) {
        if (z) {
            PlaylistShuffle shuffle = this.shuffleOrder;
            // Steps one place along the shuffled order using the child's position in it; the last
            // shuffled child has no next.
            int i = shuffle.indexInShuffled[childIndex] + 1;
            int[] shuffled = shuffle.shuffled;
            if (i < shuffled.length) {
                return shuffled[i];
            }
            return -1;
        } else if (childIndex < this.length - 1) {
            return childIndex + 1;
        } else {
            return -1;
        }
    }

    public final int getPreviousChildIndex(int childIndex, boolean z) {
        if (z) {
            PlaylistShuffle shuffle = this.shuffleOrder;
            // Steps one place back in shuffled order; the first shuffled child has no previous.
            int i = shuffle.indexInShuffled[childIndex] - 1;
            if (i >= 0) {
                return shuffle.shuffled[i];
            }
            return -1;
        } else if (childIndex > 0) {
            return childIndex - 1;
        } else {
            return -1;
        }
    }
}
