package unnamed;

import java.io.IOException;

// Stand-in: a call of an HTTP client (as the obfuscated build named it): a() runs it.
public interface r9b {
    void a() throws IOException;
}
