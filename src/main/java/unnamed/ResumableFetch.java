/*
 * Continuation frame for Fetcher.fetch. It keeps a String and a FetchState across suspension and
 * re-enters fetch with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableFetch extends ContinuationBase {
    public String L$0;
    public FetchState L$1;
    public Object result;
    public int label;
    public final Fetcher this$0;

    public ResumableFetch(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = fetcher;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label while keeping the low bits, marking the frame as resumed for fetch.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
