/*
 * Lazily supplies ripple behaviour for a ModifierNode, with the byte kind picking the job. Kind 0
 * brings the node's active ripple in line with the RippleSettings looked up from the node. Any
 * other kind returns the current ripple alpha. The RippleEffect that kind 0 creates holds a kind 1
 * instance, so its alpha is read from the settings each time rather than fixed when the ripple is
 * built.
 */
package unnamed;

public final class DeferredAction2 implements fe4 {
    public final byte kind;
    public final ModifierNode owner;

    public DeferredAction2(ModifierNode modifierNode, byte b) {
        this.kind = b;
        this.owner = modifierNode;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ModifierNode modifierNode = this.owner;
                RippleSettings rippleConfiguration = (RippleSettings) ContextUtils.findModifier(modifierNode, ShapeFactory.defaultFilter);
                RippleEffect rippleEffect2 = modifierNode.activeRipple;
                // No settings found: any existing ripple is detached and the field cleared, so a
                // later call with settings present will build a fresh one.
                if (rippleConfiguration == null) {
                    if (rippleEffect2 != null) {
                        modifierNode.detachRipple(rippleEffect2);
                    }
                    modifierNode.activeRipple = null;
                } else if (rippleEffect2 == null) {
                    RippleCallback rippleCallback = new RippleCallback(modifierNode);
                    // A kind 1 instance rather than a fixed value, so the ripple asks for the
                    // alpha on demand.
                    DeferredAction2 deferredAction2 = new DeferredAction2(modifierNode, (byte) 1);
                    RippleDefaults rippleDefaults = RippleDefaultsHolder.defaults;
                    ColorSpec colorSpec = modifierNode.colorSpec;
                    boolean z = modifierNode.bounded;
                    float f = modifierNode.radius;
                    RippleEffect rippleEffect3 = new RippleEffect(colorSpec, z, f, rippleCallback, deferredAction2);
                    modifierNode.attachRipple(rippleEffect3);
                    modifierNode.activeRipple = rippleEffect3;
                }
                return UnitMarker.INSTANCE;
            default:
                ModifierNode modifierNode2 = this.owner;
                RippleSettings rippleConfiguration2 = (RippleSettings) ContextUtils.findModifier(modifierNode2, ShapeFactory.defaultFilter);
                if (rippleConfiguration2 != null && rippleConfiguration2.rippleAlpha != null) {
                    return rippleConfiguration2.rippleAlpha;
                }
                // Missing settings or a null rippleAlpha yields the Defaults5.UNHANDLED sentinel
                // instead of null.
                return Defaults5.UNHANDLED;
        }
    }
}
