/*
 * Stores the six arguments of a ComposeLayoutHelper.render call so that the call can be repeated.
 * Each invoke renders again with the given composer and the stored values, then returns the Unit
 * value from zhb.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeCommitAction implements Function2 {
    public final String conversationHashHex;
    public final float ratio;
    public final TextStyle2 event;
    public final long mintedAtMs;
    public final float energyKwh;
    public final int flags;

    public ScopeCommitAction(String conversationHashHex, float ratio, TextStyle2 event, long mintedAtMs, float energyKwh, int flags) {
        this.conversationHashHex = conversationHashHex;
        this.ratio = ratio;
        this.event = event;
        this.mintedAtMs = mintedAtMs;
        this.energyKwh = energyKwh;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object changed) {
        cg4 composer = (cg4) value;
        ((Integer) changed).intValue();
        // Bit 0 is always set before SetUtils.adjustFlags: flags 6 becomes 7, while 7 stays 7.
        int updatedFlags = SetUtils.adjustFlags(this.flags | 1);
        ComposeLayoutHelper.render(this.conversationHashHex, this.ratio, this.event, this.mintedAtMs, this.energyKwh, composer, updatedFlags);
        return zhb.a;
    }
}
