/*
 * Turns one argument into a result, with the branch chosen by kind. Kind 12 rebuilds a
 * NavigationStateHolder from a saved positional list. Kind 16 unwraps a KeyedValue. Kinds 17 and
 * 18 set boolean fields on their argument and return Unit. Any other kind rebuilds an
 * OrientationState from a two-element list. The restore branches read elements by fixed index, so
 * the saved list layout must match exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class ConverterFunction implements Callback3 {
    /**
     * Selects the branch in apply; any value other than 12, 16, 17 or 18 falls through to the
     * orientation restore.
     */
    public final byte kind;

    public ConverterFunction(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Callback3
    public final Object apply(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 12: {
                List<Object> values = (List) obj;
                NavigationStateHolder navigationStateHolder = new NavigationStateHolder();
                Object first = values.get(0);
                // The getClass() calls act as null checks: a null element throws
                // NullPointerException at once instead of failing later in a cast.
                first.getClass();
                List<Object> entries = (List) first;
                Key2 saver = Disposable.saver;
                saver.getClass();
                // Entries for which the restorer returns null are dropped, so the restored list
                // can be shorter than the saved one.
                ArrayList arrayList = new ArrayList(entries.size());
                for (Object entry : entries) {
                    Disposable disposable = (Disposable) ((Callback3) saver.restorer).apply(entry);
                    if (disposable != null) {
                        arrayList.add(disposable);
                    }
                }
                navigationStateHolder.stateOwner.setValue(arrayList);
                Object second = values.get(1);
                // Index 1 decides whether a selection was saved. A non-Integer value, including
                // null, means none, and indexes 2 to 7 are then never read.
                if (!(second instanceof Integer)) {
                    second = null;
                }
                Integer startOffset = (Integer) second;
                if (startOffset != null) {
                    Object startIdValue = values.get(2);
                    startIdValue.getClass();
                    Long startId = (Long) startIdValue;
                    Object startDirectionValue = values.get(3);
                    startDirectionValue.getClass();
                    String startDirectionName = (String) startDirectionValue;
                    Object endOffsetValue = values.get(4);
                    endOffsetValue.getClass();
                    Integer endOffset = (Integer) endOffsetValue;
                    Object endIdValue = values.get(5);
                    endIdValue.getClass();
                    Long endId = (Long) endIdValue;
                    Object endDirectionValue = values.get(6);
                    endDirectionValue.getClass();
                    String endDirectionName = (String) endDirectionValue;
                    Object crossedValue = values.get(7);
                    crossedValue.getClass();
                    boolean crossed = ((Boolean) crossedValue).booleanValue();
                    // valueOf throws IllegalArgumentException if a saved name matches no
                    // LayoutDirection constant.
                    LayoutDirection startDirection = LayoutDirection.valueOf(startDirectionName);
                    LayoutDirection endDirection = LayoutDirection.valueOf(endDirectionName);
                    // Indexes 1, 2 and 3 form the start edge, and 4, 5 and 6 form the end edge.
                    // For example, offset 3 with id 7 gives a start edge at offset 3 with id 7.
                    SelectionEdge start = new SelectionEdge(startDirection, startOffset.intValue(), startId.longValue());
                    SelectionEdge end = new SelectionEdge(endDirection, endOffset.intValue(), endId.longValue());
                    navigationStateHolder.stateHolder.setValue(new SelectionRange(start, end, crossed));
                }
                return navigationStateHolder;
            }
            case 16:
                ((KeyedValue) obj).getClass();
                return ((KeyedValue) obj).value;
            case 17: {
                BuilderOptions options = (BuilderOptions) obj;
                options.getClass();
                options.primary = true;
                options.secondary = true;
                options.tertiary = true;
                return Unit.INSTANCE;
            }
            case 18: {
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.getClass();
                flagHolder.flag = true;
                return Unit.INSTANCE;
            }
            default: {
                List values = (List) obj;
                Object saver = OrientationState.saver;
                // Index 1 picks the orientation and index 0 gives the float. For example, [0.5f,
                // true] yields OrientationState(Vertical, 0.5f), while [0.5f, false] yields a
                // Horizontal state.
                Object vertical = values.get(1);
                vertical.getClass();
                Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object amount = values.get(0);
                amount.getClass();
                float floatValue = ((Float) amount).floatValue();
                return new OrientationState(orientation, floatValue);
            }
        }
    }
}
