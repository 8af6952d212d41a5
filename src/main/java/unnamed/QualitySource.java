/*
 * Source exposing its state, plus length and opening given a TouchSlopChecker.
 */
package unnamed;

public interface QualitySource {
    SourceState getState();

    long getLength(TouchSlopChecker coroutineContext);

    Buffer2 open(TouchSlopChecker coroutineContext);
}
