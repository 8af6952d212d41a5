/*
 * Composes an animated box around a single content value. The body reads the range spec's current
 * value, compares it and a remembered derived-state value with the target to get two 0f/1f floats,
 * and passes both with the animation spec and density to createTransition. The resulting animation
 * is wrapped in a remembered dispatch lambda and combined into the modifier of a centered box
 * node, and then the content lambda runs inside that node with the target value. Every remembered
 * slot is keyed by composer.changed on the range spec or the animation, so it is rebuilt only when
 * that input changes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda extends Lambda implements Function2 {
    public final AnimationSpec animationSpec;
    public final Alignment content;
    /**
     * The range spec whose holder supplies the current value; it also keys every remembered slot
     * in invoke.
     */
    public final RangeSpec state;
    public final Object targetValue;

    /**
     * Parameter order differs from field order: the first argument becomes state and the last
     * becomes content.
     */
    public AnimatedContentLambda(RangeSpec rangeSpec, AnimationSpec animationSpec, Object targetValue, Alignment contentLambda) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
        this.state = rangeSpec;
        this.animationSpec = animationSpec;
        this.targetValue = targetValue;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) param).intValue();
        Integer zero = 0;
        // Passes bit 0 of the flags and whether the low two bits differ from 2; when shouldExecute
        // returns false, the group is skipped and nothing below runs.
        if (!composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer2.skipToGroupEnd();
        } else {
            final Density density = EnvelopeFlags.density;
            final RangeSpec rangeSpec = state;
            final boolean satisfied = rangeSpec.isSatisfied();
            final ValueHolder holder = rangeSpec.holder;
            final SlotMarker emptySlot = ComposeDefaults.EMPTY_SLOT;
            Object obj;
            // When satisfied, an empty replace group is opened and closed and the holder is read
            // directly, with nothing remembered.
            if (satisfied) {
                composer2.startReplaceGroup(1666827533);
                composer2.endGroup(false);
                obj = holder.get();
            } else {
                composer2.startReplaceGroup(1666573488);
                final boolean changed = composer2.changed(rangeSpec);
                obj = composer2.rememberedValue();
                // Recomputes only when the range spec changed or the slot still holds the empty
                // marker, as on first composition; otherwise the remembered value is reused.
                if (changed || obj == emptySlot) {
                    final TraceFrame frame = DelegatingNodeUtilsKt.beginTrace();
                    final Mapper2 mapper = frame != null ? frame.getMapper() : null;
                    final TraceFrame previousFrame = DelegatingNodeUtilsKt.enterTrace(frame);
                    try {
                        obj = holder.get();
                    } finally {
                        // Runs in finally, so the previous trace frame is restored even if
                        // holder.get throws.
                        DelegatingNodeUtilsKt.exitTrace(frame, previousFrame, mapper);
                    }
                    composer2.updateRememberedValue(obj);
                }
                composer2.endGroup(false);
            }
            composer2.startReplaceGroup(1378811975);
            final Object targetValue = this.targetValue;
            final boolean matchesCurrent = Objects2.areEqual(obj, targetValue);
            // A current value of "A" with target "A" gives 1f; any mismatch gives 0f.
            final float declaredField = matchesCurrent ? 1.0f : 0.0f;
            composer2.endGroup(false);
            final Float box = declaredField;
            final boolean changed2 = composer2.changed(rangeSpec);
            Object derivedState = composer2.rememberedValue();
            if (changed2 || derivedState == emptySlot) {
                // Selector byte 0 builds the first derived state; remembering it keeps one State
                // object across recompositions until rangeSpec changes.
                derivedState = StateFactory.derivedStateOf(new DerivedStateLambda(rangeSpec, (byte) 0));
                composer2.updateRememberedValue(derivedState);
            }
            final Object value = ((State) derivedState).getValue();
            composer2.startReplaceGroup(1378811975);
            // The second float compares the derived-state value with the target in the same way.
            float declaredField2 = Objects2.areEqual(value, targetValue) ? 1.0f : 0.0f;
            composer2.endGroup(false);
            final Float box2 = declaredField2;
            final boolean changed3 = composer2.changed(rangeSpec);
            Object derivedState2 = composer2.rememberedValue();
            if (changed3 || derivedState2 == emptySlot) {
                derivedState2 = StateFactory.derivedStateOf(new DerivedStateLambda(rangeSpec, (byte) 1));
                composer2.updateRememberedValue(derivedState2);
            }
            final TransitionSegment segment = (TransitionSegment) ((State) derivedState2).getValue();
            composer2.startReplaceGroup(955869654);

            composer2.endGroup(false);

            final TransitionAnimation animation = BuildersKt.createTransition(rangeSpec, box, box2, this.animationSpec, density, composer2, 0);
            final boolean changed4 = composer2.changed(animation);
            Object dispatchLambda = composer2.rememberedValue();
            // A new dispatch lambda is made only when the animation object changes, so the
            // combined modifier keeps its identity otherwise.
            if (changed4 || dispatchLambda == emptySlot) {
                dispatchLambda = new DispatchLambda(animation, (byte) 1);
                composer2.updateRememberedValue(dispatchLambda);
            }
            final Mapper2 mapper = (Mapper2) dispatchLambda;
            Modifier3 modifier = ComposeTheme.DEFAULT;
            final Modifier3 combined = Lists.combine(modifier, mapper);
            final MeasurePolicy boxMeasurePolicy = AlignmentFactory.boxMeasurePolicy(Dispatchers2.CENTER, false);
            final int combinedFactor = Long.hashCode(composer2.compoundKeyHash);
            final ComposeGroup composeGroup = composer2.currentCompositionLocalMap();
            final Modifier3 materialized = EnvelopeFlags.materialize(composer2, combined);

            // Creates a fresh node while inserting and otherwise reuses the existing one, then
            // sets the measure policy, locals, key hash and modifier before the content runs.
            composer2.startReusableNode();

            if (composer2.inserting) {
                composer2.createNode(DrawContext.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }

            ComposerNodeSetter.set(Dispatchers2.SET_MEASURE_POLICY, composer2, boxMeasurePolicy);
            ComposerNodeSetter.set(Dispatchers2.SET_COMPOSITION_LOCAL_MAP, composer2, composeGroup);
            ComposerNodeSetter.setCompoundKeyHash(composer2, combinedFactor);
            ComposerNodeSetter.reconcile(composer2);
            ComposerNodeSetter.set(Dispatchers2.SET_MODIFIER, composer2, materialized);

            // The content gets the target value, not the current one, and a changed-flags argument
            // of 0.
            this.content.invoke(targetValue, composer2, zero);

            composer2.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
