package unnamed;

import kotlin.Unit;

/**
 * The restart of MediaUiUtils.LoraSurfaceLayout (kind 2). The kinds that no file of this version creates, a clock
 * panel (0) and a restore card (1), wait with their constructors in the piece ComposableAction.2.java.
 */
public final class ComposableAction implements BinaryFunction {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final Object function;
    public final byte changed;

    public ComposableAction(db7 modifier, r92 content, int changed, int flag) {
        this.kind = 2;
        this.target = modifier;
        this.function = content;
        // Only the low 8 bits survive the cast. For example, 300 is stored as 44, and values from
        // 128 to 255 become negative.
        this.changed = (byte) changed;
        // Any nonzero int makes flag true. kind 2 later passes it back as 1 or 0.
        this.flag = flag != 0;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        Unit unitMarker = UnitMarker.INSTANCE;
        // Only kind 2 uses this int form.
        int flagValue = this.flag ? 1 : 0;
        db7 modifier = (db7) this.target;
        r92 content = (r92) this.function;
        cg4 composer = (cg4) first;
        ((Integer) second).getClass();
        MediaUiUtils.LoraSurfaceLayout(modifier, content, composer, ChangedFlags.update(this.changed | 1), flagValue);
        return unitMarker;
    }
}
