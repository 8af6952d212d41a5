/*
 * Builder for ProfileOptions that starts from the default instance. Each setter calls
 * ensureWritable before it changes the held message, and setHandler stores the built result of the
 * given handler builder, not the builder itself.
 */
package unnamed;

public final class ProfileOptionsProxy extends BaseBuilder implements Buildable {
    public ProfileOptionsProxy() {
        super(ProfileOptions.getDefault());
    }

    @Override
    public final jh4 getDefaultMessage() {
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        // Delegates to the base class's copy of the builder.
        return cloneBuilder();
    }

    public final void setHandler(HandlerConfigBuilder value) {
        ensureWritable();
        ((ProfileOptions) this.message).setHandler((HandlerConfig) value.build());
    }

    public final void setKeyset(KeysetMode value) {
        ensureWritable();
        ((ProfileOptions) this.message).setKeyset(value);
    }

    public final void setPolicy(PolicyMode value) {
        ensureWritable();
        ((ProfileOptions) this.message).setPolicy(value);
    }

    public final void setLimit(int value) {
        ensureWritable();
        ((ProfileOptions) this.message).setLimit(value);
    }
}
