/*
 * Default time operations that ignore their arguments: both suspending calls return a zero
 * ScrollTimestamp at once, and both sampling calls return 0.
 */
package unnamed;

public interface TimeSource {
   default Object awaitWindow(long openAt, long closeAt, CoroutineContinuation continuation) {
      return new ScrollTimestamp(0L);
   }

   default Object delay(long millis, CoroutineContinuation continuation) {
      return new ScrollTimestamp(0L);
   }

   default long sampleDuration(int minutes, long expected) {
      return 0L;
   }

   default long sampleRange(int minutes, long base, long jitter) {
      return 0L;
   }
}
