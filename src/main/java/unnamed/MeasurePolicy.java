/*
 * Declares a layout measure step and derives the four intrinsic size queries from it. Each default
 * wraps every child in an IntrinsicRequest tagged with min or max and width or height, then calls
 * measure with a DelegatingDensity carrying the scope's layout direction, and reads one dimension
 * from the result. Only measure must be implemented; the intrinsic answers are whatever it returns
 * for those wrapped children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(LayoutFactory layoutFactory, List list, long j);

    default int maxIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        // Presized to the child count; an empty child list still calls measure, with an empty
        // list.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            wz3 measurable = (wz3) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, h83.Max, IntrinsicDimension.Height, (byte) 0));
        }
        // Height queries pass the given size as the second argument with 13 last and read a();
        // width queries pass it as the fourth with 7 last and read b().
        return measure(new DelegatingDensity(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).a();
    }

    default int maxIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            wz3 measurable = (wz3) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, h83.Max, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new DelegatingDensity(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).b();
    }

    default int minIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            wz3 measurable = (wz3) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, h83.Min, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new DelegatingDensity(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).a();
    }

    default int minIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            wz3 measurable = (wz3) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, h83.Min, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new DelegatingDensity(layoutDirectionScope, layoutDirectionScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).b();
    }
}
