/*
 * Wraps one BaseSink and passes available, write, configure and close to it with the same
 * arguments and results. It keeps no state of its own beyond the target fixed at construction, and
 * it adds no checks.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A sink that forwards all of its methods to another sink.
 */
public final class ForwardingSink implements BaseSink2 {
    public static final String TAG = Tag2.Operator;
    public final BaseSink target;

    @Override
    public final int available(MediaFormat2 mediaFormat) {
        return this.target.available(mediaFormat);
    }

    @Override
    public final void write(int index, ByteBuffer byteBuffer, SinkCallback sinkCallback) {
        this.target.write(index, byteBuffer, sinkCallback);
    }

    @Override
    public final void configure(NumberValue numberValue) {
        this.target.configure(numberValue);
    }

    @Override
    public final void close() {
        this.target.close();
    }

    public ForwardingSink(BaseSink baseSink) {
        this.target = baseSink;
    }
}
