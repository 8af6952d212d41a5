package unnamed;

/**
 * The click of a message hit's row (MessageRowLambda; the lambda Kotlin made for it is in no file): the message
 * callback with the hit's chat id and message id.
 */
public final class MessageHitClick implements fe4 {
    public final BinaryFunction onMessageSelected;
    public final MessageId hit;

    public MessageHitClick(BinaryFunction onMessageSelected, MessageId hit) {
        this.onMessageSelected = onMessageSelected;
        this.hit = hit;
    }

    @Override
    public final Object invoke() {
        this.onMessageSelected.invoke(this.hit.conversationId, this.hit.id);
        return UnitMarker.INSTANCE;
    }
}
