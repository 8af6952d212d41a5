/*
 * IOException that carries only a message string, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class ReadException2 extends IOException {
    public ReadException2(String str) {
        super(str);
    }
}
