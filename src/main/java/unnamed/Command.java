package unnamed;

/** One edit of a text field's buffer (SetComposingRegionCommand, CompositeVisitor runs several in turn). */
public interface Command {
    void apply(Editor editor);
}
