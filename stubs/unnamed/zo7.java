package unnamed;

import java.io.IOException;

// Stand-in: the network error a call's IOException is turned into (an HTTP client's, as the obfuscated build named it).
public class zo7 extends Exception {
    public zo7(IOException cause) {
        super(cause);
    }
}
