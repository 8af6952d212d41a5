/*
 * Callbacks for a media frame pipeline: accept checks with a decoder id, format requests that may
 * throw, state and timestamp updates, and error reports.
 */
package unnamed;

public interface FrameHandler {
    boolean onAccept(int decoderId, MediaFormat2 format);

    void onError(WrappedException2 error);

    RequestResult onRequest(MediaFormat2 format) throws WrappedException2;

    void onStateChanged(int state);

    void onTimestamp(long timestamp);
}
