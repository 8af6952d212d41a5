/*
 * Reads an upstream stream in which fixed-size data blocks alternate with metadata chunks, and
 * hands only the block bytes to the caller. A single prefix byte comes before each block after the
 * first. The chunk that follows the prefix is read in full and its trailing zeros are dropped. A
 * non-empty remainder is written as one sample to the MetadataOutput's track. remaining counts the
 * block bytes still due before the next prefix, so state carries across read calls.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Map;

public final class LengthPrefixedDataSource implements DataSource3 {
    public final DataSource3 upstream;
    public final int blockSize;
    public final MetadataOutput output;
    /**
     * Reused one-byte buffer for the prefix, so no allocation is needed per block.
     */
    public final byte[] singleByte;
    /**
     * Block bytes left before the next prefix byte; 0 means a prefix is due.
     */
    public int remaining;

    public LengthPrefixedDataSource(DataSource3 upstream, int i, MetadataOutput output) {
        // The block size must be positive. remaining starts full, so the first block is read with
        // no prefix in front of it.
        MediaUiUtils.requireTrue(i > 0);
        this.upstream = upstream;
        this.blockSize = i;
        this.output = output;
        this.singleByte = new byte[1];
        this.remaining = i;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] target, int offset, int max) throws EOFException, InterruptedIOException, ReadFailure, CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2 {
        // At a block boundary the prefix is read first; end of stream here ends the read with -1.
        if (this.remaining == 0) {
            byte[] bArr = this.singleByte;
            if (this.upstream.read(bArr, 0, 1) == -1) {
                return -1;
            }
            // the prefix byte gives the metadata length in units of 16 bytes
            int i = (bArr[0] & 255) << 4;
            // For example, prefix 0x03 gives 48 bytes of metadata. A zero prefix means there is no
            // chunk, and reading goes straight on to the next block.
            if (i != 0) {
                byte[] bArr2 = new byte[i];
                int i2 = 0;
                int i3 = i;
                // An upstream read may return fewer bytes than requested, so the loop runs until
                // the whole chunk is in. End of stream partway through returns -1 and leaves
                // remaining at 0.
                while (i3 > 0) {
                    int read = this.upstream.read(bArr2, i2, i3);
                    if (read == -1) {
                        return -1;
                    }
                    i2 += read;
                    i3 -= read;
                }
                // trailing zero bytes are padding
                int i4 = i;
                // The scan runs back from the end; if every byte is zero, nothing is written.
                while (true) {
                    if (i4 <= 0) {
                        break;
                    }
                    if (bArr2[i4 - 1] == 0) {
                        i4--;
                    } else {
                        SampleBuffer sampleBuffer = new SampleBuffer(i4, bArr2);
                        MetadataOutput metadataOutput = this.output;
                        boolean z = metadataOutput.written;
                        TimeAuthority timeAuthority = metadataOutput.timeSource;
                        long j = metadataOutput.baseTimeUs;
                        // The first sample uses the base time. Later samples use the larger of the
                        // time source's current time and the base time, so a sample never gets a
                        // time below the base.
                        long currentTimeUs = !z ? j : Math.max(timeAuthority.currentTimeUs(true), j);
                        int size = sampleBuffer.size();
                        TrackOutput trackOutput = metadataOutput.track;
                        trackOutput.getClass();
                        trackOutput.writeSampleData(size, sampleBuffer);
                        trackOutput.commitSample(currentTimeUs, 1, size, 0, null);
                        // This flag is set only after a commit, so the max rule above applies from
                        // the second sample on.
                        metadataOutput.written = true;
                        break;
                    }
                }
            }
            // A new block starts after every prefix, even when the chunk was empty or all padding.
            this.remaining = this.blockSize;
        }
        // Reads are capped at the bytes left in the block, so a caller never gets bytes from
        // beyond the next prefix; with 10 bytes left and max 4096, at most 10 are returned.
        int read2 = this.upstream.read(target, offset, Math.min(this.remaining, max));
        // End of stream leaves remaining unchanged.
        if (read2 != -1) {
            this.remaining -= read2;
        }
        return read2;
    }

    @Override
    public final void setTransferListener(TransferListener transferListener) {
        // getClass throws on a null listener before the listener reaches the upstream.
        transferListener.getClass();
        this.upstream.setTransferListener(transferListener);
    }
}
