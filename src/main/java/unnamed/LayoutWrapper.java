/*
 * Layout handler that passes all of its work to the given Context2 delegate through
 * DelegatingHandler.
 */
package unnamed;

public final class LayoutWrapper extends DelegatingHandler {

	public LayoutWrapper(Context2 delegate) {
		super(delegate);
	}
}
