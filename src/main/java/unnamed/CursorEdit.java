/*
 * Replaces the editor's selection with text, or the l0 range when there is no selection. It then
 * collapses the cursor to a point derived from the new start and offset, clamped to the text
 * length.
 */
package unnamed;

public final class CursorEdit implements Logger2 {
    public final int offset;
    public final boolean moveAfter;
    public final String text;

    public CursorEdit(String str, int i, boolean z) {
        this.text = str;
        this.offset = i;
        this.moveAfter = z;
    }

    @Override
    public final Object apply(Object obj) {
        Editor editor = (Editor) obj;
        RangeLong selection = editor.m0;
        String str = this.text;
        if (selection != null) {
            // The selection is packed into one long, with the start in the high 32 bits and the
            // end in the low 32 bits.
            long j = selection.a;
            Defaults5.x(editor, (int) (j >> 32), (int) (j & 4294967295L), str);
        } else {
            Defaults5.x(editor, RangeLong.g(editor.l0), RangeLong.f(editor.l0), str);
        }
        // Example: a start of 10 with offset 3 gives 12, minus 1 = 12; offset 0 with text "ab"
        // gives 10 - 2 = 8.
        int g = RangeLong.g(editor.l0) + this.offset;
        if (this.offset > 0) {
            g--;
        } else {
            g -= str.length();
        }
        editor.j0 = this.moveAfter;
        // Clamping keeps the cursor within 0..Y.length() when the offset points outside the text.
        int h = Ranges.h(g, 0, editor.Y.length());
        editor.m(z29.a(h, h));
        return UnitMarker.INSTANCE;
    }
}
