/*
 * Stores the locals that ImageFetcher.fetch keeps across suspension points and, when resumed,
 * calls fetch again with null arguments and itself so fetch picks up from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine continuation for {@link ImageFetcher#fetch}.
 */
public final class MultiStepContinuation extends ContinuationBase {
  public SourceFetchResult stepA;
  public DecodeOptions stepB;
  public Request stepC;
  public Object pendingValue;
  public ImageRequestOptions stepD;
  public RequestFactory stepE;
  public int index;
  public Object result;
  public int labelBits;
  public final ImageFetcher owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells fetch this continuation is resuming, not a new call.
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.fetch(null, null, null, null, null, null, this);
  }

  public MultiStepContinuation(ImageFetcher fetcher, Continuation continuation) {
    super(continuation);
    this.owner = fetcher;
  }
}
