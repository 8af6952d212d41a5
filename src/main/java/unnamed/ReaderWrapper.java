/*
 * Reads values from a ZipLocalEntry. It fetches the entry's decoder, or builds one when the entry
 * has none. It reads the entry's numeric value, picking the int or long read by value type. It
 * also renders a one-line description of the entry.
 */
package unnamed;

public final class ReaderWrapper {
    public final ZipLocalEntry reader;

    public ReaderWrapper(ZipLocalEntry zipLocalEntry) {
        this.reader = zipLocalEntry;
    }

    /**
     * When the entry has no decoder, one is built from the entry and its metadata is copied into
     * the entry before it is returned. Nothing here writes sourceEntry itself.
     */
    public final Decoder getCachedDecoder() {
        ZipLocalEntry zipLocalEntry = this.reader;
        Decoder decoder = zipLocalEntry.sourceEntry;
        if (decoder == null) {
            Decoder decoder2 = Decoder.create(zipLocalEntry);
            zipLocalEntry.copyMetadataFrom(decoder2);
            return decoder2;
        }
        return decoder;
    }

    public final long readNumber() {
        ZipLocalEntry zipLocalEntry = this.reader;
        // Value type 8 is read as an int and widened to long. Every other type is read as a long.
        if (zipLocalEntry.valueType() != 8) {
            return zipLocalEntry.readLongValue();
        }
        return zipLocalEntry.readIntValue();
    }

    @Override
    public final String toString() {
        ZipLocalEntry zipLocalEntry = this.reader;
        // Calls getCachedDecoder, so describing an entry that has no decoder builds a new one.
        return "[" + zipLocalEntry.position + "] " + zipLocalEntry.label() + getCachedDecoder().describe() + FlagFormatter.formatHex(" 0x", 8, zipLocalEntry.rawValue());
    }
}
