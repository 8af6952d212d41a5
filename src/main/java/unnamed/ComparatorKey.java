package unnamed;

import java.util.Comparator;

/**
 * The comparators the mention code sorts with, the byte kind picks: 7 mention edits by start index (overlapping
 * edits merge in order), 8 mention ranges by start, 9 mention tags longest first, so that "@anna" claims its
 * characters before "@ann" can.
 */
public final class ComparatorKey implements Comparator {
    public final byte kind;

    public ComparatorKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                return Integer.compare(((MentionEdit) first).getStartIndex(), ((MentionEdit) second).getStartIndex());
            case 8:
                return Integer.compare((int) (((RangeLong) first).value >> 32), (int) (((RangeLong) second).value >> 32));
            default:
                return Integer.compare(((String) second).length(), ((String) first).length());
        }
    }
}
