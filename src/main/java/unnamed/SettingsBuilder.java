/*
 * Builds a SettingsMessage from its default instance. Each setter or clearer calls
 * ensureInitialized before changing the builder's instance, and clone returns the result of
 * copyBuilder.
 */
package unnamed;

public final class SettingsBuilder extends BaseBuilder implements Buildable {
    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }


    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public final void setTarget(Target value) {
        ensureInitialized();
        ((SettingsMessage) this.instance).setTarget(value);
    }

    public final void setSchema(ByteStringBuilder value) {
        ensureInitialized();
        ((SettingsMessage) this.instance).setSchema(value);
    }

    public final void clearTarget() {
        ensureInitialized();
        ((SettingsMessage) this.instance).clearTarget();
    }


    public SettingsBuilder() {
        // The builder starts from SettingsMessage's default instance.
        super(SettingsMessage.getDefaultInstance());
    }
}
