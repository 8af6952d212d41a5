package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineScope;

public final class StateFlowHolder {
  public final JobBoundCollector state;
  public boolean loaded;
  public StateSource source;

  public StateFlowHolder(Flow prefs, CallSettings is, CallSettings secondSettings,
      CoroutineScope scope, RelayTarget store) {
    // Throws NullPointerException for a null scope before any flow is built.
    scope.getClass();
    Flow combined = ComposerRuntime.share(
        FlowTransforms.transform(
            ComposerRuntime.share(Adapter.combine(prefs, is,
                new StateRunner(secondSettings, (byte) 4),
                new LambdaWrapper(4, null))),
            new ScheduledReset(this, null)));
    // The combined flow is collected in the given scope on DispatcherHolder.dispatcher.
    this.state = ComposeLayoutHelper.collectIn(
        new FlowOperator(combined, new Syncer(store, null, (byte) 12), (byte) 2),
        scope, DispatcherHolder.dispatcher);
  }
}
