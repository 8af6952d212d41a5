package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A link as a pair of byte streams that can be closed: a direct link's reliable stream, or a link
 * sealed over one.
 */
public interface FetchSource {
    InputStream getInputStream();

    OutputStream getOutputStream();

    void close();
}
