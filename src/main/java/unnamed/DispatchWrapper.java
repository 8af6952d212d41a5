/*
 * Two-argument composable callback that forwards its stored config and content to
 * TableInfoReader.g, with the current composer. The stored flags always go through
 * ComposeUtilsKt.expandBits with bit 0 set, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchWrapper implements ai2 {
    public final byte kind;
    public final LoraRadioUiState config;
    public final Clock2 content;
    public final byte flags;

    public DispatchWrapper(LoraRadioUiState config, Clock2 content, int flags, byte kind) {
        this.kind = kind;
        this.config = config;
        this.content = content;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        final Unit unit = p87.a;
        final fj2 composer = (fj2)o;
        // Every kind value, 0 or any other, makes the same call.
        switch (kind) {
            default:
                TableInfoReader.g(this.config, this.content, composer, ComposeUtilsKt.expandBits(this.flags | 0x1));
                return unit;

            case 0:
                TableInfoReader.g(this.config, this.content, composer, ComposeUtilsKt.expandBits(this.flags | 0x1));
                return unit;

        }
    }
}
