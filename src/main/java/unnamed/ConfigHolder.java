/*
 * Exposes the ConfigCompanion singleton as the interface constant Companion.
 */
package unnamed;

public interface ConfigHolder {
    ConfigCompanion Companion = ConfigCompanion.INSTANCE;
}
