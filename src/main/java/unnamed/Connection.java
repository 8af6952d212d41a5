/*
 * Two-way connection contract exposing input and output streams plus close.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public interface Connection {
    OutputStream openOutputStream();

    void close();

    InputStream openInputStream();
}
