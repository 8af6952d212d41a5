/*
 * Finds where each mention's "@name" tag occurs in a text and returns those spans as packed
 * start/end ranges, never letting two spans share a character. The second method scans such a list
 * for the first range that contains an offset strictly inside it. Tags are claimed in a fixed
 * sorted order, so a tag processed earlier keeps any characters a later tag would also need.
 */
package unnamed;

import kotlin.collections.IntIterator;

import app.valtalio.knit.mesh.protocol.Mention;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the @mention ranges in a message body, and the mention a cursor lies inside (the styled-body
 * builder waits in LinkAnnotator.2.java).
 */
public abstract class LinkAnnotator {
    public static final List findMentionRanges(CharSequence sequence, List mentions) {
        sequence.getClass();
        mentions.getClass();
        // An empty mention list or empty text short-circuits to the shared empty list.
        if (!mentions.isEmpty() && sequence.length() != 0) {
            // Marks every character already claimed by an accepted range, so later, overlapping
            // occurrences are rejected.
            boolean[] taken = new boolean[sequence.length()];
            ArrayList ranges = new ArrayList<>();
            ArrayList tags = new ArrayList<>(CollectionSizes.capacityFor(mentions, 10));
            Iterator iterator = mentions.iterator();
            while (iterator.hasNext()) {
                tags.add("@" + ((Mention) iterator.next()).getName());
            }
            // Duplicate names collapse to one tag before sorting. The sort order decides which tag
            // wins where two would overlap.
            for (String tag : (List<String>) CollectionUtils.sortedWith(CollectionUtils.sortedCopy(CollectionUtils.distinctValues(tags)), new ComparatorKey((byte) 9))) {
                // A tag of length 1 is a bare "@" from an empty name, and is skipped.
                if (tag.length() != 1) {
                    // After each hit, the search resumes one character past its start, so
                    // occurrences that overlap each other are still found.
                    for (int index = StringRemovers.indexOf(sequence, tag, 0, false, 6); index >= 0; index++, index = StringRemovers.indexOf(sequence, tag, index, false, 4)) {
                        int tagEnd = tag.length() + index;
                        kotlin.ranges.IntRange span = Ranges.until(index, tagEnd);
                        // Skip occurrences overlapping an already matched mention
                        checkFree: {
                            if (!((Object) span instanceof Collection) || !((Collection) (Object) span).isEmpty()) {
                                Iterator positions = span.iterator();
                                do {
                                    if (!positions.hasNext()) {
                                        break checkFree;
                                    }
                                } while (!taken[((IntIterator) positions).nextInt()]);
                                // At least one position in the span is already taken, so this
                                // occurrence is dropped and the search moves on.
                                continue;
                            }
                        }
                        // findRangeContaining reads the upper 32 bits as the start and the lower
                        // 32 bits as the end.
                        long packed = PackedPosition.pack(index, tagEnd);
                        ranges.add(new RangeLong(packed));
                        for (int pos = index; pos < tagEnd; pos++) {
                            taken[pos] = true;
                        }
                    }
                }
            }
            // Ranges were collected tag by tag, so they are re-sorted before returning.
            return CollectionUtils.sortedWith(ranges, new ComparatorKey((byte) 8));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the first range with start < offset < end, or null if none. For a range [3, 8),
     * offsets 3 and 8 both miss, while offset 5 matches.
     */
    public static final RangeLong findRangeContaining(int offset, List list) {
        Iterator iterator = list.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                long packed = ((RangeLong) candidate).value;
                if ((int) (packed >> 32) >= offset || offset >= (int) (packed & 0xffffffffL)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (RangeLong) candidate;
        }
    }
}
