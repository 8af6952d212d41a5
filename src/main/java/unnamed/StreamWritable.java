package unnamed;

import java.io.IOException;

/**
 * A named item that writes itself into a MultiHolder; writeTo may fail with IOException.
 */
public interface StreamWritable {
    String getName();

    void writeTo(MultiHolder output) throws IOException;
}
