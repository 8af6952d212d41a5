package unnamed;

import java.util.ArrayList;
import java.util.List;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface MeasurePolicy {
    public default MeasureResult measure(LayoutFactory layoutFactory, List list, long j) { return ComposeStandIn.call(this, "MeasurePolicy.measure", layoutFactory, list, j); }
    public default int maxIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int i) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasurePolicy.maxIntrinsicHeight", layoutDirectionScope, list, i)); }
    public default int maxIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int i) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasurePolicy.maxIntrinsicWidth", layoutDirectionScope, list, i)); }
    public default int minIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, List list, int i) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasurePolicy.minIntrinsicHeight", layoutDirectionScope, list, i)); }
    public default int minIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, List list, int i) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasurePolicy.minIntrinsicWidth", layoutDirectionScope, list, i)); }
}
