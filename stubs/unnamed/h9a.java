package unnamed;

import java.io.IOException;

/** Adapter: okio's Source under the obfuscated name the code uses: P = read into the buffer, -1 at the end. */
public interface h9a {
    long P(nw0 sink, long byteCount) throws IOException;
}
