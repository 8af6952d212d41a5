/*
 * Named task source whose getTimeout does one unit of work chosen by kind and returns a long. Kind
 * 0 calls a Clock and always returns -1, kind 1 returns the Clock's result as a long, and kind 2
 * writes one frame to a WebSocket, returning 0 when writeOneFrame reports true and -1 otherwise.
 */
package unnamed;

import java.io.IOException;

public final class WriterSource extends NamedEntry {
    public final byte kind;
    public final Object source;

    public WriterSource(WebSocket webSocket) {
        // The entry name is built from the socket's name and " writer", and the flag passed up is
        // true.
        super(Utils.finishWithTwo(new StringBuilder(), webSocket.name, " writer"), true);
        this.kind = (byte) 2;
        this.source = webSocket;
    }

    public WriterSource(String str, boolean z, Clock clock) {
        super(str, z);
        this.kind = (byte) 0;
        this.source = clock;
    }

    @Override
    public final long getTimeout() {
        Object obj = this.source;
        byte b = this.kind;
        long j = -1;
        switch (b) {
            case 0:
                ((Clock) obj).invoke();
                return -1L;
            case 1:
                // The Clock must return a Number, or the cast throws ClassCastException.
                return ((Number) ((Clock) obj).invoke()).longValue();
            default:
                WebSocket webSocket = (WebSocket) obj;
                try {
                    // Lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // A true result from writeOneFrame gives 0; false leaves -1.
                    if (webSocket.writeOneFrame()) {
                        j = 0;
                    }
                } catch (IOException e) {
                    // After WebSocket.fail the method still returns -1.
                    WebSocket.fail(webSocket, e, null, 2);
                }
                return j;
        }
    }

    /**
     * Kind 1 form; the flag passed up is always true here, while the kind 0 form takes it from the
     * caller.
     */
    public WriterSource(String str, Clock clock) {
        super(str, true);
        this.kind = (byte) 1;
        this.source = clock;
    }
}
