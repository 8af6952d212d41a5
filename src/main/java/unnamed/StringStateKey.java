/*
 * Key holding a string. It creates a TextState with t0 set to that string, and process writes the
 * string into an existing TextState. Equality and hash follow the string, so keys with equal
 * strings count as the same key.
 */
package unnamed;

final class StringStateKey extends AbstractHandler {
    public final String value;

    public StringStateKey(String str) {
        this.value = str;
    }

    @Override
    public final ComposeBase createState() {
        TextState state = new TextState();
        state.t0 = this.value;
        return state;
    }

    @Override
    public final void process(ComposeBase cb) {
        ((TextState) cb).t0 = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean value;
        if (this == obj) {
            value = true;
        } else if (obj instanceof StringStateKey) {
            if (StringUtils.A(this.value, ((StringStateKey) obj).value)) {
                value = true;
            } else {
                value = false;
            }
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
