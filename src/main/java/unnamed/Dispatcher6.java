/*
 * Passes each dispatch call, with all four arguments unchanged, to a RequestProcessor that the
 * instance creates and keeps.
 */
package unnamed;

public final class Dispatcher6 extends Base {

  public final RequestProcessor processor = new RequestProcessor();

  public void dispatch(final RequestInfo requestInput, final ResponseSink requestOutput,
                      final NodeState ex, final DispatchOptions handlingMode) {
    processor.execute(requestInput, requestOutput, ex, handlingMode);
  }
}
