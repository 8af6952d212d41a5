package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The semantics of a chat card's scrim (ChatMessageComposablesKt): a click action labelled with the dismiss label
 * (action_close) that dismisses the shown sheet, so that it can be closed without a tap outside the card. Kind 0
 * is the actions menu's, kind 1 the cards' (withDismissModifier); both do the same. Declared nowhere; written from
 * its calls.
 */
public final class DismissHandler implements he4 {
    public final MessageItem entry;
    public final String label;
    public final byte kind;

    public DismissHandler(MessageItem entry, String label, byte kind) {
        this.entry = entry;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        MessageItem entry = this.entry;
        SemanticsHelper.onClick(receiver, this.label, (Function0<Boolean>) () -> {
            entry.onDismiss.invoke();
            return Boolean.TRUE;
        });
        return zhb.a;
    }
}
