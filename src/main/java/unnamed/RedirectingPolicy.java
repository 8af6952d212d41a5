/*
 * Redirector that sends an incoming route through the mapper's route table before passing it
 * downstream. When RouteResolver finds a redirection, the route is replaced by its target;
 * otherwise it is kept as is. The route passed downstream alongside it comes from
 * mapper.fallback().
 */
package unnamed;

public final class RedirectingPolicy implements Redirector {
    public final Downstream downstream;
    public final Mapper mapper;

    public RedirectingPolicy(Downstream downstream, Mapper infoProvider) {
        this.downstream = downstream;
        this.mapper = infoProvider;
    }

    @Override // unnamed.Redirector
    public final void redirect(Route incomingRoute, Route newOutgoingRoute, boolean waitUntilFetch) {
        Mapper mapper = this.mapper;
        // A null result means no redirection applies, and incomingRoute stays unchanged.
        Redirection redirection = RouteResolver.resolve(incomingRoute, mapper.routes, mapper.routeKey());
        if (redirection != null) {
            incomingRoute = redirection.target;
        }
        this.downstream.redirect(incomingRoute, mapper.fallback(), waitUntilFetch);
    }
}
