package unnamed;

import java.io.IOException;

// media3: the exception a container parser throws on malformed input (SampleTableCursor's sample tables).
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
