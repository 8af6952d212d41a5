package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks that capture nothing, one body a kind, each built once and remembered by its caller. Kind 24 is
 * the LoRa setting row's block (MediaUiUtils.LoraSettingRow): the row merges its label, value and copy icon into one
 * node through the modifier's merge flag, and the block itself sets nothing (the plain Compose `semantics(true) {}`).
 * Declared nowhere in the first commit; the other kinds (2, 22, 23, 25 to 27) are created by files that are not
 * built yet, and get their bodies with them.
 */
public final class SemanticsLambda implements Logger2, he4 {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object b(Object receiver) {
        return invoke(receiver);
    }
}
