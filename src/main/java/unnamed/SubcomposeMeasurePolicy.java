/*
 * Measure policy for a subcomposition. It copies the context's layout direction, density and font
 * scale into the scope, then runs composer with the constraints. It wraps the result together with
 * the state and the slot index reached during the call; outside lookahead, a node whose root has a
 * lookahead root uses the post-lookahead scope and counter instead.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasurePolicy extends NamedMeasurePolicy {

    public final SubcompositionState node;
    public final BinaryFunction composer;

    public SubcomposeMeasurePolicy(SubcompositionState node, BinaryFunction composer, String name) {
        super(name);
        this.node = node;
        this.composer = composer;
    }

    @Override
    public final LayoutResult measure(MeasureContext context, List list, long constraints) {
        LayoutResult result;
        SubcomposeScope scope;

        SubcompositionState state = node;
        scope = state.scope;

        // Scope values are refreshed on every measure, before either path runs.
        scope.layoutDirection = context.getLayoutDirection();
        scope.density = context.getDensity();
        scope.fontScale = context.getFontScale();
        // Outside of lookahead, a node with a lookahead root measures through the post-lookahead scope.
        if (!context.isLookingAhead() && (state.root.lookaheadRoot != null)) {
            // The counter is reset before composer runs, so the value read afterward covers only
            // this pass.
            state.postLookaheadIndex = 0;
            result = (LayoutResult) composer.invoke(state.postLookaheadScope, new ConstraintsValue(constraints));
            int i = state.postLookaheadIndex;
            return new PostLookaheadResult(result, state, i, result);
        }
        // Same reset for the regular path, so slotIndex counts only this measure.
        state.slotIndex = 0;
        result = (LayoutResult) composer.invoke(scope, new ConstraintsValue(constraints));
        int i2 = state.slotIndex;
        return new SubcomposeResult(result, state, i2, result);
    }
}
