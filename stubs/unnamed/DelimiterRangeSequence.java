package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Stand-in for Kotlin's private DelimitedRangesSequence (kotlin.text), which an inlined split(vararg
 * delimiters) builds: the ranges of input between the matches that getNextMatch finds from startIndex on,
 * as the library walks them (an empty match steps one character on).
 */
public final class DelimiterRangeSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final Function2 getNextMatch;

    public DelimiterRangeSequence(CharSequence input, int startIndex, Function2 getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator iterator() {
        ArrayList<kotlin.ranges.IntRange> ranges = new ArrayList<>();
        int currentStart = this.startIndex;
        int nextSearch = this.startIndex;
        while (true) {
            Pair match = nextSearch > this.input.length() ? null : (Pair) this.getNextMatch.invoke(this.input, nextSearch);
            if (match == null) {
                ranges.add(new kotlin.ranges.IntRange(currentStart, this.input.length() - 1));
                return ranges.iterator();
            }
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            ranges.add(new kotlin.ranges.IntRange(currentStart, index - 1));
            currentStart = index + length;
            nextSearch = currentStart + (length == 0 ? 1 : 0);
        }
    }
}
