package unnamed;

import kotlin.Unit;

// The kinds of ComposableAction that no file of this version creates (0, a clock panel; 1, a restore card, whose
// restart is RestoreCardRestart here), with their two constructors. Kind 2, the LoRa surface layout's restart, stands
// in ComposableAction.java.

/**
 * Three lambdas share this class. kind 0 draws a clock panel, 1 a restore card, 2 a surface
 * layout. Each constructor takes its arguments in a different order.
 */
public final class ComposableAction implements BinaryFunction {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final FunctionMarker function;
    public final byte changed;

    public ComposableAction(Density density, ComposableLambda2 composableLambda2, int changed, int flag) {
        this.kind = 2;
        this.target = density;
        this.function = composableLambda2;
        // Only the low 8 bits survive the cast. For example, 300 is stored as 44, and values from
        // 128 to 255 become negative.
        this.changed = (byte) changed;
        // Any nonzero int makes flag true. kind 2 later passes it back as 1 or 0.
        this.flag = flag != 0;
    }

    public ComposableAction(boolean flag, Logger2 logger2, Clock clock, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.target = logger2;
        this.function = clock;
        this.changed = (byte) changed;
    }

    public ComposableAction(int changed, Clock clock, Density density, boolean flag) {
        this.kind = 0;
        this.target = density;
        this.function = clock;
        this.flag = flag;
        this.changed = (byte) changed;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        boolean flag = this.flag;
        // Only kind 2 uses this int form.
        int flagValue = flag ? 1 : 0;
        byte changed = this.changed;
        FunctionMarker function = this.function;
        Object target = this.target;
        switch (kind) {
            case 0:
                Density density = (Density) target;
                Clock clock = (Clock) function;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The low bit is always set on the changed flags passed on.
                ClockPanels.ClockPanel(ChangedFlags.update(changed | 1), clock, composer, density, flag);
                return unitMarker;
            case 1:
                Logger2 logger2 = (Logger2) target;
                Clock clock2 = (Clock) function;
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                ComposeUtils.RestoreCard(flag, logger2, clock2, composer2, ChangedFlags.update(changed | 1));
                return unitMarker;
            default:
                Density density2 = (Density) target;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) function;
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                MediaUiUtils.LoraSurfaceLayout(density2, (r92) composableLambda2, composer3, ChangedFlags.update(changed | 1), flagValue);
                return unitMarker;
        }
    }
}
