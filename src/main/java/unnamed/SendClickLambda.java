package unnamed;

/**
 * The input bar's main button (ChatInputBar), following SendButtonMode: nothing while a message goes out; Send
 * (the bar disabled, or no media allowed) sends through the field's send callback; Attach opens the attachments
 * (onAttach, the same action as the button's long press in the other version). Guess: sendIndicator, a key of the
 * remembered click, takes no part in the click itself.
 */
public final class SendClickLambda implements fe4 {

    public final boolean disabled;
    public final boolean canAttachMedia;
    public final Listener sendIndicator;
    public final Clock onSend;
    public final Clock onAttach;
    public final mg7 sendingFlag;

    public SendClickLambda(boolean disabled, boolean canAttachMedia, Listener sendIndicator, Clock onSend, Clock onAttach, mg7 sendingFlag) {
        this.disabled = disabled;
        this.canAttachMedia = canAttachMedia;
        this.sendIndicator = sendIndicator;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.sendingFlag = sendingFlag;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.sendingFlag.getValue()) {
            return UnitMarker.INSTANCE;
        }
        if (this.disabled || !this.canAttachMedia) {
            this.onSend.invoke();
        } else {
            this.onAttach.invoke();
        }
        return UnitMarker.INSTANCE;
    }
}
