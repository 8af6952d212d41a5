package unnamed;

public final class ConfiguredCameraSession {
    public final CameraSessionWrapper session;
    public final SessionCaptureProcessor processor;
    public final SessionSequenceProcessor captureSequenceProcessor;

    public ConfiguredCameraSession(CameraSessionWrapper session, SessionCaptureProcessor processor, SessionSequenceProcessor captureSequenceProcessor) {
        session.getClass();
        this.session = session;
        this.processor = processor;
        this.captureSequenceProcessor = captureSequenceProcessor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfiguredCameraSession)) {
            return false;
        }
        ConfiguredCameraSession other = (ConfiguredCameraSession) obj;
        if (!Equality.areEqual(this.session, other.session)) {
            return false;
        }
        if (this.processor != other.processor) {
            return false;
        }
        return this.captureSequenceProcessor == other.captureSequenceProcessor;
    }

    public final int hashCode() {
        int result = (31 * this.session.hashCode()) + this.processor.hashCode();
        return (31 * result) + this.captureSequenceProcessor.hashCode();
    }

    public final String toString() {
        return "ConfiguredCameraCaptureSession(session=" + this.session + ", processor=" + this.processor + ", captureSequenceProcessor=" + this.captureSequenceProcessor + ")";
    }
}
