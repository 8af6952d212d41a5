package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The emoji picked in the chat's reaction sheet (ChatRelayContent; the sheet is open while its state holds the id
 * of the message reacted to): hands the message id and the emoji to the screen's react action, then closes the
 * sheet by clearing the state.
 */
public final class ReconnectPolicy implements ClickAction, he4 {
    public final Function2 onReact;
    public final String messageId;
    public final MutableState2 sheet;
    public final byte kind;

    public ReconnectPolicy(Function2 onReact, String messageId, MutableState2 sheet, byte kind) {
        this.onReact = onReact;
        this.messageId = messageId;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emoji) {
        this.onReact.invoke(this.messageId, emoji);
        this.sheet.setValue(null);
        return Unit.INSTANCE;
    }
}
