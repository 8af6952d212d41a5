/*
 * Resolves an IME action code. A custom onDone or onSearch callback from keyboardActions runs
 * first; otherwise codes 6 and 5 move focus through focusManager and code 7 dismisses through
 * dismissHandler. keyboardActions and focusManager are assigned after construction and must be set
 * before they are used, or the code throws an uninitialized error.
 */
package unnamed;

public final class ImeActionHandler implements KeyboardActionScope {
    public final DismissHandler dismissHandler;
    public Configurable focusManager;
    public KeyboardActions keyboardActions;

    public ImeActionHandler(DismissHandler dismissHandler) {
        this.dismissHandler = dismissHandler;
    }

    /**
     * Returns keyboardActions once it has been assigned; before that it fails through
     * Objects2.throwUninitialized.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        }
        Objects2.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeAction) {
        Mapper2 action;
        if (imeAction == 7) {
            action = getKeyboardActions().onDone;
        } else if (imeAction == 2) {
            // Called only to check that keyboardActions is set; codes 2, 6, 5 and 4 take no custom
            // callback.
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().onSearch;
        } else {
            if (imeAction == 4) {
                getKeyboardActions();
            } else if (imeAction != 1 && imeAction != 0) {
                Errors.fail("invalid ImeAction");
                return false;
            }
            action = null;
        }
        if (action != null) {
            // A custom callback takes priority over the built-in behaviour and receives this
            // handler as its argument.
            action.invoke(this);
            return true;
        }
        // Without a custom action, 6 and 5 move focus and 7 dismisses.
        if (imeAction == 6) {
            // Code 6 passes direction 1 and code 5 passes direction 2, both with true. An unset
            // focusManager throws instead of returning.
            Configurable focusOwner = this.focusManager;
            if (focusOwner != null) {
                ((FocusOwnerImpl) focusOwner).moveFocus(1, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;
        }
        if (imeAction == 5) {
            Configurable focusOwner2 = this.focusManager;
            if (focusOwner2 != null) {
                ((FocusOwnerImpl) focusOwner2).moveFocus(2, true);
                return true;
            }
            Objects2.throwUninitialized("focusManager");
            throw null;
        }
        // Any other code without a callback reports unhandled. For example, code 3 with onSearch
        // null returns false.
        if (imeAction != 7) {
            return false;
        }
        DismissHandler handler = this.dismissHandler;
        // A null dismissHandler leaves code 7 unhandled.
        if (handler == null) {
            return false;
        }
        ((DefaultDismissHandler) handler).dismiss();
        return true;
    }
}
