package unnamed;

/**
 * The conversation shortcuts' launcher as the dependency container serves it (CoreModule registers
 * ShortcutLauncher under this type).
 */
public interface ShortcutHandle {
}
