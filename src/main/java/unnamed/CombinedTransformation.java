package unnamed;

/**
 * Two input transformations run one after the other on the same edit (Compose's InputTransformation.then): the chat
 * field's span-range keeper first, then its length limit.
 */
public final class CombinedTransformation implements Listener {
    public final Listener first;
    public final Listener second;

    public CombinedTransformation(Listener first, Listener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Editor editor) {
        this.first.handle(editor);
        this.second.handle(editor);
    }
}
