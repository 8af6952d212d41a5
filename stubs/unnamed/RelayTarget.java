package unnamed;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function1, used as a log line sink
 * (StateFlowHolder, CompositeRoute, MeshBleController); its callers call log, which ClickAction hands on to invoke.
 */
public interface RelayTarget extends ClickAction {
}
