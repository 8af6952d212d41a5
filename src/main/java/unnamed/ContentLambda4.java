/*
 * Composable content callback that gets a modifier, a composer and an integer of change flags, and
 * emits one layout node built from MeshSupport.topStart. It makes the modifier clickable through a
 * dispatcher remembered per target, then renders the stored content with the stored packed value
 * and font weight inside that node. When nothing changed, the whole group is skipped.
 */
package unnamed;

public final class ContentLambda4 implements SuspendFunction3 {
    public final ActionTarget target;
    public final long packedValue;
    public final FontWeight2 fontWeight;
    public final ComposableLambda2 content;

    public ContentLambda4(ActionTarget actionTarget, long j, FontWeight2 fontWeight2, ComposableLambda2 composableLambda2) {
        this.target = actionTarget;
        this.packedValue = j;
        this.fontWeight = fontWeight2;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, the caller left the modifier's change state open,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            if (composer.changed(modifier)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // The second argument is false only when the masked bits equal 18, e.g. flags 18 (2 from
        // an unchanged modifier plus 16, with bit 1 clear); the else branch then skips to the
        // group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ActionTarget actionTarget = this.target;
            boolean changed = composer.changed(actionTarget);
            Object rememberedValue = composer.rememberedValue();
            // A new dispatcher is built when the target differs from the one last seen here or
            // nothing was remembered yet, so clicks reach the current target.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ActionDispatcher(actionTarget, (byte) 8);
                composer.updateRememberedValue(rememberedValue);
            }
            UiModifier withClickAction = ChatScreenHelpers.withClickAction(modifier, (Logger2) rememberedValue);
            LayoutPolicy layoutPolicy = LayoutPolicies.of(MeshSupport.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap = composer.currentCompositionLocalMap();
            UiModifier materializeModifier = ModifierMaterializer.materialize(composer, withClickAction);
            // emit the layout node, creating it on first composition
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.kindOne);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MeshSupport.neverEqualC, composer, layoutPolicy);
            NodeUpdater.set(MeshSupport.neverEqualB, composer, currentCompositionLocalMap);
            // The compound key hash is written only on first insertion or when it differs from the
            // remembered one, which avoids a redundant node update.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                Strings.value(hashCode, composer, hashCode, MeshSupport.neverEqualD);
            }
            NodeUpdater.set(MeshSupport.neverEqualA, composer, materializeModifier);
            ContentRenderer.render(this.packedValue, this.fontWeight, this.content, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
