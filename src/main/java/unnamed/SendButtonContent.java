package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of the input bar's main button (ChatInputBar kind 2; ChatInputContent's kind 10 is the other
 * version's): the word for what the button does in its mode (Sending, Send, Attach).
 */
public final class SendButtonContent implements Function2 {

    public final String label;
    public final Object mode;
    public final byte kind;

    public SendButtonContent(String label, Object mode, byte kind) {
        this.label = label;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PanelBuilder.text(this.label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
