/*
 * Element that ties an ObservingView to a FocusRequester. createState makes a view owned by this
 * requester, and process moves an existing view over to it.
 */
package unnamed;

final class FocusRequesterElement extends AbstractHandler<ObservingView> {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override // unnamed.AbstractHandler
    public final Element createState() {
        ObservingView view = new ObservingView();
        view.owner = this.focusRequester;
        return view;
    }

    @Override // unnamed.AbstractHandler
    public final void process(Element element) {
        ObservingView view = (ObservingView) element;
        FocusRequester focusRequester = view.owner;
        // Unregistering from the old owner before switching means the view is registered with only
        // one requester. When the old and new requesters are the same, the view is removed and
        // added back.
        focusRequester.registry.unregister(view);
        view.owner = this.focusRequester;
        this.focusRequester.registry.register(view);
    }

    /**
     * Equality and hashCode depend only on the focusRequester, so two elements built from the same
     * requester count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) obj;
        return Equality.areEqual(this.focusRequester, focusRequesterElement.focusRequester);
    }

    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
