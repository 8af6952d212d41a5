/*
 * Applies every wrapped command to one editor in array order, so later commands see earlier edits;
 * an empty array does nothing.
 */
package unnamed;

public final class CompositeVisitor implements Command {
    public final Command[] visitors;
    public CompositeVisitor(Command[] visitors) {
        super();
        this.visitors = visitors;
    }
    @Override
    public final void apply(Editor editor) {
        for (Command command : this.visitors) {
            command.apply(editor);
        }
    }
}
