/*
 * Command that, when bound, replaces the editor buffer's entire text with an empty string. Every
 * instance equals every other, so the hash comes from a class-wide key.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void onBind(Editor editor) {
        // The range starts at 0 and spans the buffer's current length, so it covers all the text;
        // an empty buffer gives an empty range.
        editor.replace("", 0, ((TextBuffer) editor.buffer).length());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return TypeKeys.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
