/*
 * Adapts one of two comparison strategies to Comparator, chosen by kind. Kind 0 treats target as
 * an array of selectors compared in order, and any other kind treats target as a two-argument
 * function whose numeric result is the comparison.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final byte kind;
    public final Object target;

    public ComparatorAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Compares by each selector in turn until one differs.
                int result = 0;
                for (Callback3 selector : (Callback3[]) target) {
                    result = ComparisonUtil.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        break;
                    }
                }
                // With an empty selector array the loop never runs and 0 is returned, so all
                // elements compare equal.
                return result;
            default:
                // The function's result is cast to Number, so it must return a non-null number.
                return ((Number) ((Function2) target).invoke(obj, obj2)).intValue();
        }
    }
}
