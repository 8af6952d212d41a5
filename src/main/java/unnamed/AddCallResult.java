/*
 * Wraps a ChatMuteSetter session as a ComposeHelper. Two results are equal only when they hold the
 * very same session object.
 */
package unnamed;

import java.util.Objects;

public final class AddCallResult extends ComposeHelper
{
    public final ChatMuteSetter session;

    public AddCallResult(final ChatMuteSetter session) {
        super();
        this.session = session;
    }

    public final ChatMuteSetter getSession() {
        return this.session;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AddCallResult) {
            final AddCallResult addCallResult = (AddCallResult)o;
            // This compares references, not equals, so two distinct but equal sessions give
            // unequal results. Identical sessions still hash alike through Objects.hash.
            if (this.session == addCallResult.getSession()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.session);
    }

    @Override
    public final String toString() {
        // The text is fixed and never shows the session.
        return "AddCallResult(SuccessCallSessionLegacy)";
    }
}
