/*
 * Deferred task that writes one frame through the connection's writer, carrying the stored stream
 * id and error code, and returns the unit value.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReplyTask implements fe4 {
    public final FrameConnection connection;
    public final int streamId;
    public final int errorCode;

    public ErrorReplyTask(FrameConnection connection, int streamId, int errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        FrameConnection connection = this.connection;
        int streamId = this.streamId;
        int errorCode = this.errorCode;
        try {
            connection.writer.writeFrame(streamId, errorCode, true);
        } catch (IOException e) {
            // A failed write does not propagate. Instead the whole connection is failed, with
            // PROTOCOL_ERROR passed for both codes and the IOException as cause.
            ProtocolErrorCode protocolError = ProtocolErrorCode.PROTOCOL_ERROR;
            connection.failConnection(protocolError, protocolError, e);
        }
        return UnitValue.INSTANCE;
    }
}
