/*
 * Extends DataSource with open and close over a DataSpec, a transfer listener hook, the current
 * Uri and response headers.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource3 extends DataSource {
    long open(DataSpec dataSpec) throws UnsupportedEncodingException, CodedIoException, OpenFailedException;

    void setTransferListener(TransferListener transferListener);


    void close() throws CodedException, TypedException, CorruptStreamException, HttpSourceException, ClosedChannelException2;

    Uri getUri();

    /**
     * Implementations with no headers inherit this immutable empty map.
     */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
