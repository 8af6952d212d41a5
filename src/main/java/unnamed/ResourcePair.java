/*
 * Immutable pair that ties a ResolvedSession to a Subscription, with no behaviour of its own.
 */
package unnamed;

public final class ResourcePair {

    public final ResolvedSession first;

    public final Subscription second;

    public ResourcePair(ResolvedSession first, Subscription second) {
        this.first = first;
        this.second = second;
    }

}
