/*
 * An abstract Channel exposing its data as a byte array, a size, and input streams built from two
 * longs.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.Channel;

public abstract class RandomAccessDataSource implements Channel {
    public abstract byte[] getBytes();

    public abstract long size();

    public abstract InputStream wrap(long j, long j2);
}
