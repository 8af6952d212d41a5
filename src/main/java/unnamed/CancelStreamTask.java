/*
 * Task that discards a given number of pushed bytes from a buffer, resets the stream with CANCEL
 * and drops the stream id from the session's pending pushes. invoke copies the fields into locals,
 * returns the unit marker whether or not a step failed, and swallows any IOException.
 */
package unnamed;

import java.io.IOException;

/** Skips pushed data of a stream and cancels that stream. */
public final class CancelStreamTask implements Thunk {
    public final Http2Session stream;
    public final int streamId;
    public final PushBuffer frameWriter;
    public final int byteCount;

    public CancelStreamTask(Http2Session stream, int streamId, PushBuffer frameWriter, int byteCount, boolean inFinished) {
        this.stream = stream;
        this.streamId = streamId;
        this.frameWriter = frameWriter;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        Http2Session stream = this.stream;
        int streamId = this.streamId;
        PushBuffer frameWriter = this.frameWriter;
        int byteCount = this.byteCount;
        try {
            // Lets the IOException handler compile when no call below declares it.
            if (false) {
                throw (IOException) null;
            }
            stream.scheduler.getClass();
            // The skip and the reset both come before the removal, so an IOException from either
            // ends the task with streamId still in pendingPushes.
            frameWriter.skip(byteCount);
            stream.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            // The removal holds the session's monitor.
            synchronized (stream) {
                stream.pendingPushes.remove(streamId);
            }
        } catch (IOException e) {
        }
        return UnitMarker.INSTANCE;
    }
}
