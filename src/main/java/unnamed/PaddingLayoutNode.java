/*
 * Layout modifier node that insets its child by padding minus an excluded padding, and wraps
 * scopes in a Snapshot2 over the stored attribute.
 */
package unnamed;

public class PaddingLayoutNode extends Node implements ModifierNode {

	public Attribute delegate;

	public PaddingLayoutNode(Attribute attribute) {
		this.delegate = attribute;
	}

	@Override
	public final Attribute wrap(Attribute scope) {
		Attribute delegate = this.delegate;
		return new Snapshot2(scope, delegate);
	}

	@Override
	public final void invalidateNode() {
		super.invalidateNode();
		NodeUtils2.invalidate(this);
	}

	/**
	 * Measures the content inside the padding that is not excluded and offsets it by the left and top part.
	 */
	@Override
	public final MeasureResult measure(LayoutFactory measureScope, Measurable measurable, long constraints) {
		// Each side is its padding minus its excluded part, with left and right resolved for the
		// layout direction; for example, a left padding of 10 with 4 excluded gives i = 6.
		int i = paddingValues.getLeft(measureScope, measureScope.getLayoutDirection()) - excludedPaddingValues.getLeft(measureScope, measureScope.getLayoutDirection());
		int i2 = paddingValues.getTop(measureScope) - excludedPaddingValues.getTop(measureScope);
		int i3 = paddingValues.getRight(measureScope, measureScope.getLayoutDirection()) - excludedPaddingValues.getRight(measureScope, measureScope.getLayoutDirection());
		int i4 = paddingValues.getBottom(measureScope) - excludedPaddingValues.getBottom(measureScope);
		int i5 = i3 + i;
		int i6 = i4 + i2;
		// The child's constraints shrink by the total horizontal and vertical insets so it fits
		// inside them; for example, i = 6 and i3 = 2 give i5 = 8.
		BoundsBox placeable = measurable.measure(ConstraintsFactory.offset(constraints, -i5, -i6));
		// The node's size adds the insets back onto the child's size and is then clamped to the
		// incoming constraints.
		int width = ConstraintsFactory.constrainWidth(placeable.maxX + i5, constraints);
		int height = ConstraintsFactory.constrainHeight(placeable.maxY + i6, constraints);
		PaddingMeasurePlaceable paddingPlaceable = new PaddingMeasurePlaceable(placeable, i, i2, (byte) 0);
		return measureScope.createLayoutSimple(width, height, EmptyMap.INSTANCE, paddingPlaceable);
	}
}
