/*
 * A capture session whose operations do nothing. getConfig always returns null, and loadCaptures
 * returns an already-completed future holding an empty list, whatever requests and arguments it is
 * given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class NoOpCaptureSession implements Context2 {
    @Override
    public final void close() {
    }

    @Override // unnamed.Context2
    public final void apply(CaptureOptions options) {
    }

    @Override // unnamed.Context2
    public final Config getConfig() {
        return null;
    }

    @Override // unnamed.Context2
    public final void setConfig(Config config) {
    }

    @Override // unnamed.Context2
    public final void stop() {
    }

    @Override // unnamed.Context2
    public final void setMode(int i) {
    }

    @Override // unnamed.Context2
    public final FutureWithListener loadCaptures(ArrayList arrayList, int i, int i2) {
        return ByteSequenceUtils.immediate(Collections.EMPTY_LIST);
    }
}
