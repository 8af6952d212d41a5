package unnamed;

/**
 * A composable slot; kind picks its body. Kind 1: the add-contact screen's snackbar host (DialogComposable
 * .AddContactContent): the message the host shows now, if any.
 */
public final class s implements ve4 {
    public final Object captured0;
    public final byte kind;

    public s(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String message = ((MessageSender) this.captured0).getCurrentMessage();
        if (message != null) {
            TextComposables.Text(message, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 0, 0, 131070);
        }
        return zhb.a;
    }
}
