/*
 * Implements several orderings chosen by kind, each reading operand as a different type: a
 * comparator with a tie-break, indices into a FrameScore list, keys looked up in a lastUsed map,
 * Rationals ranked by closeness to a target, a key function, or pairs ranked by set membership.
 * The type of operand must match kind, or compare throws ClassCastException.
 */
package unnamed;

import android.util.Rational;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class SortingComparator implements Comparator
{
    // Selects which comparison compare() performs.
    public final byte kind;
    public final Object operand;
    
    public SortingComparator(final Object o, final byte kind) {
        this.kind = kind;
        this.operand = o;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Object operand = this.operand;
        switch (kind) {
            default: {
                // When the comparator reports a tie, the order falls back to the int values of the
                // two items, ascending.
                final int compare = ((Comparator)operand).compare(o, o2);
                if (compare != 0) {
                    return compare;
                }
                return ((Comparable<Integer>)((Number)o).intValue()).compareTo((Integer)((Number)o2).intValue());
            }
            case 21: {
                // o and o2 are indices into the list; each score is scale times (2 * margin +
                // base), and o2's score is compared with o's, so higher scores sort first.
                // Example: a score of 3 for o and 5 for o2 gives a positive result, so o2 comes
                // first.
                final int intValue = ((Number)o2).intValue();
                final ArrayList list = (ArrayList)operand;
                final double scale = ((FrameScore)list.get(intValue)).scale;
                final double base = ((FrameScore)list.get(intValue)).base;
                return ((Comparable<Double>)(scale * (((FrameScore)list.get(intValue)).margin * 2.0 + base))).compareTo(((FrameScore)list.get(((Number)o).intValue())).scale * (((FrameScore)list.get(((Number)o).intValue())).margin * 2.0 + ((FrameScore)list.get(((Number)o).intValue())).base));
            }
            case 20: {
                return ChatUiUtilsKt.compareNullable((Long)MapBuilders.lookup((String)o, ((TimestampedSelector)operand).lastUsed), (Long)MapBuilders.lookup((String)o2, ((TimestampedSelector)operand).lastUsed));
            }
            case 10: {
                final Rational rational = (Rational)o;
                final Rational rational2 = (Rational)o2;
                final Rational rational3 = (Rational)operand;
                // Each closeness is the smaller of the value and the target divided by the larger,
                // which lies in (0, 1] for positive values. Example: target 16/9, o = 4/3 gives
                // 0.75, o2 = 16/9 gives 1.0, and Float.compare(1.0, 0.75) is positive, so the
                // nearer ratio sorts first.
                final float floatValue = rational.floatValue();
                final float floatValue2 = rational3.floatValue();
                float n;
                if (floatValue > floatValue2) {
                    n = floatValue2 / floatValue;
                }
                else {
                    n = floatValue / floatValue2;
                }
                final float floatValue3 = rational2.floatValue();
                final float floatValue4 = rational3.floatValue();
                float n2;
                if (floatValue3 > floatValue4) {
                    n2 = floatValue4 / floatValue3;
                }
                else {
                    n2 = floatValue3 / floatValue4;
                }
                return Float.compare(n2, n);
            }
            case 9: {
                final int compare9 = ((Comparator)operand).compare(o, o2);
                if (compare9 != 0) {
                    return compare9;
                }
                return ChatUiUtilsKt.compareNullable((Comparable)((Pair2)o).second, (Comparable)((Pair2)o2).second);
            }
            case 8: {
                final UnaryFunction function = (UnaryFunction)operand;
                return ChatUiUtilsKt.compareNullable((Comparable)function.invoke(o), (Comparable)function.invoke(o2));
            }
            case 1: {
                final Set set = (Set)operand;
                // A pair counts as true when the set is null or contains its first item; false
                // orders before true, so pairs outside the set come first. Example: set {"a"} with
                // o = ("a", ...) and o2 = ("b", ...) gives 1, so o sorts after o2.
                return ((Comparable<Boolean>)(!(set != null && !set.contains((String)((Pair2)o).first)))).compareTo(!(set != null && !set.contains((String)((Pair2)o2).first)));
            }
        }
    }
}
