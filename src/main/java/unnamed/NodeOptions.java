package unnamed;

/** The options message a NodeSettings holds (NodeSettingsBuilder.setOptions). */
public interface NodeOptions {
}
