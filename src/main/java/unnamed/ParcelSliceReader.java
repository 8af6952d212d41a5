/*
 * Walks and writes a region of a Parcel laid out as entries of an int length, an int key and a
 * payload, where the length counts from the entry's start and includes both ints. h starts an
 * entry and back-patches the length of the one before it. e scans forward for a key, and a opens a
 * nested reader from the parcel's current position.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes length-prefixed, keyed entries within a slice of a {@link Parcel}.
 */
public final class ParcelSliceReader extends bob {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public int position;
    public final String indent;

    public final SparseIntArray positions = new SparseIntArray();
    public int lastKey = -1;

    public int currentKey = -1;

    public ParcelSliceReader(Parcel parcel, int start, int end, String indent,
                             fz firstCache,
                             fz secondCache,
                             fz thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    public ParcelSliceReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new fz(),
                new fz(),
                new fz());
    }

    @Override
    public ParcelSliceReader a() {
        final Parcel parcel = this.parcel;
        final int newStart = parcel.dataPosition();
        // A reader that has not moved yet ends its child at its own end; otherwise the child ends
        // where the next entry begins.
        final int newEnd = this.position == start ? end : this.position;
        return new ParcelSliceReader(parcel, newStart, newEnd,
                m62.s(new StringBuilder(), indent, "  "),
                a, b, c);
    }

    @Override
    public boolean e(int key) {
        while (position < end) {
            if (currentKey == key) {
                return true;
            } else if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            final int entryLength = parcel.readInt();
            // The parcel is left just past the key, at the payload start, while position moves on
            // to the next entry.
            currentKey = parcel.readInt();

            position += entryLength;
        }
        return currentKey == key;
    }

    @Override
    public void h(int key) {
        final int parentPosition = lastKey;
        final SparseIntArray positions = this.positions;
        final Parcel parcel = this.parcel;
        // lastKey is -1 before the first entry, so nothing is patched then; after that, the
        // previous entry's length slot receives the byte count from its start to here.
        if (parentPosition >= 0) {
            final int entryStart = positions.get(parentPosition);
            final int position = parcel.dataPosition();
            parcel.setDataPosition(entryStart);
            parcel.writeInt(position - entryStart); // valueSize
            parcel.setDataPosition(position);
        }
        lastKey = key;
        positions.put(key, parcel.dataPosition());

        // Write a placeholder.
        parcel.writeInt(0); // length
        parcel.writeInt(key); // key
    }
}
