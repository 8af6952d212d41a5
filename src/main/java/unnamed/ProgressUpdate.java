package unnamed;

import java.util.function.UnaryOperator;

/**
 * Moves the tracked sample on to the bytes written so far; key and total stay. With no sample
 * tracked there is nothing to move.
 */
public final class ProgressUpdate implements UnaryOperator {
    public final long written;

    public ProgressUpdate(long written) {
        this.written = written;
    }

    @Override
    public final Object apply(Object obj) {
        TransferSample sample = (TransferSample) obj;
        return sample == null ? null : new TransferSample(sample.key, written, sample.total);
    }
}
