/*
 * Records one text edit: the text before and after, packed selections before and after, a
 * position, a timestamp and an active flag. The constructor classifies the edit as insert, delete
 * or replace by which texts are empty. classifyOrigin uses that type and the two selections to
 * name where a deletion came from.
 */
package unnamed;

public final class TextEdit {
    public static final EditStyle DEFAULT_STYLE = new EditStyle((byte) 7);
    public final int index;
    public final String preText;
    public final String postText;
    public final long preSelection;
    public final long postSelection;
    public final long timestamp;
    public final boolean active;
    public final EditType editType;

    public TextEdit(int index, String preText, String postText, long preSelection, long postSelection, long timestamp, boolean active, int defaultsMask) {
        // Bit 32 of defaultsMask replaces timestamp with the current clock, and bit 64 forces
        // active to true; a mask of 96 does both.
        long currentTimeMillis = (defaultsMask & 32) != 0 ? System.currentTimeMillis() : timestamp;
        boolean resolvedActive = (defaultsMask & 64) != 0 ? true : active;
        this.index = index;
        this.preText = preText;
        this.postText = postText;
        this.preSelection = preSelection;
        this.postSelection = postSelection;
        this.timestamp = currentTimeMillis;
        this.active = resolvedActive;
        // An edit with both texts empty is rejected: Logger3.r is called, then throw null raises a
        // NullPointerException.
        if (preText.length() == 0 && postText.length() == 0) {
            Logger3.r("Either pre or post text must not be empty");
            throw null;
        }
        this.editType = preText.length() == 0 && postText.length() > 0 ? EditType.Insert : preText.length() > 0 && postText.length() == 0 ? EditType.Delete : EditType.Replace;
    }

    // Selections are packed ranges; the upper 32 bits hold the start.
    public final EditOrigin classifyOrigin() {
        EditType type = this.editType;
        EditOrigin notByUser = EditOrigin.NotByUser;
        if (type != EditType.Delete) {
            return notByUser;
        }
        long post = this.postSelection;
        if (!oza.d(post)) {
            return notByUser;
        }
        long pre = this.preSelection;
        boolean preCollapsed = oza.d(pre);
        long preStartBits = pre >> 32;
        // When the pre selection also passes oza.d, a pre start past the post start gives Start,
        // as with 5 against 4; an equal or smaller start gives End.
        if (preCollapsed) {
            if ((int) preStartBits > (int) (post >> 32)) {
                return EditOrigin.Start;
            }
            return EditOrigin.End;
        }
        int preStart = (int) preStartBits;
        if (preStart == (int) (post >> 32) && preStart == this.index) {
            return EditOrigin.Inner;
        }
        return notByUser;
    }
}
