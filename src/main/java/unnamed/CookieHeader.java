/*
 * Reads a header record from a 12-byte buffer: a string-table index at offset 0 and two ints at
 * offsets 4 and 8. The header text is looked up in a sibling StringTable and split into a name
 * part and an attributes part.
 */
package unnamed;

public final class CookieHeader extends Buffer5 implements HtmlStyleTag {
    public final StringIndexField nameParser;
    public final BufferIntField minLength;
    public final BufferIntField maxLength;

    @Override
    public final int getStartIndex() {
        return this.maxLength.get();
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int getEndIndex() {
        return this.minLength.get();
    }

    @Override
    public final String getName() {
        final BufferField field = this.nameParser;
        // The text comes from the StringTable next to this record; if there is no table, or no
        // entry at the index, the name is null.
        final StringTable table = (StringTable)((CookieHeader)field.owner).findSibling(StringTable.class);
        final StringEntry entry;
        if (table != null) {
            entry = table.entryAt(field.get());
        } else {
            entry = null;
        }
        final String text;
        if (entry != null) {
            text = entry.text;
        } else {
            text = null;
        }
        if (text == null) {
            return null;
        }
        // The name ends at the first ';' or, if there is none, at the first space.
        int indexOf = text.indexOf(59);
        if (indexOf < 0) {
            indexOf = text.indexOf(32);
        }
        // With no ';' and no space, the whole text is the name; for example "a=1; b" gives "a=1",
        // and "token" gives "token".
        if (indexOf < 0) {
            return text;
        }
        return text.substring(0, indexOf);
    }

    @Override
    public final String getAttributes() {
        final BufferField field = this.nameParser;
        final StringTable table = (StringTable)((CookieHeader)field.owner).findSibling(StringTable.class);
        final StringEntry entry;
        if (table != null) {
            entry = table.entryAt(field.get());
        } else {
            entry = null;
        }
        String text;
        if (entry != null) {
            text = entry.text;
        } else {
            text = null;
        }
        if (text != null && text.length() != 0) {
            // Text is trimmed only when it starts with a space, and trim() also removes trailing
            // spaces.
            if (text.charAt(0) == ' ') {
                text = text.trim();
            }
            // Attributes follow the earlier of the first ';' and the first space.
            int indexOf = text.indexOf(59);
            final int spaceIndex = text.indexOf(32);
            // Takes the earlier separator: with "a=1; b", ';' is at 3 and the space at 4, so 3 is
            // kept.
            if (indexOf < 0 || spaceIndex >= 0 && spaceIndex < indexOf) {
                indexOf = spaceIndex;
            }
            if (indexOf >= 0) {
                // Skips the separator itself, so "a=1; b" gives " b" with its leading space. A
                // separator at the very end gives an empty rest, and the method returns null.
                indexOf++;
                final String rest = text.substring(indexOf);
                if (rest.length() != 0) {
                    return rest;
                }
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.nameParser + " [" + this.minLength.get() + ", " + this.maxLength.get() + "]";
    }

    public CookieHeader() {
        super(12);
        this.nameParser = new StringIndexField(this, 0);
        // -1 marks the name index as not set, before any value is written.
        this.nameParser.setValue(-1);
        this.minLength = new BufferIntField(this, 4, (byte)0);
        this.maxLength = new BufferIntField(this, 8, (byte)0);
    }
}
