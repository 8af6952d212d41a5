package unnamed;

import java.io.IOException;

/**
 * A named item that writes itself into a JsonWriter; writeTo may fail with IOException.
 */
public interface StreamWritable {
    String getName();

    void writeTo(JsonWriter output) throws IOException;
}
