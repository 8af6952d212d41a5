/*
 * LayoutNode2 subclass that only adds a fixed "<Head>" text from toString.
 */
package unnamed;

public final class HeadMarker extends LayoutNode2 {
	@Override
	public final String toString() { return "<Head>"; }
}
