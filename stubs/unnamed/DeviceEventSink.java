package unnamed;

// AndroidX core-telecom: where AudioDeviceMonitor offers each change of the audio endpoints (a channel's send side).
public interface DeviceEventSink {
    void offer(EndpointOp op);
}
