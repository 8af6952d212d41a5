/*
 * The three arguments are only null-checked and not kept; token is a new Object, equal only to
 * itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TokenHolder {
    public final Object token;

    public TokenHolder(TokenSource source, TokenPolicy policy, CoroutineScope scope) {
        source.getClass();
        policy.getClass();
        scope.getClass();
        this.token = new Object();
    }
}
