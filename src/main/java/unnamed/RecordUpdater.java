/*
 * Function object whose transform runs one of three record operations chosen by kind, using the
 * target, extra and nowMillis captured at construction. Kind 0 finds the spec's record in a list,
 * or creates one stamped with nowMillis, and swaps in a copy holding the pair's text. Kind 1
 * checks a key and timestamp pair against a one-day window. Any other kind copies a record with
 * the captured detail, time and options.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RecordUpdater implements ClickAction {
    public final byte kind;
    public final Object target;
    public final long nowMillis;
    public final Object extra;

    public RecordUpdater(byte b, long j, Object obj, Object obj2) {
        this.kind = b;
        this.target = obj;
        this.nowMillis = j;
        this.extra = obj2;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.kind;
        boolean z = true;
        Object obj2 = this.extra;
        Object obj4 = this.target;
        switch (b) {
            case 0:
                {
                    RecordSpec specVar = (RecordSpec) obj4;
                    TextPair pair = (TextPair) obj2;
                    List list = (List) obj;
                    list.getClass();
                    Iterator it = list.iterator();
                    Object candidate;
                    Record record;
                    // Linear search by id. The do-while leaves candidate null when no record
                    // matches.
                    do {
                        boolean hasNext = it.hasNext();
                        record = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                    } while (((Record) candidate).id != specVar.id);
                    Record found = (Record) candidate;
                    // A new record is used only while the spec is not yet dirty. If the record is
                    // missing and the spec is already dirty, the list is returned unchanged.
                    if (found == null) {
                        Record record3 = new Record(specVar.id, this.nowMillis, RecordDefaults.NONE, false, 1016);
                        if (!specVar.dirty) {
                            record = record3;
                        }
                        if (record == null) {
                            return list;
                        }
                    } else {
                        record = found;
                    }
                    // Once the spec is dirty, later calls that find no matching record return the
                    // list untouched instead of creating another record.
                    specVar.dirty = true;
                    // Both parts of the pair go through toStringSafe before they are copied into
                    // the record that replaces the old one in the list.
                    String first = StringHelper.toStringSafe(pair.first).toString();
                    list = ListEdits.replace(list, Record.copyWith(record, null, StringHelper.toStringSafe(pair.second).toString(), 0L, 0L, 0, 0L, first, 503));
                    return list;
                }
            case 1:
                {
                    String str = (String) obj4;
                    DayLimit dayLimit = (DayLimit) obj2;
                    Pair2 pair2 = (Pair2) obj;
                    pair2.getClass();
                    // A pair whose first value equals the captured string always gives true.
                    // Otherwise the result is true only when at least 86,400,000 ms (one day) have
                    // passed. For example, nowMillis 100,000,000 with a stamp of 20,000,000 gives
                    // 80,000,000 ms, so the result is false.
                    if (!StringUtils.areEqual(pair2.first, str)) {
                        long jLongValue = ((Number) pair2.second).longValue();
                        long j2 = this.nowMillis - jLongValue;
                        dayLimit.getClass();
                        if (j2 < 86400000L) {
                            z = false;
                        }
                    }
                    return z;
                }
            default:
                {
                    Detail detail = (Detail) obj4;
                    Options options = (Options) obj2;
                    Record record4 = (Record) obj;
                    record4.getClass();
                    int count = options.count;
                    long window = options.window;
                    // The copy takes the captured detail, an empty string, nowMillis, and the
                    // count and window from the options. The other arguments are passed to
                    // copyWith as they stand.
                    return Record.copyWith(record4, detail, "", 0L, this.nowMillis, count, window, null, 787);
                }
        }
    }
}
