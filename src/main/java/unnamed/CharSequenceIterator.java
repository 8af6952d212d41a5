/*
 * Walks the characters of a CharSequence from 0 up to a fixed endIndex through the
 * CharacterIterator protocol, using one mutable cursor. The cursor stays within 0..endIndex, and
 * endIndex itself means past the end, where current returns DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final int endIndex;
    public final CharSequence text;
    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * CharacterIterator extends Cloneable, so Object.clone succeeds; the copy shares text but
     * moves its own index.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public char current() {
        return (index == endIndex) ? CharacterIterator.DONE : text.charAt(index);
    }

    public char first() {
        index = 0;
        return current();
    }

    public int getBeginIndex() {
        return 0;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getIndex() {
        return index;
    }

    public char last() {
        // With endIndex 0 the cursor stays at 0, which equals endIndex, so current returns DONE.
        index = (endIndex == 0) ? endIndex : endIndex - 1;
        return current();
    }

    public char next() {
        index++;

        if (index >= endIndex) {
            index = endIndex;
            return CharacterIterator.DONE;
        }

        return current();
    }

    public char previous() {
        index--;
        // Stepping back from 0 clamps the cursor to 0 and returns DONE.
        if (index < 0) {
            index = 0;
            return CharacterIterator.DONE;
        } else {
            return current();
        }
    }

    public char setIndex(int position) {
        // endIndex is an accepted position and yields DONE.
        if (position <= endIndex && position >= 0) {
            index = position;
            return current();
        }
        ProtoSerialization.throwIllegalArgumentMessage("invalid position");
        return '\0';
    }
}
