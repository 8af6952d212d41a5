/*
 * Value pair of a transition key and the composable lambda that draws it. Equality and hashing let
 * these pairs be found in lists or used as map keys.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final TransitionState key;
    public final ComposableLambda2 transition;

    public FadeInFadeOutAnimationItem(TransitionState transitionState, ComposableLambda2 composableLambda2) {
        this.key = transitionState;
        this.transition = composableLambda2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) obj;
        // Keys are compared by value, and both keys may be null. Lambdas are compared by
        // reference, so two items that wrap distinct lambda objects are unequal even when their
        // keys match.
        return Equality.equal(this.key, fadeInFadeOutAnimationItem.key) && this.transition == fadeInFadeOutAnimationItem.transition;
    }

    @Override
    public final int hashCode() {
        TransitionState transitionState = this.key;
        // A null key hashes as 0, consistent with equals treating two null keys as equal. The
        // result is the key hash times 31 plus the lambda's hash.
        return this.transition.hashCode() + ((transitionState == null ? 0 : transitionState.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
