package unnamed;

/**
 * The chat input's content receiver (ChatComposablesKt): what the keyboard inserts goes to the screen's action
 * (its attach callback), and nothing is left for the text field.
 */
public final class CallbackInputHandler implements ex8 {
    public final ClickAction onContent;

    public CallbackInputHandler(ClickAction onContent) {
        this.onContent = onContent;
    }

    @Override
    public Object a(Object content) {
        onContent.invoke(content);
        return null;
    }
}
