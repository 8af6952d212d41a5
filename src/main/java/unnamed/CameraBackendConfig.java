package unnamed;

/**
 * A small holder R8 merged from several origins, told apart by kind (declared nowhere). The app's own kind is 13:
 * the tap through which a call's remote audio reaches a CaptionTranscriber (PeerConnectionObserver makes one for each
 * audio track and sets it as the transcriber's sink; AudioSinkAdapter reads its delegate and feeds only while it is
 * still that sink). The other kinds are library fragments' (camera, fonts, views) and are not written here.
 */
public final class CameraBackendConfig {
    public final Object delegate;
    public final byte kind;

    public CameraBackendConfig(Object delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
