/*
 * Builds, slices and collects ElementSequence values. ofNullable and fromIterator wrap a single
 * object or an iterator. take and drop reject negative counts, short-cut a count of zero, defer to
 * a Pair3 sequence's own getSecond or getFirst, and otherwise wrap the input in a LimitedSequence.
 * The collectors walk the sequence's iterator once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * A null object yields the shared EmptySeq rather than a sequence built around it.
     */
    public static ElementSequence ofNullable(Callback3 callback, Object object) {
        return object == null ? EmptySeq.INSTANCE : new ConsumeAsSanceIterable(new TaskDispatcher2(object, (byte) 7), callback, (byte) 1);
    }

    public static ElementSequence fromIterator(Iterator iterator) {
        // Throws NullPointerException at once for a null iterator, before any wrapper is built.
        iterator.getClass();
        LineSource source = new LineSource(iterator, (byte) 2);
        return new ConsumeOnceSequence(source);
    }

    public static ElementSequence take(ElementSequence sequence, int n) {
        if (n < 0) {
            // The null return below is reached only if this call returns instead of throwing.
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.format(n, "Requested element count ", " is less than zero."));
            return null;
        }
        if (n == 0) {
            // A count of zero takes nothing, so the shared empty sequence is returned.
            return EmptySeq.INSTANCE;
        }
        // A Pair3 sequence applies the limit itself, so no extra wrapper layer is added.
        if (sequence instanceof Pair3) {
            return ((Pair3) sequence).getSecond(n);
        }
        return new LimitedSequence(sequence, n, (byte) 0);
    }

    public static ElementSequence drop(ElementSequence sequence, int n) {
        sequence.getClass();
        if (n < 0) {
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.format(n, "Requested element count ", " is less than zero."));
            return null;
        }
        if (n == 0) {
            // A count of zero drops nothing, so the input is returned unchanged.
            return sequence;
        }
        if (sequence instanceof Pair3) {
            return ((Pair3) sequence).getFirst(n);
        }
        return new LimitedSequence(sequence, n, (byte) 1);
    }

    /**
     * Always returns a new mutable ArrayList, even for an empty sequence, unlike toList.
     */
    public static final ArrayList toArrayList(ElementSequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    /**
     * Avoids an ArrayList for short input: no elements give DefaultLists.EMPTY, one gives
     * ListFactory.singleton, and two or more are copied into a new ArrayList in iteration order.
     */
    public static List toList(ElementSequence sequence) {
        sequence.getClass();
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return DefaultLists.EMPTY;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return ListFactory.singleton(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    /**
     * Bit 32 of flags discards callback, so CursorColumns.appendElement then formats each element
     * with a null callback; no other bit is read. For example, three elements joined with "-"
     * produce element, "-", element, "-", element, and an empty sequence produces an empty string.
     */
    public static String joinToString(ElementSequence sequence, String separator, Callback3 callback, int flags) {
        try {
            if ((flags & 32) != 0) {
                callback = null;
            }
            sequence.getClass();
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int count = 0;
            for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                Object obj = iterator.next();
                int next = count + 1;
                // The separator goes before every element except the first, so none trails the
                // last one.
                if (next > 1) {
                    sb.append(separator);
                }
                CursorColumns.appendElement(sb, obj, callback);
                count = next;
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            // Any Throwable raised while formatting, checked ones included, is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
