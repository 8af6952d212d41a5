/*
 * Callbacks for the start, next, pause and release events of a step node; each one may throw.
 */
package unnamed;

public interface StepHandler {
    void onNext(StepNode node) throws Exception;

    void onPause(StepNode node) throws Exception;

    void onRelease(StepNode node) throws Exception;

    void onStart(StepNode node) throws Exception;
}
