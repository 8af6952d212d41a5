package unnamed;

import java.util.List;

// AndroidX core-telecom: the endpoints that came (AudioDeviceMonitor: the current set first, then each addition).
public final class AddEndpointsOp extends EndpointOp {
    public final List endpoints;

    public AddEndpointsOp(List endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof AddEndpointsOp && endpoints.equals(((AddEndpointsOp) obj).endpoints);
    }

    @Override
    public final int hashCode() {
        return endpoints.hashCode();
    }

    @Override
    public final String toString() {
        return "Add(endpoints=" + endpoints + ")";
    }
}
