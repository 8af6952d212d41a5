/*
 * Camera state holding one Listener3 device; equals, hashCode and toString all derive from that
 * device alone, so two instances holding equal devices are equal and hash alike.
 */
package unnamed;

public final class CameraOpenState extends CameraState {
    public final Listener3 cameraDevice;

    public CameraOpenState(Listener3 cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == (Object) other) return true;
        if (!(other instanceof CameraOpenState)) return false;
        CameraOpenState that = (CameraOpenState) other;
        return this.cameraDevice.equals(that.cameraDevice);
    }

    @Override
    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ')';
    }
}
