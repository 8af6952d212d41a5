package unnamed;

// AndroidX core-telecom: a change to the set of audio endpoints, as AudioDeviceMonitor offers it to its listener
// (RemoveEndpointsOp; AddEndpointsOp).
public abstract class EndpointOp {
}
