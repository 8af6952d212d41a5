/*
 * An IOException that also carries an integer code, next to the optional message and cause,
 * readable afterwards through the final code field.
 */
package unnamed;

import java.io.IOException;

public class CodedIoException extends IOException {
    public final int code;

    public CodedIoException(int code) {
        this.code = code;
    }

    public CodedIoException(int code, Exception e) {
        super(e);
        this.code = code;
    }

    public CodedIoException(String s, Exception e, int code) {
        super(s, e);
        this.code = code;
    }
}
