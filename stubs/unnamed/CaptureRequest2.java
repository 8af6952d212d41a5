package unnamed;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.Config;

// CameraX camera2: Camera2ImplConfig, a config read through the Camera2 options, whose option keys are the real
// ones (template type, device and session state callbacks, capture callback, physical camera id, stream use case).
public final class CaptureRequest2 {
    public static final OptionKey TEMPLATE_TYPE = key(Camera2ImplConfig.TEMPLATE_TYPE_OPTION);
    public static final OptionKey DEVICE_STATE_CALLBACK = key(Camera2ImplConfig.DEVICE_STATE_CALLBACK_OPTION);
    public static final OptionKey SESSION_STATE_CALLBACK = key(Camera2ImplConfig.SESSION_STATE_CALLBACK_OPTION);
    public static final OptionKey CAPTURE_CALLBACK = key(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION);
    public static final OptionKey STRING_KEY = key(Camera2ImplConfig.SESSION_PHYSICAL_CAMERA_ID_OPTION);
    public static final OptionKey LONG_KEY = key(Camera2ImplConfig.STREAM_USE_CASE_OPTION);

    public final Object config;
    public final byte kind;

    public CaptureRequest2(Object config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    private static OptionKey key(Config.Option option) {
        return new OptionKey(option.getId(), option.getValueClass(), option.getToken());
    }
}
