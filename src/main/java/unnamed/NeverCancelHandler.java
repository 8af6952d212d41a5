/*
 * BaseHandler over an EventFlow whose handleFailure returns false for every Throwable, declining
 * to handle any failure.
 */
package unnamed;

public final class NeverCancelHandler extends BaseHandler {
    @Override // unnamed.BaseHandler
    public final boolean handleFailure(Throwable th) {
        return false;
    }

    public NeverCancelHandler(EventFlow eventFlow) {
        super(eventFlow);
    }
}
