/*
 * Packs four captured arguments and a kind tag into one two-argument callable, so a composable
 * call can be run again later with a new composer. invoke casts the captured values to the types
 * its branch needs and passes them on with the composer and a changed-flags value from
 * ChangedFlags.update(1). It then returns the Unit marker. Kind 0 runs
 * ChatScreenHelpers.ConfigSection, and every other kind runs
 * ChatItemComponents.ChatItemWithDefaults.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * flags is accepted but not stored; only kind decides the branch in invoke.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = UnitMarker.INSTANCE;
        switch (this.kind) {
            case 0:
                ValueProvider3 provider = (ValueProvider3) this.first;
                db7 density = (db7) this.second;
                TimerHolder timer = (TimerHolder) this.third;
                SettingsHolder settings = (SettingsHolder) this.fourth;
                cg4 configComposer = (cg4) composer;
                ((Integer) flags).getClass();
                ChatScreenHelpers.ConfigSection(provider, density, timer, settings, configComposer, ChangedFlags.update(1));
                return unit;
            default:
                ThemeColors colors = (ThemeColors) this.first;
                ShapeSet shapes = (ShapeSet) this.second;
                ResourcesHolder resources = (ResourcesHolder) this.third;
                ComposableLambda2 lambda = (ComposableLambda2) this.fourth;
                cg4 itemComposer = (cg4) composer;
                ((Integer) flags).getClass();
                ChatItemComponents.ChatItemWithDefaults(colors, shapes, resources, lambda, (Composer) itemComposer, ChangedFlags.update(1));
                return unit;
        }
    }
}
