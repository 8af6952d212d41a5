/*
 * Camera status carrying load parameters and a message through getters; toString returns "Ready"
 * whatever the fields hold.
 */
package unnamed;

public final class ReadyStatus implements CameraStatus {
    public final String message;
    public final LoadParams status;

    public ReadyStatus(LoadParams loadParams, String str) {
        this.status = loadParams;
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final LoadParams getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
