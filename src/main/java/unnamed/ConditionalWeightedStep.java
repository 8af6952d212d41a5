/*
 * Renders one layout node around the content during composition, unless the composer reports that
 * the group can be skipped. Both branches run the same steps and differ only in the modifier: kind
 * 0 builds a weight-1 modifier followed by a top-aligned bias, and any other kind builds a
 * standard-size modifier. Each branch builds a top-start box policy and the modifier, creates or
 * reuses the node, writes the policy, the current locals, the key hash and the materialized
 * modifier into it, runs the content inside it, and closes the node.
 */
package unnamed;

public final class ConditionalWeightedStep implements BinaryFunction {

    // 0 wraps the content in a weighted box, any other value in a sized box
    public final byte kind;

    public final BinaryFunction content;

    public ConditionalWeightedStep(BinaryFunction binaryFunction, byte b) {
        this.kind = b;
        this.content = binaryFunction;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is bit 0 of the changed flags, and the second is whether the
                // low two bits differ from 2. For example, changed 2 gives (0, false) and changed
                // 3 gives (1, true). When the call returns false, the else branch skips the whole
                // group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float f2 = 1.0f;
                    // The weight is fixed at 1, which is above zero and below Float.MAX_VALUE, so
                    // neither check changes f2.
                    if (!(1.0f > 0.0d)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        f2 = Float.MAX_VALUE;
                    }
                    Density weighted = FlowSharing.combine(new FloatFlagElement(f2, false), ElementInfo.DEFAULT);
                    Bias bias = ErrorHandlerKey.topBias;
                    Density aligned = weighted.then(new ValueFactory(bias));
                    LayoutPolicy policy = BoxLayouts.policyFor(ErrorHandlerKey.topStart, false);
                    // The compound key hash is written to its slot only while inserting or when it
                    // differs from the remembered value, so an unchanged node keeps its stored
                    // hash.
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    Policy locals = composer.currentLocals();
                    Density materialized = Delay2.materialize(composer, aligned);
                    // While inserting, a new node is built from SemanticsNode.FACTORY; otherwise
                    // the node already in the slot table is reused. Either way, the slot writes
                    // that follow apply to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.setValue(ErrorHandlerKey.neverEqualC, composer, policy);
                    SlotTable.setValue(ErrorHandlerKey.neverEqualB, composer, locals);
                    Slot slot = ErrorHandlerKey.neverEqualD;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                        Strings.updateHash(iHashCode, composer, iHashCode, slot);
                    }
                    SlotTable.setValue(ErrorHandlerKey.neverEqualA, composer, materialized);
                    // The content runs between the node start and endNode, so anything it emits
                    // becomes a child of this node; it is passed 0 as its changed flags.
                    this.content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    float f = Dimensions.STANDARD_SIZE;
                    // Uses Dimensions.STANDARD_SIZE instead of a weight. The remaining steps match
                    // the kind 0 branch one for one, so a change to one branch usually needs the
                    // same change in the other.
                    Density sized = SizeModifiers.withSize(Alignment.DEFAULT, f, 0.0f, 2);
                    LayoutPolicy policy2 = BoxLayouts.policyFor(ErrorHandlerKey.topStart, false);
                    int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    Policy locals2 = composer2.currentLocals();
                    Density materialized2 = Delay2.materialize(composer2, sized);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(SemanticsNode.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    SlotTable.setValue(ErrorHandlerKey.neverEqualC, composer2, policy2);
                    SlotTable.setValue(ErrorHandlerKey.neverEqualB, composer2, locals2);
                    Slot slot2 = ErrorHandlerKey.neverEqualD;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCode2))) {
                        Strings.updateHash(iHashCode2, composer2, iHashCode2, slot2);
                    }
                    SlotTable.setValue(ErrorHandlerKey.neverEqualA, composer2, materialized2);
                    this.content.invoke(composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
