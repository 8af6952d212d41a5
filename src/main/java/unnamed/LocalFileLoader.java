/*
 * Builds local-file headers and data slices for an archive entry held as a TaggedHolder item. Both
 * operations read the header reached through the ContextBoundWrapper loader.
 */
package unnamed;

public class LocalFileLoader extends TaggedHolder {
    public LocalFileLoader(ArchiveEntry entry) {
        super(entry);
    }

    public ContextBoundWrapper getLoader() {
        return (ContextBoundWrapper) this.item;
    }

    @Override // unnamed.TaggedHolder
    public final ZipHeader createLocalFileRequest() {
        // Copies version, flags, sizes, CRC, modified time, byte 5, field 4 and method into a new
        // header with the local-file signature. commit is called only after every field is set.
        ZipHeader source = getLoader().entry.header;
        ZipHeader header = new ZipHeader();
        header.setSignature(HeaderSignature.LOCAL_FILE);
        header.setVersion(source.getVersion());
        EncodedValue flags = source.flags;
        // Flags are decoded through the field's codec, so the decoded value is set, not the raw
        // encoding.
        int decoded = ((ValueCodec) flags.codec).decode(flags.raw);
        header.flags.setValue(decoded);
        header.setCompressedSize(source.getCompressedSize());
        header.setSize(source.getSize());
        header.setCrc(source.getCrc());
        // The modified time is read as an int at the source's offset plus 4.
        header.setModifiedTime(source.readInt(source.offset + 4));
        header.bytes[5] = (byte) (source.bytes[5] & 255);
        header.setField(4, source.getField(4));
        header.setMethod(source.getMethod());
        header.commit();
        return header;
    }

    @Override // unnamed.TaggedHolder
    public final EntrySlice findCachedEntry() {
        EntryHandle handle = getLoader();
        ArchiveSource source = (ArchiveSource) handle.source;
        ZipHeader header = handle.entry.header;
        // A header whose method differs from the entry's method yields no slice.
        if (header.getMethod() != ((ArchiveEntry) this.item).method) {
            return null;
        }
        // Method 0 entries take the plain size, others the compressed size.
        return new EntrySlice(source, header.dataOffset, header.getMethod() == 0 ? header.getSize() : header.getCompressedSize());
    }
}
