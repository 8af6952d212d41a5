/*
 * An APK entry that opens its ZIP data from a random-access source according to the compression
 * method. Stored data is returned as is and deflated data goes through a raw inflater. Any other
 * method is probed by trying to inflate the data, and the entry's method and size fields are
 * rewritten to match what worked. The inherited saveRestore field mirrors the current method as a
 * char.
 */
package unnamed;

import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class ZipEntryStream extends ApkEntry {
    public final RandomAccessDataSource source;
    public final ReaderWrapper entry;

    /**
     * The display name is resolved before super is called, and the entry's original method is
     * recorded in saveRestore.
     */
    public ZipEntryStream(RandomAccessDataSource randomAccessDataSource, ReaderWrapper e) {
        super(displayName(e));
        this.source = randomAccessDataSource;
        this.entry = e;
        saveRestore = (char) e.reader.getMethod();
    }

    private static String displayName(ReaderWrapper wrapper) {
        ZipLocalEntry localEntry = wrapper.reader;
        String name = ActionHandler.decodeName(localEntry.getRawName());
        if (name != null) {
            return name;
        }
        // An undecodable raw name falls back to one built from the entry index; for example, index
        // 7 gives ".error_file_path_7".
        return ".error_file_path_" + localEntry.index;
    }

    @Override
    public final InputStream openStream() {
        ReaderWrapper wrapper = this.entry;
        ZipLocalEntry localEntry = wrapper.reader;
        ZipHeader header = wrapper.reader;
        int method = localEntry.getMethod();
        RandomAccessDataSource dataSource = this.source;
        if (method == 0) {
            return dataSource.openRange(header.offset, wrapper.readNumber());
        }
        if (method == 8) {
            InputStream randomAccessInputStream = dataSource.openRange(wrapper.reader.offset, wrapper.readNumber());
            // true selects raw deflate with no zlib header or checksum, as ZIP entries store it.
            Inflater inflater = new Inflater(true);
            return new InflaterInputStream(randomAccessInputStream, inflater, 512);
        }
        // Unknown method: probe whether the data inflates and record the outcome
        try {
            byte[] bArr = new byte[1024];
            InputStream randomAccessInputStream2 = dataSource.openRange(wrapper.reader.offset, wrapper.readNumber());
            Inflater inflater2 = new Inflater(true);
            InflaterInputStream probeStream = new InflaterInputStream(randomAccessInputStream2, inflater2, 512);
            try {
                // Up to 1024 bytes are read; one read that does not throw counts as proof that the
                // data is deflate.
                probeStream.read(bArr, 0, 1024);
            } finally {
                // The inflater is ended explicitly, because closing an InflaterInputStream built
                // with a supplied inflater does not end it.
                inflater2.end();
                probeStream.close();
            }
            // On success, method 8 is written to the header and the cached decoder, and control
            // falls through to open a fresh inflating stream, since the probe stream is closed.
            header.setMethod(8);
            wrapper.getCachedDecoder().setMethod(8);
            saveRestore = (char) 8;
        } catch (Throwable th) {
            // On failure the entry is treated as stored, and the smaller of the two sizes is
            // raised to the larger in both the entry and the cached decoder's frame. For example,
            // uncompressed 100 and compressed 80 set the compressed size to 100.
            header.setMethod(0);
            wrapper.getCachedDecoder().setMethod(0);
            saveRestore = (char) 0;
            long uncompressedSize = localEntry.getUncompressedSize();
            long compressedSize = localEntry.getCompressedSize();
            if (uncompressedSize > compressedSize) {
                localEntry.setCompressedSize(uncompressedSize);
                KnitFrame frame = wrapper.getCachedDecoder();
                frame.writeAt(frame.sizeFieldOffset(), uncompressedSize);
                return dataSource.openRange(header.offset, wrapper.readNumber());
            }
            if (compressedSize > uncompressedSize) {
                localEntry.setUncompressedSize(compressedSize);
                KnitFrame frame2 = wrapper.getCachedDecoder();
                frame2.writeAt(frame2.headerOffset + 16, compressedSize);
            }
            return dataSource.openRange(header.offset, wrapper.readNumber());
        }
        InputStream randomAccessInputStream3 = dataSource.openRange(wrapper.reader.offset, wrapper.readNumber());
        return new InflaterInputStream(randomAccessInputStream3, new Inflater(true), 512);
    }
}
