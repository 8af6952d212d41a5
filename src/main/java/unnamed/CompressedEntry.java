/*
 * Zip entry whose stream is opened from a ZipSource using the offset and length held by its
 * PacketDescriber. Stored entries (method 0) come back raw, and deflated entries (method 8) are
 * wrapped in a raw-deflate InflaterInputStream. Any other method is probed by inflating the first
 * bytes. The headers, the descriptor and the method field are then rewritten to 8 or 0, so a later
 * openStream call takes one of the two direct paths.
 */
package unnamed;

import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/* A compressed zip entry: opens its data, decompressing it and fixing the header where needed. */
public abstract class CompressedEntry extends ArchiveEntry {
    public final ZipSource source;
    public final PacketDescriber entry;

    /**
     * method starts as the header's compression method and is kept in step with any rewrite that
     * openStream makes.
     */
    public CompressedEntry(ZipSource zipSource, PacketDescriber packetDescriber) {
        super(entryName(packetDescriber.reader));
        this.source = zipSource;
        this.entry = packetDescriber;
        this.method = (char) packetDescriber.reader.getCompressionMethod();
    }

    // Normalized entry path, or a placeholder path when there is none
    private static String entryName(ZipEntryHeader header) {
        String name = ComposeUtils.normalizePath(header.getFileName());
        return name == null ? ".error_file_path_" + header.id : name;
    }

    @Override
    public final InputStream openStream() {
        PacketDescriber packetDescriber = this.entry;
        ZipEntryHeader header = packetDescriber.reader;
        // header and baseHeader are the same reader object, so a method or size written through
        // one is seen through the other.
        ZipHeaderBase baseHeader = packetDescriber.reader;

        int compression_id = header.getCompressionMethod();
        ZipSource zipSource = this.source;
        if (compression_id != 0) {
            if (compression_id != 8) {
                try {
                    // Test the inflater. If this fails, then this probably isn't deflated data.
                    byte[] buffer = new byte[1024];
                    // nowrap mode expects raw deflate data with no zlib header or checksum, which
                    // is how zip entries store it.
                    Inflater inflater = new Inflater(true);
                    try (InputStream is = zipSource.open(packetDescriber.reader.offset, packetDescriber.readValue());
                         InflaterInputStream iis = new InflaterInputStream(is, inflater, 512)) {
                        // Only an exception counts as failure; a read that returns -1 or fewer
                        // bytes still marks the entry deflated. The probe stream is closed here,
                        // and the real stream is reopened from the entry offset afterwards.
                        iis.read(buffer, 0, 1024);
                    } finally {
                        // Frees the inflater's native memory whether or not the probe threw.
                        inflater.end();
                    }

                    // The inflater worked, so mark the entry as deflated
                    baseHeader.setCompressionMethod(8);
                    packetDescriber.getDescriptor().setCompressionMethod(8);
                    this.method = 8;
                } catch (Throwable e) {
                    // Forget it. This is probably stored
                    baseHeader.setCompressionMethod(0);
                    packetDescriber.getDescriptor().setCompressionMethod(0);
                    this.method = 0;

                    // Make both recorded sizes agree on the larger one
                    long regular_value = header.getRegularSize();
                    long extended_value = header.getExtendedSize();

                    if (regular_value > extended_value) {
                        header.setExtendedSize(regular_value);
                        ExtendedHeader descriptor = packetDescriber.getDescriptor();
                        // The descriptor's copy of the size is patched at the offset it reports,
                        // so later reads of the entry see the larger size.
                        descriptor.writeLong(descriptor.sizeFieldOffset(), regular_value);
                        return zipSource.open(baseHeader.offset, packetDescriber.readValue());

                    } else if (extended_value > regular_value) {
                        header.setRegularSize(extended_value);
                        ExtendedHeader descriptor = packetDescriber.getDescriptor();
                        // The regular size slot is written 16 bytes past the descriptor's header
                        // offset.
                        descriptor.writeLong(descriptor.headerOffset + 16, extended_value);
                        return zipSource.open(baseHeader.offset, packetDescriber.readValue());
                    } else {
                        return zipSource.open(baseHeader.offset, packetDescriber.readValue());
                    }
                }
            }

            // Reached for method 8 and after a successful probe; 512 is the inflater stream's
            // input buffer size.
            InputStream is = zipSource.open(packetDescriber.reader.offset, packetDescriber.readValue());
            return new InflaterInputStream(is, new Inflater(true), 512);
        }
        return zipSource.open(baseHeader.offset, packetDescriber.readValue());
    }
}
