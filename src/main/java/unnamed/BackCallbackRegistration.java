/*
 * Value object pairing a callback with an optional lifecycle owner; equality and hashing use both
 * fields, and a null owner is allowed.
 */
package unnamed;

public final class BackCallbackRegistration extends ChatUiUtilsKt {
    public final LifecycleHolder owner;
    public final ToggleGroup callback;

    public BackCallbackRegistration(ToggleGroup callback) {
        // The one-argument form leaves the owner null.
        this(null, callback);
    }

    public BackCallbackRegistration(LifecycleHolder owner, ToggleGroup callback) {
        callback.getClass();
        super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BackCallbackRegistration)) {
            return false;
        }
        return StringUtils.areEqual(this.callback, ((BackCallbackRegistration)other).callback) ? StringUtils.areEqual(this.owner, ((BackCallbackRegistration)other).owner) : false;
    }

    @Override
    public int hashCode() {
        // The callback hash is multiplied by 31 and the owner's hash is added, or 0 when the owner
        // is null, so two objects that are equal under equals hash alike.
        int result = this.callback.hashCode() * 0x1F;
        LifecycleHolder owner = this.owner;
        return result + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
