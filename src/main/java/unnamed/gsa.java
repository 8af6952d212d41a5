/*
 * Declares two camera configuration keys, target name and target class, both without defaults.
 */
package unnamed;

import androidx.camera.core.impl.ReadableConfig;

public interface gsa extends ReadableConfig {
    OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class, null);
    OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class, null);
}
