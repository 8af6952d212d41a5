/*
 * Runs one of several editor host operations, chosen by a byte fixed at construction, each time
 * invoke is called. The operations are: reset the host, report the opposite of the expanded flag,
 * empty the edit buffer and commit that change, or run an optional callback.
 */
package unnamed;

import kotlin.Unit;

public final class EditorActionRunner implements fe4 {
    public final byte action;
    public final EditorHost host;

    public EditorActionRunner(EditorHost host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        EditorHost host = this.host;
        switch (action) {
            case 0:
                host.reset();
                return unit;
            case 1:
                // Only reads the flag and returns its negation; the expanded state itself is not
                // changed here.
                return !(Boolean) host.expanded.getValue();
            case 2: {
                EditState editState = host.editState;
                TextEditor editor = editState.editor;
                TextRange range = editState.range;
                // Emptying the buffer takes these steps in turn: clear the recorded changes,
                // delete everything from index 0 to the text length, commit against the saved
                // range with merging allowed, notify, then restore the buffer's selection.
                editor.buffer.changes().clear();
                TextBuffer buffer = editor.buffer;
                BaseState2.deleteRange(buffer, 0, buffer.text.length());
                editor.commit(range, true, UndoMergeMode.MergeIfPossible);
                editor.notifyChanged(true);
                editor.restoreSelection(editor.buffer.selection);
                return unit;
            }
            // Every other byte value, including negatives, lands here, and nothing happens when no
            // callback is set.
            default: {
                Clock callback = host.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
