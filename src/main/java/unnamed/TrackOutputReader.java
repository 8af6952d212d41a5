/*
 * Track sink that discards everything it receives: metadata and formats are ignored, appended data
 * is skipped, and read pulls bytes into a scratch buffer only to drop them.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class TrackOutputReader implements TrackSink {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void onSampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
    }

    @Override
    public final void appendData(SampleBuffer pv, int length, int sampleDataPart) {
        pv.skipBytes(length);
    }

    @Override
    public final int read(InputReader ar, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException,
            ReadFailedException, SourceFailedException, StreamFailedException, TransferFailedException,
            InputFailedException, LoadFailedException {
        byte[] bArr = this.scratch;
        // At most 4096 bytes are consumed per call, so a request for 10000 returns 4096 or fewer
        // and the caller must loop.
        int b = ar.read(bArr, 0, Math.min(bArr.length, length));
        if (b != -1) {
            return b;
        }
        // End of input yields -1 only when allowed; otherwise read throws EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public final void onFormat(MediaFormat2 format) {
    }
}
