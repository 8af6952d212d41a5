/*
 * Tracks which element indexes of a descriptor have been marked, using one 64-bit word for indexes
 * 0 to 63 and an array of words for the rest. markIndex sets a bit. nextUnmarked walks the clear
 * bits in ascending order, sets each one it passes, and returns the first index the reader
 * callback accepts, or -1 if none is accepted.
 */
package unnamed;

public final class SeenFlags {
    public final ElementMarks state;
    public boolean flagged;

    public SeenFlags(final Annotated reference) {
        reference.getClass();
        this.state = new ElementMarks(reference, new ChannelSink(2, this, SeenFlags.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 8));
    }

    public final boolean getFlagged() {
        return this.flagged;
    }

    public final void markIndex(int index) {
        final ElementMarks state = this.state;
        if (index < 64) {
            state.lowMarks |= 1L << index;
        } else {
            // Index 64 lands in word 0 at bit 0, and index 130 lands in word 1 at bit 2; the array
            // must be long enough or this throws.
            final int n2 = (index >>> 6) - 1;
            final long[] highMarks = state.highMarks;
            highMarks[n2] |= 1L << (index & 0x3F);
        }
    }

    public final int nextUnmarked() {
        final ElementMarks marks = this.state;
        final ChannelSink reader = marks.reader;
        final Annotated descriptor = marks.descriptor;
        final int count = descriptor.size();

        while (true) {
            final long c = marks.lowMarks;

            if (c == -1L) {
                break;
            }
            final int numberOfTrailingZeros = Long.numberOfTrailingZeros(~c);
            // The index is marked even when the reader rejects it, so each index is offered at
            // most once.
            marks.lowMarks |= 1L << numberOfTrailingZeros;

            if (((Boolean) reader.invoke(descriptor, numberOfTrailingZeros)).booleanValue()) {
                return numberOfTrailingZeros;
            }
        }
        if (count > 64) {
            final long[] highMarks = marks.highMarks;

            for (int length = highMarks.length, n2 = 0; n2 < length; ++n2) {
                final int n3 = (n2 + 1) * 64;
                long n4 = highMarks[n2];

                while (n4 != -1L) {
                    final int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(~n4);
                    n4 |= 1L << numberOfTrailingZeros2;
                    final int n5 = numberOfTrailingZeros2 + n3;

                    if (((Boolean) reader.invoke(descriptor, n5)).booleanValue()) {
                        highMarks[n2] = n4;
                        return n5;
                    }
                }
                highMarks[n2] = n4;
            }
        }
        return -1;
    }
}
