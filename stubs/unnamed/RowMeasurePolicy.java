package unnamed;

import java.util.List;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class RowMeasurePolicy implements MeasuringPolicy, RowColumnPolicy {
    public SpacedArrangement horizontalArrangement;
    public ContentScale verticalAlignment;
    public RowMeasurePolicy(SpacedArrangement horizontalArrangement, ContentScale verticalAlignment) { ComposeStandIn.created(this, horizontalArrangement, verticalAlignment); }
    public int mainAxisSize(Measurable measurable) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.mainAxisSize", measurable)); }
    public int crossAxisSize(Measurable measurable) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.crossAxisSize", measurable)); }
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.maxIntrinsicWidth", scope, measurables, availableHeight)); }
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.minIntrinsicHeight", scope, measurables, availableWidth)); }
    public LayoutResult measure(MeasureScope measureScope, List measurables, long constraints) { return ComposeStandIn.call(this, "RowMeasurePolicy.measure", measureScope, measurables, constraints); }
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.minIntrinsicWidth", scope, measurables, availableHeight)); }
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) { return ComposeStandIn.i(ComposeStandIn.call(this, "RowMeasurePolicy.maxIntrinsicHeight", scope, measurables, availableWidth)); }
    public void arrangeMainAxis(int totalSize, int[] size, int[] outPosition, MeasureScope measureScope) { ComposeStandIn.call(this, "RowMeasurePolicy.populateMainAxisPositions", totalSize, size, outPosition, measureScope); }
    public long createConstraints(int midSize, int mainSize, int minSize, boolean thrSize) { return ComposeStandIn.j(ComposeStandIn.call(this, "RowMeasurePolicy.createConstraints", midSize, mainSize, minSize, thrSize)); }
    public LayoutResult placeHelper(Measurable[] placeables, MeasureScope measureScope, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex) { return ComposeStandIn.call(this, "RowMeasurePolicy.placeHelper", placeables, measureScope, beforeCrossAxisAlignmentLine, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset, currentLineIndex, startIndex, endIndex); }
}
