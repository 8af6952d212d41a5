package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;

/**
 * A link's receive in progress: the temp file and its stream, the header's entry, the partial's serial when it
 * resumed (null for a fresh file), the bytes written (the resume offset included), when it began, and its ceiling.
 */
public final class ReceivingState extends un7 {
    public final File file;
    public final BufferedOutputStream stream;
    public final FileEntry entry;
    public final Long serial;
    public long written;
    public final long startTime;
    public final SizeCeiling ceiling;

    public ReceivingState(File file, BufferedOutputStream stream, FileEntry entry, Long serial, long written, long startTime, SizeCeiling ceiling) {
        this.file = file;
        this.stream = stream;
        this.entry = entry;
        this.serial = serial;
        this.written = written;
        this.startTime = startTime;
        this.ceiling = ceiling;
    }

    public final File getFile() {
        return this.file;
    }

    public final BufferedOutputStream getStream() {
        return this.stream;
    }

    public final FileEntry getEntry() {
        return this.entry;
    }

    public final Long getSerial() {
        return this.serial;
    }

    public final long getWritten() {
        return this.written;
    }

    public final void setWritten(long written) {
        this.written = written;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final SizeCeiling getCeiling() {
        return this.ceiling;
    }
}
