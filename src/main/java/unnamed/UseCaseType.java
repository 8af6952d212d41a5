/*
 * Six use-case kinds whose ordinals follow declaration order, starting with IMAGE_CAPTURE at 0.
 */
package unnamed;

public enum UseCaseType {
   IMAGE_CAPTURE,
   PREVIEW,
   IMAGE_ANALYSIS,
   VIDEO_CAPTURE,
   STREAM_SHARING,
   METERING_REPEATING;
}
