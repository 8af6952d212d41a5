package unnamed;

/**
 * Compose stand-in: the modifier element that hands a text field's inserted content to its receiver (ChatInputBar);
 * it is recorded with its receiver, as the other modifier elements are.
 */
public class InputFocusModifier extends Modifier {
    public final ex8 receiver;

    public InputFocusModifier(ex8 receiver) {
        this.receiver = receiver;
        ComposeStandIn.created(this, receiver);
    }
}
