/*
 * Connects a LayoutPair to measuring. The constructor adds a ContentNode over node.contentState as
 * a child and publishes NonMeasureInputs into node.measureState. Each measure call then publishes
 * MeasureInputs, computes an output from both input sets, measures the child at the computed size
 * and records width and height as alignment lines. setPainter writes into the same LayoutPair, so
 * shared state lives in that pair's fields. NonMeasureInputs must be set before measure runs; the
 * constructor does this for the pair it is given.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MeasuredLayoutNode extends ChildHolderNode implements ModifierNode, MeasureModifier, DrawHandler {
    public Map alignmentLines;
    public LayoutPair node;
    public boolean useOffset;
    public final ContentNode delegate;

    public MeasuredLayoutNode(LayoutPair node, StreamSource source, FieldValue nestedScrollDispatcher, boolean useOffset, ModifierParams positionBuffer) {
        this.node = node;
        this.useOffset = useOffset;
        ContentNode contentNode = new ContentNode(node.contentState);
        addChildNode(contentNode);
        this.delegate = contentNode;
        this.node.getClass();
        boolean overrideAlignment = this.useOffset;
        MeasureState state = this.node.measureState;
        // useOffset is passed both as is and negated, and positionBuffer.mode being 4 supplies the
        // last flag.
        state.nonMeasureInputs.setValue(new NonMeasureInputs(source, nestedScrollDispatcher, overrideAlignment, !overrideAlignment, positionBuffer.mode == 4));
    }

    @Override
    public final MeasureOutcome measure(LayoutFactory measureScope, ChildMeasurable measurable, long constraints) {
        LayoutPair layoutNode = this.node;
        CacheKey layoutDirection = measureScope.getLayoutDirection();
        PaintSpec paintSpec = (PaintSpec) ContextRunner2.read(this, CompositionLocals.PAINT_SPEC);
        MeasureState result = layoutNode.measureState;
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, paintSpec, constraints);
        result.measureInputs.setValue(measureInputs);
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) result.nonMeasureInputs.getValue();
        if (nonMeasureInputs != null) {
            MeasureOutput measureOutput = result.compute(nonMeasureInputs, measureInputs);
            long size = measureOutput.size;
            // The computed size packs one dimension in the high 32 bits and the other in the low
            // 32. For example, (300L << 32) | 120 yields hi 300 and lo 120, and the child is
            // measured with constraints built from 300, 300, 120 and 120.
            int hi = (int) (size >> 32);
            int lo = (int) (size & 4294967295L);
            BoundsBox textPlaceable = measurable.measure(BlockingRunner.fixed(hi, hi, lo, lo));
            // With useOffset, the offset is the first layout entry converted to dp and back to
            // pixels; otherwise it is 0.
            this.node.alignmentOffset.setValue(new DpValue(this.useOffset ? measureScope.toPx(ComposerNodes.toDp(measureOutput.layout.get(0))) : 0.0f));
            Map map = this.alignmentLines;
            // The map is created once with capacity 2 and then reused, with its two entries
            // overwritten on each measure.
            if (map == null) {
                map = new LinkedHashMap<>(2);
            }
            map.put(SizeKeys.WIDTH, Math.round(measureOutput.width));
            map.put(SizeKeys.HEIGHT, Math.round(measureOutput.height));
            alignmentLines = map;
            return measureScope.createLayoutSimple(hi, lo, map, new PlacementCallback(textPlaceable, (byte) 10));
        }
        // This point is reached only when nonMeasureInputs is null.
        Logger.error("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        ProtoSerialization.throwUnsupportedOperation();
        return null;
    }

    @Override // unnamed.ModifierNode
    public final void setPainter(BaseMeasurable painter) {
        this.node.painter.setValue(painter);
    }
}
