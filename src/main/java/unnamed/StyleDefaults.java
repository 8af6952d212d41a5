/*
 * Interface whose only member is the Companion constant, set to StyleDefaultsCompanion.INSTANCE.
 */
package unnamed;

public interface StyleDefaults {
    StyleDefaultsCompanion Companion = StyleDefaultsCompanion.INSTANCE;
}
