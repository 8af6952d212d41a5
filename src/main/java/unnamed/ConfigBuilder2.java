/*
 * Builds a ConfigCore message that starts from ConfigCore.createDefault(). Each setter first calls
 * ensureOwned and then casts the inherited message field to ConfigCore to write one field.
 */
package unnamed;

public final class ConfigBuilder2 extends AbstractHandle implements MessageAccessor {
    public ConfigBuilder2() {
        super(ConfigCore.createDefault());
    }

    @Override
    public final GeneratedMessage build() {
       return defaultMessage;
    }

    @Override
    public final Object clone() {
        // Delegates to the base handle's duplicate.
        return duplicate();
    }

    public final void setPayload(final PayloadHolder payload) {
        ensureOwned();
        // The cast throws ClassCastException if the holder's value is not a Payload.
        Payload value = (Payload) payload.get();
        ((ConfigCore) message).setPayload(value);
    }

    public final void setCount(final int count) {
        this.ensureOwned();
        ((ConfigCore) this.message).setCount(count);
    }

    public final void setSource(final Source source) {
        this.ensureOwned();
        ((ConfigCore) this.message).setSource(source);
    }

    public final void setOptions(final EnabledState options) {
        this.ensureOwned();
        ((ConfigCore) this.message).setOptions(options);
    }
}
