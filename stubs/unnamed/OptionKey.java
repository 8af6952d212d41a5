package unnamed;

import androidx.camera.core.impl.Config;

// CameraX: holds the real androidx.camera.core.impl.Config.Option that gsa's keys (TARGET_NAME, TARGET_CLASS) name.
public final class OptionKey {
    public final Config.Option option;

    public OptionKey(String id, Class valueClass, Object token) {
        this.option = Config.Option.create(id, valueClass, token);
    }
}
