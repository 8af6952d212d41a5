/*
 * Runs one round of keep-alive pinging and returns the delay before the next round, taken from
 * value. For type 0 the target is an Http2Connection. Under that connection's lock, counter is
 * checked against limit. The task then either closes the connection with PROTOCOL_ERROR and
 * returns -1, or increments counter and writes a ping. For any other type the target is a
 * Connection. Closed connections and connections without a pingSink are skipped under its lock.
 * Otherwise the task records whether the previous ping still awaits a pong, then, outside the
 * lock, either reports a timeout or sends an empty payload.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Periodic ping task for an HTTP/2 connection (type 0) or a web socket connection.
 * Returns the configured delay, or -1 when the HTTP/2 connection missed a pong.
 */
public final class ConnectionTask implements Clock2 {

    public final byte type;
    public final Object target;
    /**
     * Returned after every round, except that the HTTP/2 branch returns -1 after a missed pong.
     */
    public final long value;

    public ConnectionTask(Object target, long value, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object query() {
        byte type = this.type;
        switch (type) {
            case 0: {
                Http2Connection connection = (Http2Connection)this.target;
                long result = this.value;
                boolean missedPong;
                // The check and the increment share one lock so they stay atomic for threads that
                // also synchronize on the connection. With limit 3, a counter of 4 is a missed
                // pong, while a counter of 3 becomes 4 and a ping is sent.
                synchronized (connection) {
                    long limit = connection.limit;
                    long counter = connection.counter;
                    if (limit < counter) {
                        missedPong = true;
                    } else {
                        connection.counter = counter + 1L;
                        missedPong = false;
                    }
                }
                if (missedPong) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    connection.close(code, code, null);
                    result = -1L;
                } else {
                    try {
                        connection.writer.ping(1, 0, false);
                    }
                    catch (IOException e) {
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        // A failed ping write closes the connection but still returns the normal
                        // delay, not -1.
                        connection.close(code, code, e);
                    }
                }
                return result;
            }
            default: {
                Connection connection2 = (Connection)this.target;
                long result = this.value;
                FrameSink sink;
                int pingCount;
                synchronized (connection2) {
                    if (connection2.closed) {
                        return result;
                    }
                    sink = connection2.pingSink;
                    if (sink == null) {
                        return result;
                    }
                    // -1 means the previous ping was answered.
                    pingCount = connection2.awaitingPong ? connection2.pingCount : -1;
                    ++connection2.pingCount;
                    connection2.awaitingPong = true;
                }
                if (pingCount != -1) {
                    Connection.reportFailure(connection2,
                            new SocketTimeoutException(StringFormat.finish(new StringBuilder("sent ping but didn't receive pong within ")
                            .append(connection2.pongTimeoutMs).append("ms (after "), pingCount - 1, " successful ping/pongs)")), null, 2);
                } else {
                    try {
                        // Keeps the IOException handler valid for a call that does not declare it.
                        if (false) {
                            throw (IOException) null;
                        }
                        Payload payload = Payload.EMPTY;
                        payload.getClass();
                        sink.send(9, payload);
                    }
                    catch (IOException e) {
                        Connection.reportFailure(connection2, e, null, 2);
                    }
                }
                return result;
            }
        }
    }
}
