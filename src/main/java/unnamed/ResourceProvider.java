/*
 * Supplies a video format spec and an audio format spec.
 */
package unnamed;

public interface ResourceProvider {

    VideoFormatSpec getVideoFormat();

    AudioFormatSpec getAudioFormat();
}
